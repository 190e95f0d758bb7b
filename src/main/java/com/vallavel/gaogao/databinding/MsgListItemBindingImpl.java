/*
 * Binds a list item holding a single LinearLayout to a MsgList and a MsgViewModel. The setters
 * only store the references and executeBindings only clears the dirty flags, so no view value
 * changes from the model. The dirty-flag protocol otherwise matches the other item bindings, with
 * bit 0x1 for model field changes and 0x4 for a full rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MsgList;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public class MsgListItemBindingImpl extends MsgListItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * A null id table means the only view, the root container, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public MsgListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view, placed at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private MsgListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the slot that onFieldChange routes to
        // onHandlerChange.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 24 goes to setViewModel and id 7 goes to setMsgList; others return false.
        if (24 == variableId) {
            setViewModel((MsgViewModel)variable);
        } else {
            if (7 == variableId) {
                setMsgList((MsgList)variable);
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChange((MsgViewModel)object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChange(MsgViewModel handler, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Stores the reference only; it sets no dirty bit and requests no rebind.
     */
    public void setMsgList(MsgList msgList) {
        this.item = msgList;
    }

    public void setViewModel(MsgViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the whole pass, so hasPendingBindings reports false until the next field
        // change or invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
