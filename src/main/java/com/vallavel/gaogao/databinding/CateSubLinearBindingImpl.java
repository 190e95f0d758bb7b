/*
 * Holds a CateBean.SubBean for a layout whose root and tv text view come from mapBindings, but
 * executeBindings only clears the dirty bits, so the stored bean never reaches any view.
 * setSubBean stores the bean without marking it dirty or requesting a rebind. The constructor's
 * invalidateAll leaves bit 0x2 set, so hasPendingBindings returns true until the first
 * executeBindings.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class CateSubLinearBindingImpl extends CateSubLinearBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv is found by id in slot 1 and slot 0 is the root, so mapBindings gets a size of 2.
        sViewsWithIds.put(R.id.tv, 1);
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CateSubLinearBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setSubBean((com.vallavel.gaogao.model.CateBean.SubBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubBean(@Nullable com.vallavel.gaogao.model.CateBean.SubBean SubBean) {
        this.mSubBean = SubBean;
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written.
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): SubBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable slots, so no field change is ever handled.
        return false;
    }

    private CateSubLinearBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
