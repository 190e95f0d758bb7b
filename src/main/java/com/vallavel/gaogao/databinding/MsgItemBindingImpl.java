/*
 * Renders one message row: the creation time text, plus a text color that the handler derives from
 * the message's read value. setMsg marks bit 0x2, while setHandler registers the handler as
 * observable slot 0 and marks 0x1, and the handler's change events mark 0x1 again. executeBindings
 * recomputes the color whenever any bit is set, but rewrites the creation time only for a new
 * message or a full rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MsgList;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class MsgItemBindingImpl extends MsgItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv_content has no binding tag, so it is found by id and placed at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // views
    @NonNull
    private final TextView mCreateAtView;
    // variables
    private long mDirtyFlags = -1L;

    public MsgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views in all: slots 0 to 2 are tagged, and slot 3 comes from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MsgItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 declares one observable local field, the handler slot that onFieldChange routes to
        // onHandlerChanged.
        super(bindingComponent, root, 1
            , (QMUIRoundLinearLayout) bindings[0],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.mCreateAtView = (TextView) bindings[2];
        this.mCreateAtView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 goes to setHandler and id 7 goes to setMsg; other ids return false.
        if (24 == variableId) {
            setHandler((MsgViewModel) variable);
        } else if (7 == variableId) {
            setMsg((MsgList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMsg(@Nullable MsgList Msg) {
        this.msg = Msg;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable MsgViewModel Handler) {
        // Registering before storing moves the slot 0 listener from the previous handler to this
        // one, so later change events come from the current handler.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final MsgViewModel handler = this.handler;
        final MsgList msg = this.msg;
        String msgCreateAt = null;
        int handlerTextColor = 0;

        // Example: after setMsg alone the flags are 0x2, so both blocks below run; after a handler
        // change alone they are 0x1, so only the color is recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // read msg != null ? msg.isRead() : 0
            final int msgRead = (msg != null) ? msg.isRead() : 0;
            // With a null handler the color stays 0, and that value is still passed to
            // setTextColor; a null message is read as 0 before it reaches getTextColor.
            if (handler != null) {
                handlerTextColor = handler.getTextColor(msgRead);
            }
            if ((dirtyFlags & 0x6L) != 0 && msg != null) {
                msgCreateAt = msg.getCreateAt();
            }
        }
        // The creation time view is written only for bit 0x2 or 0x4, and a null message writes
        // null text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateAtView, msgCreateAt);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.timeView.setTextColor(handlerTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((MsgViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onHandlerChanged(MsgViewModel Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
