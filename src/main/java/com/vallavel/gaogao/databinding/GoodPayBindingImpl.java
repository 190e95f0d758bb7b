/*
 * Binds a payment screen to a GoodPayViewModel held as the handler. A text view shows the
 * handler's toastMessage LiveData after a fixed prefix character. Two image views show an on or
 * off check drawable depending on whether payType holds 3 or 4. Three views send clicks through
 * PositionClickListener instances into handleItemClick, which forwards them to the handler. Bits
 * 0x1 (toastMessage), 0x2 (payType), 0x4 (handler) and 0x8 (full invalidation) are set under the
 * lock, then read and cleared together by executeBindings.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodPayViewModel;

public class GoodPayBindingImpl extends GoodPayBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id alone, so all seven slots come from views that carry
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton mboundView6;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers

    public GoodPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 through 6, match the mboundView0 to mboundView6 fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is the toastMessage LiveData and slot 1 is the payType
        // LiveData. The handler itself is never registered, so only setHandler marks it dirty.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        // Bit 0x8 lies within both masks 0xd and 0xe, so the first pass sets the text and the
        // images and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it is stored through setHandler. Any other id returns
        // false, so the caller knows the variable was not consumed.
        if (BR.viewModel == variableId) {
            setHandler((com.vallavel.gaogao.viewmodel.GoodPayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 lies within both 0xd and 0xe, so the next pass re-reads both LiveData from the new
     * handler and moves both observers to them. A null handler gives prefix-only text and both
     * images off.
     */
    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.GoodPayViewModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerToastMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeHandlerPayType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerToastMessage(androidx.lifecycle.MutableLiveData<java.lang.String> HandlerToastMessage, int fieldId) {
        // Only BR._all marks bit 0x1. Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandlerPayType(androidx.lifecycle.MutableLiveData<java.lang.Integer> HandlerPayType, int fieldId) {
        // Same rule as onChangeHandlerToastMessage, but for payType in slot 1 and bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.GoodPayViewModel handler = this.mHandler;
        java.lang.String handlerToastMessageValue = null;
        android.graphics.drawable.Drawable wechatDrawable = null;
        android.graphics.drawable.Drawable alipayDrawable = null;

        // 0xd is 0x1 | 0x4 | 0x8: the toast value changed, the handler was replaced, or a full
        // invalidation is pending. A payType change alone skips this block.
        if ((dirtyFlags & 0xdL) != 0) {
                // read handler.toastMessage
                androidx.lifecycle.MutableLiveData<java.lang.String> handlerToastMessage = handler != null ? handler.getToastMessage() : null;
                // Moves slot 0's observer to the current LiveData, or drops it when that is null,
                // so the LiveData of a replaced handler no longer reaches onFieldChange.
                updateLiveDataRegistration(0, handlerToastMessage);
                if (handlerToastMessage != null) {
                    handlerToastMessageValue = handlerToastMessage.getValue();
                }
        }
        // 0xe is 0x2 | 0x4 | 0x8, so a toast change alone leaves the drawables untouched.
        if ((dirtyFlags & 0xeL) != 0) {
                // read handler.payType
                androidx.lifecycle.MutableLiveData<java.lang.Integer> handlerPayType = handler != null ? handler.getPayType() : null;
                updateLiveDataRegistration(1, handlerPayType);
                java.lang.Integer handlerPayTypeValue = handlerPayType != null ? handlerPayType.getValue() : null;
                // handler.payType == 3 ? R.drawable.gy_gou_on : R.drawable.gy_gou_off (and 4 for the second row)
                boolean wechat = handlerPayTypeValue != null && handlerPayTypeValue == 3;
                boolean alipay = handlerPayTypeValue != null && handlerPayTypeValue == 4;
                wechatDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), wechat ? com.vallavel.gaogao.R.drawable.gy_gou_on : com.vallavel.gaogao.R.drawable.gy_gou_off);
                alipayDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), alipay ? com.vallavel.gaogao.R.drawable.gy_gou_on : com.vallavel.gaogao.R.drawable.gy_gou_off);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // "\uffe5" + handler.toastMessage
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, "\uffe5" + (handlerToastMessageValue == null ? "" : handlerToastMessageValue));
        }
        // Listeners are attached only on a full invalidation. They read mHandler when clicked, so
        // swapping the handler needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, wechatDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, alipayDrawable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // The handler is read once into a local. If it is null, the click is dropped.
        com.vallavel.gaogao.viewmodel.GoodPayViewModel handler = mHandler;
        if (handler == null) {
            return;
        }
        // Cases 1 and 2 write payType 3 or 4. That LiveData change comes back through
        // onChangeHandlerPayType and redraws both check images. Case 3 calls toSubmit, and any
        // other source id does nothing.
        switch(sourceId) {
            case 1: {
                // handler.setPayType(3): WeChat
                handler.setPayType(3);
                break;
            }
            case 2: {
                // handler.setPayType(4): Alipay
                handler.setPayType(4);
                break;
            }
            case 3: {
                // handler.toSubmit()
                handler.toSubmit();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.toastMessage
        flag 1 (0x2L): handler.payType
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
