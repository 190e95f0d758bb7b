/*
 * Concrete binding for a layout with three WheelTimeView views and no variables or expressions.
 * The constructor collects the views and hands them to FragmentTimeLeftBinding, and each rebind
 * only clears the dirty flag. sViewsWithIds places R.id.year in slot 1, R.id.month in slot 2 and
 * R.id.day in slot 3. The constructor then passes slot 3 as hourView, slot 2 as minuteView and
 * slot 1 as secondView.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class FragmentTimeLeftBindingImpl extends FragmentTimeLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.year, 1);
        sViewsWithIds.put(R.id.month, 2);
        sViewsWithIds.put(R.id.day, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentTimeLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, and 1 to 3 are the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTimeLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are registered, and onFieldChange below handles none.
        super(bindingComponent, root, 0
            , (com.vallavel.gaogao.view.timeview.WheelTimeView) bindings[3]
            , (com.vallavel.gaogao.view.timeview.WheelTimeView) bindings[2]
            , (com.vallavel.gaogao.view.timeview.WheelTimeView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only clears the pending flag and
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
        return false;
    }
}
