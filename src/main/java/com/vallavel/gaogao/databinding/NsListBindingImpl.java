/*
 * Connects an NsListVModel variable to a layout whose root LinearLayout holds a SwipeRefreshLayout
 * and a RecyclerView, and exposes those views through the generated superclass. The constructor
 * maps the three views into a slot array. A model change or a call to invalidateAll sets a dirty
 * bit and schedules a rebind, and executeBindings only clears those bits.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

/**
 * Root ll with a refresh layout and a recycler view. No view shows a view model value.
 */
public class NsListBindingImpl extends NsListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: slot 0 is the root, 1 the refresh layout and 2
     * the recycler view, matching the casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public NsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; local field 0 is the view model handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.ll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.NsListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.NsListVModel ViewModel, int fieldId) {
        // Only an all-properties change (field id 0) marks the view model bit; a single-property
        // change returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.NsListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.vallavel.gaogao.viewmodel.NsListVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 0 is dropped and only the full-rebind bit stays
            // pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views, so clearing the flags is the whole pass and leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag: bit 0 view model, bit 1 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
