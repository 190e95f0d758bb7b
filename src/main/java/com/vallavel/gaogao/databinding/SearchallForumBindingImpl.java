/*
 * Holds the views of a forum search page: a container with a refresh layout, a recycler view and a
 * go-to-top image. It also accepts a SearchAllForumVModel as a variable. Dirty bits are kept as in
 * the other bindings, but executeBindings writes no view. The binding therefore exposes the views
 * and holds the view model.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;

public class SearchallForumBindingImpl extends SearchallForumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout IDs to slots 1 to 3 of the mapBindings array. Slot 0 is the tagged root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.img_go_top, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public SearchallForumBindingImpl(@NonNull DataBindingComponent bindingComponent,
                            @NonNull View root) {
        // Four slots: the container and the three ID-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private SearchallForumBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        // The container is the only tagged view, so its tag is the only one cleared.
        this.container.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    private boolean onChangeForumModel(com.vallavel.gaogao.viewmodel.SearchAllForumVModel modelObj, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true. The only thing that reads that bit is
        // hasPendingBindings, which then reports work until the next executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 24 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (24 == variableId) {
            setViewModel((SearchAllForumVModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so earlier bits are dropped before the rebind is requested.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable SearchAllForumVModel vm) {
        // Stores the model without registering it or setting a dirty bit, so this call triggers no
        // rebind.
        this.forumModel = vm;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound from the view model, only the dirty flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single slot declared by the 1 passed to the constructor; any other
        // id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeForumModel((com.vallavel.gaogao.viewmodel.SearchAllForumVModel) object
                        , fieldId);
        }
        return false;
    }
}
