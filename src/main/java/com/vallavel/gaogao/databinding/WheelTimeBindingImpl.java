/*
 * Binds a LinearLayout root holding three WheelTimeView children, found by the hour, mins and
 * second ids and handed to the superclass as slots 1 to 3. Nothing is bound to them, because the
 * layout has no variables. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is all the state, and hasPendingBindings reads it under the same lock.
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
import com.vallavel.gaogao.view.timeview.WheelTimeView;

public class WheelTimeBindingImpl extends WheelTimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The order of puts fixes which WheelTimeView each superclass argument receives; slot 0
        // stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hour, 1);
        sViewsWithIds.put(R.id.mins, 2);
        sViewsWithIds.put(R.id.second, 3);
    }

    /**
     * Starts at -1L so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mRootLayout;

    public WheelTimeBindingImpl(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // 4 is the root plus the three id-mapped wheels, one more than the highest slot index
        // used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private WheelTimeBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // 0 local observable fields, so no registration can call onFieldChange.
        super(bindingComponent, root, 0
                , (WheelTimeView) bindings[1]
                , (WheelTimeView) bindings[2]
                , (WheelTimeView) bindings[3]
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.setRootTag(root);
        // initialize
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // nothing to bind, only the dirty flags are cleared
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
        return false;
    }
}
