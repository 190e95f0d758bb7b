/*
 * Binds a page of nine clickable text entries and a praise counter to a MineDemandVModel, stored
 * as the handler. setVariable or setHandler stores the model and sets bit 0x2. executeBindings
 * then reads the model's markNum LiveData and registers it in slot 0, so later value changes set
 * bit 0x1 through onFieldChange. It writes the praise count into the tenth text view. The
 * constructor creates click listeners for positions 1 to 9, which are attached only when bit 0x4
 * from invalidateAll is set. Each click goes through handleItemClick, which reads the current
 * handler at click time.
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
import com.vallavel.gaogao.viewmodel.MineDemandVModel;

public class MineDemandBindingImpl extends MineDemandBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left empty because every one of the eleven mapped views carries a binding, so none needs
        // an id entry.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only view whose text and visibility follow the data; views 1 to 9 only get click
     * listeners.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // Inverse Binding Event Handlers

    public MineDemandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the root layout and 1 to 10 are the text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MineDemandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, slot 0, which holds the markNum LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // Each position must match a case in handleItemClick, and mCallbackN is attached to
        // mboundViewN in executeBindings.
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback5 = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        mCallback6 = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);
        mCallback7 = new com.vallavel.gaogao.listener.PositionClickListener(this, 7);
        mCallback8 = new com.vallavel.gaogao.listener.PositionClickListener(this, 8);
        mCallback9 = new com.vallavel.gaogao.listener.PositionClickListener(this, 9);
        // Leaves mDirtyFlags at 0x4. The first pass attaches the listeners and also reads the
        // count, since 0x4 lies inside the 0x7 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, replacing any pending bits. 0x4 alone still enters
                // both branches of executeBindings.
                mDirtyFlags = 0x4L;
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
        // The id is BR.viewModel, but the value is stored as the handler. Any other id changes
        // nothing and returns false.
        if (BR.viewModel == variableId) {
            setHandler((com.vallavel.gaogao.viewmodel.MineDemandVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler itself is not registered for observation. Replacing it sets bit 0x2, so the next
     * pass re-reads markNum from the new handler. Null is accepted: the count view is then hidden
     * and every click does nothing.
     */
    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.MineDemandVModel Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only registered with the handler's markNum in
                // executeBindings.
                return onChangeHandlerMarkNum((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerMarkNum(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean> HandlerMarkNum, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true. Other field ids mark nothing and return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass stays flagged for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.viewmodel.MineDemandVModel handler = this.mHandler;
        com.vallavel.gaogao.model.MarkNuBean handlerMarkNumValue = null;
        // Any of the three bits re-reads the count: a new LiveData value (0x1), a new handler
        // (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean> handlerMarkNum = handler == null ? null : handler.getMarkNum();
            // Runs on every such pass, so observation follows the current handler's LiveData, and
            // a null handler passes null into slot 0.
            updateLiveDataRegistration(0, handlerMarkNum);
            if (handlerMarkNum != null) {
                handlerMarkNumValue = handlerMarkNum.getValue();
            }
            // A null value writes null text. Otherwise the count is written in decimal, for
            // example 7 gives "7".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, handlerMarkNumValue == null ? null : java.lang.String.valueOf(handlerMarkNumValue.getPraise_demand()));
            // Shown only for a strictly positive count. A count of 7 makes it VISIBLE, while 0, a
            // negative count or a null value makes it GONE.
            this.mboundView10.setVisibility(handlerMarkNumValue != null && handlerMarkNumValue.getPraise_demand() > 0 ? View.VISIBLE : View.GONE);
        }
        // Listeners depend only on 0x4, because they read the handler at click time and need no
        // rebinding when it changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same handler. A null
        // handler returns at once, and an unknown position matches no case.
        com.vallavel.gaogao.viewmodel.MineDemandVModel handler = this.mHandler;
        if (handler == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                handler.openComment();
                break;
            }
            case 2: {
                handler.openReply();
                break;
            }
            case 3: {
                handler.openPraise();
                break;
            }
            case 4: {
                handler.openTuck();
                break;
            }
            case 5: {
                handler.openLearnHistory();
                break;
            }
            case 6: {
                handler.openPress();
                break;
            }
            case 7: {
                handler.openReflex();
                break;
            }
            case 8: {
                handler.openPublish();
                break;
            }
            case 9: {
                handler.openLike();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.markNum
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
