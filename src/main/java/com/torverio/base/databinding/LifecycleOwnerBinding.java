/*
 * Binds a layout made of a single root view and exposes one variable, lifecycleOwner, which is
 * stored in the inherited field and drives no view. dirtyFlags only records whether a rebind is
 * pending. invalidateAll, called from the constructor, sets it to 2 and requests a rebind.
 * executeBindings then clears it, after which hasPendingBindings reports false.
 */
package com.torverio.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torverio.base.BR;

public class LifecycleOwnerBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final View rootView;
    // dirty flag
    private long dirtyFlags = -1L;

    public LifecycleOwnerBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings finds one view, the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LifecycleOwnerBinding(DataBindingComponent bindingComponent, View root, Object[] imageBindings) {
        // No observable fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.rootView = (View) imageBindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to update on screen, so executeBindings() just clears every flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only BR.lifecycleOwner is accepted; any other id returns false, and a value that is not
        // a LifecycleOwner fails at the cast.
        if (BR.lifecycleOwner == variableId) {
            assignLifecycleOwner((LifecycleOwner) variable);
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    public void assignLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Stores the owner without marking flags or requesting a rebind.
        this.lifecycleOwner = lifecycleOwner;
    }
}
