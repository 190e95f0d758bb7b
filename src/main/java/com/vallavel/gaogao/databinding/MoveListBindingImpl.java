/*
 * Binds a list screen layout, made of a root LinearLayout, a SwipeRefreshLayout and a
 * RecyclerView, to a MoveListViewModel. It follows the same dirty-flag protocol as the other
 * bindings, but executeBindings only clears the flags. No view value is set from the model, and
 * setViewModel just stores the reference.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveListViewModel;

public class MoveListBindingImpl extends MoveListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh layout and the recycler view have no binding tags, so they are found by id at
     * slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    /**
     * Bit 0x1 marks a model field change and 0x2 a full rebind; every bit starts set until
     * invalidateAll runs in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MoveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views in all: slot 0 is the tagged root container, and slots 1 and 2 come from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MoveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the view model slot that onFieldChange routes
        // to onChangeViewModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids return false.
     */
    private boolean onChangeViewModel(MoveListViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 24 is the only one this layout accepts.
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.MoveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MoveListViewModel) object, fieldId);
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is all this pass does, which makes hasPendingBindings
        // return false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public void setViewModel(com.vallavel.gaogao.viewmodel.MoveListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
}
