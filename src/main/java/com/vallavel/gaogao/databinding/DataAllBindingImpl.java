/*
 * Holds the binding state for the all-data screen layout. mapBindings splits the root into five
 * slots: 0 is the root frame, 1 the refresh layout, 2 the list and 3–4 the two image views, and
 * the private constructor hands all of them to the superclass. State is a single dirty-flag long
 * guarded by the instance lock. invalidateAll sets it to 2 and requests a rebind, a view model
 * change ORs in bit 1, and executeBindings zeroes it without writing to any view.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DataAllVModel;

public class DataAllBindingImpl extends DataAllBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refresh_layout, 1);
        viewsWithIds.put(R.id.recycler_view, 2);
        viewsWithIds.put(R.id.img_go_push, 3);
        viewsWithIds.put(R.id.img_go_top, 4);
    }

    // dirty flag
    private long dirtyFlags = -1L;

    public DataAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private DataAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one that onFieldChange accepts as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (FrameLayout) bindings[0]
                , (RecyclerView) bindings[2]
                , (SwipeRefreshLayout) bindings[1]
        );
        // Clears the binding tag on the root frame, the tag that mapBindings used to locate it.
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(DataAllVModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 sets the view model; setViewModel just stores it and registers no observer
        // and sets no flag.
        if (24 == variableId) {
            setViewModel((DataAllVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the change callbacks use to write, so bits set on
            // other threads are seen.
            return dirtyFlags != 0L;
        }
    }

    public void setViewModel(DataAllVModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((DataAllVModel) object, fieldId);
    }
}
