/*
 * Binds a SelectData item to a row, showing its code and name in two text views inside a linear
 * layout. setData and invalidateAll set dirty bits and request a rebind. executeBindings takes and
 * clears the bits under the lock and copies both strings when either bit is set. No observable
 * fields are tracked, so only these two calls refresh the row.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SelectData;

public class SelectDataItemBindingImpl extends SelectDataItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * There are no ID-mapped views; all three views are found through their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1 data, 0x2 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final TextView mTvCode;
    @NonNull
    private final TextView mTvName;

    public SelectDataItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the layout at 0 and the code and name views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectDataItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            );
        this.contentLayout.setTag(null);
        this.mTvCode = (android.widget.TextView) bindings[1];
        this.mTvCode.setTag(null);
        this.mTvName = (android.widget.TextView) bindings[2];
        this.mTvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 7 sets the data; any other id returns false.
            if (7 == variableId) {
                setData(
                    (SelectData) variable
                );
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SelectData data) {
        this.mData = data;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for variable id 7, then schedules executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops pending bits; 0x2 alone still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setData that arrives during binding be
            // picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.getName()
        java.lang.String dataName = null;
        // data
        SelectData data = this.mData;
        // data.getCode()
        java.lang.String dataCode = null;

        // 0x3 covers a new data object and a full rebind. A null data leaves both strings null, so
        // both text views are cleared and do not keep an earlier row's values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.getName()
                    dataName = data.getName();
                    // read data.getCode()
                    dataCode = data.getCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCode, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvName, dataName);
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
