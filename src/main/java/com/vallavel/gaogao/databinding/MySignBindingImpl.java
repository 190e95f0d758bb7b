/*
 * Binds a screen whose LinearLayout root holds a SwipeRefreshLayout and a RecyclerView, and
 * accepts a MySignViewModel variable. No view values are pushed: executeBindings only clears the
 * dirty flags, and setViewModel only stores the reference.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MySignViewModel;

public class MySignBindingImpl extends MySignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The refresh layout and list have no binding tags, so they are placed by id into slots 1
        // and 2. The root takes slot 0, for three slots in all.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    // 0x1: view model, 0x2: initial binding
    private long mDirtyFlags = -1L;

    public MySignBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.signLayout.setTag(null);
        setRootTag(root);

        // Replaces the initial -1 with the initial-binding bit and schedules a pass, which then
        // just clears it.
        invalidateAll();
    }

    @Override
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MySignViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the view-model bit. Any other id returns false.
     */
    private boolean onChangeViewModel(MySignViewModel ViewModel, int sdkInt) {
        if (sdkInt == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 24 is accepted. Any other id returns false so the caller can tell
            // it was not handled.
            if (24 == variableId) {
                setViewModel((MySignViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit, requests no rebind and registers no change
     * listener.
     */
    public void setViewModel(@Nullable MySignViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
