/*
 * Binds a layout made of a LinearLayout holding a swipe-refresh layout and a recycler view, and
 * accepts an OrderViewModel under variable id 24. No view takes a value from the model, so the
 * binding cycle only tracks dirty state. invalidateAll sets a bit and requests a rebind, a change
 * callback for the model would set another bit, and executeBindings just clears them. The
 * constructor finds the views once through mapBindings and passes them to the parent class.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.OrderViewModel;

public class GoodAllBindingImpl extends GoodAllBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public GoodAllBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills an array of three views. Slot 0 is the tagged root layout, and slots 1
        // and 2 are the refresh layout and recycler view, found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodAllBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable slots; onFieldChange handles only slot 0, the view
        // model.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            this.setViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; only onChangeViewModel sets bit 0x1.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModel((OrderViewModel) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        return changed;
    }

    private boolean onChangeViewModel(final OrderViewModel viewModel, final int fieldId) {
        boolean viewModelMashChannelId = true;
        switch (fieldId) {
            // Field id 0 stands for a change of the whole model object; any other field id reports
            // no change and leaves the flags alone.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= (viewModelMashChannelId ? 1 : 0);
                }
                break;
            default:
                viewModelMashChannelId = false;
                break;
        }
        return viewModelMashChannelId;
    }

    // The layout binds no view-model expressions, so the model is only stored
    public void setViewModel(final OrderViewModel orderViewModel) {
        this.mViewModel = orderViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is bound, so clearing the flags is the whole pass, and hasPendingBindings
            // then returns false.
            this.mDirtyFlags = 0L;
        }
    }
}
