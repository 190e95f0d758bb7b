/*
 * Binds a page with a back icon and ten text entries, each wired to a MineSupViewModel action, and
 * shows four count badges from the view model's markNum LiveData. Two observer slots feed the
 * dirty bits: slot 0 tracks the view model and slot 1 the LiveData it returns. executeBindings
 * re-registers slot 1 on every pass so that value changes come back through onFieldChange. Any of
 * the three dirty bits refreshes the badges, but click listeners are attached only on a full
 * rebind (0x4), the state invalidateAll leaves after the constructor. Clicks look up the current
 * view model when they happen.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.viewmodel.MineSupViewModel;

public class ActivityMineSpBindingImpl extends ActivityMineSpBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-only views are registered, so the constructor reads all 16 slots, 0 to 15, as
        // bound views.
        sViewsWithIds = new SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView imgBack;
    @NonNull
    private final android.widget.TextView tvComment;
    @NonNull
    private final android.widget.TextView tvCommentNum;
    @NonNull
    private final android.widget.TextView tvReply;
    @NonNull
    private final android.widget.TextView tvReplyNum;
    @NonNull
    private final android.widget.TextView tvLike;
    @NonNull
    private final android.widget.TextView tvLikeNum;
    @NonNull
    private final android.widget.TextView tvCatch;
    @NonNull
    private final android.widget.TextView tvCatchNum;
    @NonNull
    private final android.widget.TextView tvPraise;
    @NonNull
    private final android.widget.TextView tvPress;
    @NonNull
    private final android.widget.TextView tvReflex;
    @NonNull
    private final android.widget.TextView tvTuck;
    @NonNull
    private final android.widget.TextView tvPublish;
    @NonNull
    private final android.widget.TextView tvHistory;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ActivityMineSpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMineSpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots: 0 for the view model and 1 for its markNum
        // LiveData, the same ids used by updateRegistration, updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imgBack = (android.widget.ImageView) bindings[1];
        this.imgBack.setTag(null);
        this.tvComment = (android.widget.TextView) bindings[2];
        this.tvComment.setTag(null);
        this.tvCommentNum = (android.widget.TextView) bindings[3];
        this.tvCommentNum.setTag(null);
        this.tvReply = (android.widget.TextView) bindings[4];
        this.tvReply.setTag(null);
        this.tvReplyNum = (android.widget.TextView) bindings[5];
        this.tvReplyNum.setTag(null);
        this.tvLike = (android.widget.TextView) bindings[6];
        this.tvLike.setTag(null);
        this.tvLikeNum = (android.widget.TextView) bindings[7];
        this.tvLikeNum.setTag(null);
        this.tvCatch = (android.widget.TextView) bindings[8];
        this.tvCatch.setTag(null);
        this.tvCatchNum = (android.widget.TextView) bindings[9];
        this.tvCatchNum.setTag(null);
        this.tvPraise = (android.widget.TextView) bindings[10];
        this.tvPraise.setTag(null);
        this.tvPress = (android.widget.TextView) bindings[11];
        this.tvPress.setTag(null);
        this.tvReflex = (android.widget.TextView) bindings[12];
        this.tvReflex.setTag(null);
        this.tvTuck = (android.widget.TextView) bindings[13];
        this.tvTuck.setTag(null);
        this.tvPublish = (android.widget.TextView) bindings[14];
        this.tvPublish.setTag(null);
        this.tvHistory = (android.widget.TextView) bindings[15];
        this.tvHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback8 = new PositionClickListener(this, 8);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback11 = new PositionClickListener(this, 11);
        // Runs after the listeners exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit. Because 0x4 is
                // also inside the 0x7 masks, this one bit redoes both the badges and the
                // listeners.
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
        if (BR.viewModel == variableId) {
            setViewModel((MineSupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MineSupViewModel ViewModel) {
        // Moving slot 0 to the new object means notifications from the old view model stop
        // reaching onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatch is by observer slot; a slot with no case, or a change the helper rejects,
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MineSupViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelMarkNum((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(MineSupViewModel ViewModel, int fieldId) {
        // Only a change reported for BR._all sets bit 0x1; a notification for a single property
        // returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMarkNum(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean> ViewModelMarkNum, int fieldId) {
        // Sets 0x2 so that the next pass reads the counts again from the LiveData.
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
            // Flags are copied and cleared under the lock, so bits set while the views are being
            // updated stay for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineSupViewModel viewModel = this.viewModel;
        com.vallavel.gaogao.model.MarkNuBean viewModelMarkNumValue = null;

        // 0x7 covers all three bits, so a new view model, a new markNum value or a full rebind
        // each fetch the LiveData again.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.MarkNuBean> viewModelMarkNumLive = null;
                if (viewModel != null) {
                    // read viewModel.markNum
                    viewModelMarkNumLive = viewModel.getMarkNum();
                }
                // Registering again on every pass keeps slot 1 on whatever LiveData the current
                // view model returns; with a null model or null LiveData the slot is cleared and
                // viewModelMarkNumValue stays null.
                updateLiveDataRegistration(1, viewModelMarkNumLive);
                if (viewModelMarkNumLive != null) {
                    viewModelMarkNumValue = viewModelMarkNumLive.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and visibility follow the same value: comment_num 3 shows "3" and VISIBLE, 0
            // sets the text "0" but GONE, and a null bean gives null text and GONE. The three
            // badges below repeat this with reply_num, praise_num and follow_num.
            TextViewBindingAdapter.setText(this.tvCommentNum, viewModelMarkNumValue == null ? null : java.lang.String.valueOf(viewModelMarkNumValue.getComment_num()));
            this.tvCommentNum.setVisibility(viewModelMarkNumValue != null && viewModelMarkNumValue.getComment_num() > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvReplyNum, viewModelMarkNumValue == null ? null : java.lang.String.valueOf(viewModelMarkNumValue.getReply_num()));
            this.tvReplyNum.setVisibility(viewModelMarkNumValue != null && viewModelMarkNumValue.getReply_num() > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvLikeNum, viewModelMarkNumValue == null ? null : java.lang.String.valueOf(viewModelMarkNumValue.getPraise_num()));
            this.tvLikeNum.setVisibility(viewModelMarkNumValue != null && viewModelMarkNumValue.getPraise_num() > 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCatchNum, viewModelMarkNumValue == null ? null : java.lang.String.valueOf(viewModelMarkNumValue.getFollow_num()));
            this.tvCatchNum.setVisibility(viewModelMarkNumValue != null && viewModelMarkNumValue.getFollow_num() > 0 ? View.VISIBLE : View.GONE);
        }
        // Listeners are attached only on the full rebind; swapping the view model later needs no
        // reattaching, because handleItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.tvComment.setOnClickListener(mCallback2);
            this.tvReply.setOnClickListener(mCallback3);
            this.tvLike.setOnClickListener(mCallback4);
            this.tvCatch.setOnClickListener(mCallback5);
            this.tvPraise.setOnClickListener(mCallback6);
            this.tvPress.setOnClickListener(mCallback7);
            this.tvReflex.setOnClickListener(mCallback8);
            this.tvTuck.setOnClickListener(mCallback9);
            this.tvPublish.setOnClickListener(mCallback10);
            this.tvHistory.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        MineSupViewModel viewModel = this.viewModel;
        // Clicks before a view model is set, or after it is set to null, do nothing.
        if (viewModel == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                viewModel.finishPage();
                break;
            }
            case 2: {
                viewModel.openComment();
                break;
            }
            case 3: {
                viewModel.openReply();
                break;
            }
            case 4: {
                viewModel.openLike();
                break;
            }
            case 5: {
                viewModel.openCatch();
                break;
            }
            case 6: {
                viewModel.openPraise();
                break;
            }
            case 7: {
                viewModel.openPress();
                break;
            }
            case 8: {
                viewModel.openReflex();
                break;
            }
            case 9: {
                viewModel.openTuck();
                break;
            }
            case 10: {
                viewModel.openPublish();
                break;
            }
            case 11: {
                viewModel.openLearnHistory();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.markNum
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
