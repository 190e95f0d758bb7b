/*
 * Binds a screen to a MineGoodVModel. The model's markNumber LiveData fills six text labels with
 * counts, and thirteen fixed click listeners send taps through handleItemClick to the model's
 * finish and open methods. setPresenter, invalidateAll and onFieldChange set bits in mDirtyFlags
 * and request a rebind. executeBindings reads and clears those bits, re-registers the LiveData
 * observer when the model or everything changes, and rewrites the labels. Clicks do nothing until
 * a model is set.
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

/**
 * The binding is itself the PositionClickCallback for its listeners, so each tap comes back here
 * with its position number.
 */
public class ActivityMineGoodBindingImpl extends ActivityMineGoodBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the refresh layout is mapped by id without expressions. It takes index 1, between
        // the root at 0 and the bound views at 2 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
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
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    // variables
    // values
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers

    public ActivityMineGoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total view count, so bindings indexes run 0 to 14, covering the root, the
        // refresh layout and the thirteen bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityMineGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots. Slot 0 holds the markNumber LiveData and is the
        // only slot onFieldChange accepts.
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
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
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Positions 2 to 14 are the cases of handleItemClick. Position 1 has no listener because
        // index 1 is the refresh layout.
        mCallback3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback4 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback5 = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        mCallback6 = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);
        mCallback7 = new com.vallavel.gaogao.listener.PositionClickListener(this, 7);
        mCallback8 = new com.vallavel.gaogao.listener.PositionClickListener(this, 8);
        mCallback9 = new com.vallavel.gaogao.listener.PositionClickListener(this, 9);
        mCallback10 = new com.vallavel.gaogao.listener.PositionClickListener(this, 10);
        mCallback11 = new com.vallavel.gaogao.listener.PositionClickListener(this, 11);
        mCallback12 = new com.vallavel.gaogao.listener.PositionClickListener(this, 12);
        mCallback13 = new com.vallavel.gaogao.listener.PositionClickListener(this, 13);
        mCallback14 = new com.vallavel.gaogao.listener.PositionClickListener(this, 14);
        // The field initializer has already set every bit, and this call narrows the flags to 0x4,
        // so the first pass attaches listeners and reads the counts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside the 0x6 and 0x7 masks, so a full
                // pass re-registers the LiveData and rewrites every label.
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
        // Only BR.viewModel is accepted, and its value goes through setPresenter. Any other id
        // returns false.
        if (BR.viewModel == variableId) {
            setPresenter((com.vallavel.gaogao.vmodel.MineGoodVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.vallavel.gaogao.vmodel.MineGoodVModel ViewModel) {
        // The model itself gets no observer slot, so only this setter marks bit 0x2. Field changes
        // on the model do not trigger a rebind.
        this.presenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id BR._all counts. It sets 1 << 0, which is 0x1, and returns true
        // so a pass is scheduled.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.vmodel.MineGoodVModel viewModel = this.presenter;
        // read viewModel.markNumber
        androidx.lifecycle.LiveData<com.vallavel.gaogao.model.MarkNuBean> ld0 = viewModel != null ? viewModel.getMarkNumber() : null;
        // The LiveData is looked up on every pass, but the observer moves only when the model
        // (0x2) or everything (0x4) changed. A change of the value alone (0x1) keeps the current
        // registration.
        if ((dirtyFlags & 0x6L) != 0) {
            updateLiveDataRegistration(0, ld0);
        }
        // A null model, LiveData or value leaves v0 null, and each label then shows its count as
        // 0.
        com.vallavel.gaogao.model.MarkNuBean v0 = ld0 != null ? ld0.getValue() : null;
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Each of mboundView2 to mboundView14 gets the listener with the same number, so the
            // view index equals the case in handleItemClick.
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
        }
        // 0x7 covers every bit, so the labels are rewritten on any pass with work. For example, a
        // bean with trolley_num 3 makes mboundView3 show its fixed prefix followed by 3.
        if ((dirtyFlags & 0x7L) != 0) {
            // "\u8d2d\u7269\u8f66 " + markNumber.trolley_num ...
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "\u8d2d\u7269\u8f66 " + (v0 != null ? v0.getTrolley_num() : 0));
            // mboundView4 and mboundView10 to mboundView14 get no text here and carry only
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "\u5f85\u4ed8\u6b3e " + (v0 != null ? v0.getNo_pay_num() : 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, "\u5f85\u53d1\u8d27 " + (v0 != null ? v0.getNo_express_num() : 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "\u5f85\u6536\u8d27 " + (v0 != null ? v0.getExpress_num() : 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, "\u5df2\u5b8c\u6210 " + (v0 != null ? v0.getFinish_num() : 0));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, "\u9000\u6b3e/\u552e\u540e " + (v0 != null ? v0.getRefund_num() : 0));
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId, android.view.View callbackArg_0) {
        // The model is read at tap time, so a model swapped in later receives the clicks. With
        // none set, every tap is ignored.
        com.vallavel.gaogao.vmodel.MineGoodVModel viewModel = this.presenter;
        if (viewModel == null) {
            return;
        }
        // A position outside 2 to 14 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                viewModel.finishActivity();
                break;
            }
            case 3: {
                viewModel.openShopCart();
                break;
            }
            case 4: {
                viewModel.openGoodOrder();
                break;
            }
            case 5: {
                // Positions 5 to 8 pass type sourceId minus 5, so position 7 opens the list with
                // type 2.
                viewModel.openGoodOrderByType(0);
                break;
            }
            case 6: {
                viewModel.openGoodOrderByType(1);
                break;
            }
            case 7: {
                viewModel.openGoodOrderByType(2);
                break;
            }
            case 8: {
                viewModel.openGoodOrderByType(3);
                break;
            }
            case 9: {
                viewModel.openAfterGood();
                break;
            }
            case 10: {
                viewModel.openAddress();
                break;
            }
            case 11: {
                viewModel.openBillInvoice();
                break;
            }
            case 12: {
                viewModel.openGoodPublish();
                break;
            }
            case 13: {
                viewModel.openGoodTuck();
                break;
            }
            case 14: {
                viewModel.openLearnHistory();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.markNumber
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
