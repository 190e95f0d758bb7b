/*
 * Binds a view model to a fixed set of views: ten clickable views forward taps to the view model,
 * and three round buttons are shown or hidden by counts from its mark data. The constructor pulls
 * each view once from the mapped bindings array. State changes set bits in mDirtyFlags (0x1 view
 * model replaced or changed, 0x2 mark data LiveData changed, 0x4 full invalidation), and each
 * change requests a rebind. executeBindings later takes and clears those bits under the instance
 * lock. It re-reads the counts when any of the three bits is set and attaches click listeners only
 * on full invalidation. Taps come back through handleItemClick, which switches on the listener's
 * position number.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.TotalMarkNum;
import com.vallavel.gaogao.viewmodel.MineNewsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Every PositionClickListener built in the constructor is given this object as its callback, so
 * all taps in this layout end up in the one handleItemClick switch below.
 */
public class MineNewsBindingImpl extends MineNewsBinding implements PositionClickListener.PositionClickCallback  {

    /**
     * Both lookups are null: the layout has no included layouts and no extra id-only views, so
     * mapBindings fills the array from binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Each view field below is filled once from a fixed index of the mapped bindings array, so the
     * casts and indices in the constructor must match the layout's bound views.
     */
    @NonNull
    private final ImageView mBackIcon;
    @NonNull
    private final LinearLayout mMenuLayout;
    @NonNull
    private final LinearLayout mShareLayout;
    @NonNull
    private final LinearLayout mReportLayout;
    @NonNull
    private final LinearLayout mDeleteLayout;
    @NonNull
    private final LinearLayout mNoteLayout;
    @NonNull
    private final QMUIRoundButton mCommentCountButton;
    @NonNull
    private final LinearLayout mPraiseLayout;
    @NonNull
    private final QMUIRoundButton mReplyCountButton;
    @NonNull
    private final LinearLayout mLikeLayout;
    @NonNull
    private final QMUIRoundButton mPraiseCountButton;
    @NonNull
    private final LinearLayout mFavoriteLayout;
    @NonNull
    private final LinearLayout mEditLayout;

    // General Listeners
    private final OnClickListener mOnClickAction2;
    /**
     * One listener per clickable view; the number in each name is the position it was built with,
     * which handleItemClick maps to a view model action.
     */
    private final OnClickListener mOnClickAction10;
    private final OnClickListener mOnClickAction6;
    private final OnClickListener mOnClickAction4;
    private final OnClickListener mOnClickAction8;
    private final OnClickListener mOnClickAction1;
    private final OnClickListener mOnClickAction5;
    private final OnClickListener mOnClickAction3;
    private final OnClickListener mOnClickAction9;
    private final OnClickListener mOnClickAction7;

    /**
     * mapBindings walks the inflated root and returns 14 slots, indices 0 to 13, one per bound
     * view, which the private constructor unpacks.
     */
    public MineNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MineNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many observed local fields exist: id 0 for the view model
        // and id 1 for the mark data LiveData, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
        );
        this.mRootLayout = (LinearLayout) bindings[0];
        // The view is now held in a field, so the binding marker mapBindings used to find it is
        // cleared; every view below does the same.
        this.mRootLayout.setTag(null);
        this.mBackIcon = (ImageView) bindings[1];
        this.mBackIcon.setTag(null);
        // Indices do not follow field order: 10 to 13 are the menu, share, report and delete
        // layouts, while 1 to 9 are the back icon, note, count and action views.
        this.mMenuLayout = (LinearLayout) bindings[10];
        this.mMenuLayout.setTag(null);
        this.mShareLayout = (LinearLayout) bindings[11];
        this.mShareLayout.setTag(null);
        this.mReportLayout = (LinearLayout) bindings[12];
        this.mReportLayout.setTag(null);
        this.mDeleteLayout = (LinearLayout) bindings[13];
        this.mDeleteLayout.setTag(null);
        this.mNoteLayout = (LinearLayout) bindings[2];
        this.mNoteLayout.setTag(null);
        this.mCommentCountButton = (QMUIRoundButton) bindings[3];
        this.mCommentCountButton.setTag(null);
        this.mPraiseLayout = (LinearLayout) bindings[4];
        this.mPraiseLayout.setTag(null);
        this.mReplyCountButton = (QMUIRoundButton) bindings[5];
        this.mReplyCountButton.setTag(null);
        this.mLikeLayout = (LinearLayout) bindings[6];
        this.mLikeLayout.setTag(null);
        this.mPraiseCountButton = (QMUIRoundButton) bindings[7];
        this.mPraiseCountButton.setTag(null);
        this.mFavoriteLayout = (LinearLayout) bindings[8];
        this.mFavoriteLayout.setTag(null);
        this.mEditLayout = (LinearLayout) bindings[9];
        this.mEditLayout.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found from the
        // view.
        setRootTag(root);
        // listeners
        mOnClickAction2 = new PositionClickListener(this, 2);
        mOnClickAction10 = new PositionClickListener(this, 10);
        mOnClickAction6 = new PositionClickListener(this, 6);
        mOnClickAction4 = new PositionClickListener(this, 4);
        mOnClickAction8 = new PositionClickListener(this, 8);
        mOnClickAction1 = new PositionClickListener(this, 1);
        mOnClickAction5 = new PositionClickListener(this, 5);
        mOnClickAction3 = new PositionClickListener(this, 3);
        mOnClickAction9 = new PositionClickListener(this, 9);
        mOnClickAction7 = new PositionClickListener(this, 7);
        // The flag field starts with all bits set; this call replaces that with 0x4, so the first
        // pass both wires the listeners created above and computes the counts.
        invalidateAll();
    }
    /**
     * Overwrites rather than ORs, so any pending 0x1 or 0x2 change is folded into one full pass;
     * 0x4 alone suffices because executeBindings also treats it as part of the 0x7 mask.
     */
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any state change until executeBindings takes and zeroes mDirtyFlags; the lock is
     * the same one every writer of the flags holds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 24 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A value of the wrong type for id 24 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((MineNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    /**
     * Moves observation at local id 0 to the new object, stores it, sets bit 0x1 and schedules a
     * rebind. A null argument is allowed: the next pass then reads no mark data and hides all
     * three count buttons.
     */
    public void setViewModel(@Nullable MineNewsViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 24 changed before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change; localFieldId says which registration fired
     * (0 view model, 1 mark data), and a true return makes the base class schedule a rebind.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MineNewsViewModel) object, fieldId);
            case 1 :
                return onChangeMarkData((androidx.lifecycle.MutableLiveData<TotalMarkNum>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change, fieldId 0, sets bit 0x1; any other property id returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModel(MineNewsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The mark data LiveData reports through fieldId 0; bit 0x2 makes the next pass re-read the
     * counts without touching the listeners.
     */
    private boolean onChangeMarkData(androidx.lifecycle.MutableLiveData<TotalMarkNum> MarkData, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and zero the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MineNewsViewModel viewModel = this.viewModel;
        // viewModel.getMarkData().getValue().reply_num
        int viewModelMarkDataGetValueReply_num = 0;
        // viewModel.getMarkData()
        LiveData<TotalMarkNum> viewModelMarkData = null;
        // viewModel.getMarkData().getValue()
        TotalMarkNum viewModelMarkDataGetValue = null;
        // viewModel.getMarkData().getValue().comment_num
        int viewModelMarkDataGetValueComment_num = 0;
        // viewModel.getMarkData().getValue().praise_num > 0
        boolean viewModelMarkDataGetValuePraiseNumJavaLangObjectNull = false;
        // viewModel.getMarkData().getValue().praise_num > 0 ? 0 : 8
        int viewModelMarkDataGetValuePraiseNumJavaLangObjectNull0 = 0;
        // viewModel.getMarkData().getValue().praise_num
        int viewModelMarkDataGetValuePraiseNum = 0;
        // viewModel.getMarkData().getValue().reply_num > 0
        boolean viewModelMarkDataGetValueReply_numJavaLangObjectNull = false;
        // viewModel.getMarkData().getValue().reply_num > 0 ? 0 : 8
        int viewModelMarkDataGetValueReply_numJavaLangObjectNull0 = 0;
        // viewModel.getMarkData().getValue().comment_num > 0
        boolean viewModelMarkDataGetValueComment_numJavaLangObjectNull = false;
        // String.valueOf(viewModel.getMarkData().getValue().reply_num)
        java.lang.String viewModelMarkDataGetValueReply_numString = null;
        // viewModel.getMarkData().getValue().comment_num > 0 ? 0 : 8
        int viewModelMarkDataGetValueComment_numJavaLangObjectNull0 = 0;
        // String.valueOf(viewModel.getMarkData().getValue().comment_num)
        java.lang.String viewModelMarkDataGetValueComment_numString = null;

        // Bits 0x1, 0x2 and 0x4 all lead here: a new view model, a new mark value or a full
        // invalidation each need the counts recomputed from scratch.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getMarkData()
                    viewModelMarkData = viewModel.getMarkData();
                }
            // The registration at id 1 is refreshed even when the LiveData is null, so moving to a
            // view model without mark data also drops the observer on the old LiveData.
            updateLiveDataRegistration(1, viewModelMarkData);


                if (viewModelMarkData != null) {
                    // read viewModel.getMarkData().getValue()
                    viewModelMarkDataGetValue = viewModelMarkData.getValue();
                }


                // With no view model, no LiveData or no value yet, all three counts stay 0, so
                // both count strings become "0" and all three buttons get visibility 8 below.
                if (viewModelMarkDataGetValue != null) {
                    // read viewModel.getMarkData().getValue().reply_num
                    viewModelMarkDataGetValueReply_num = viewModelMarkDataGetValue.getReply_num();
                    // read viewModel.getMarkData().getValue().praise_num
                    viewModelMarkDataGetValuePraiseNum = viewModelMarkDataGetValue.getPraise_num();
                    // read viewModel.getMarkData().getValue().comment_num
                    viewModelMarkDataGetValueComment_num = viewModelMarkDataGetValue.getComment_num();
                }


                // read viewModel.getMarkData().getValue().praise_num > 0
                viewModelMarkDataGetValuePraiseNumJavaLangObjectNull = (viewModelMarkDataGetValuePraiseNum) > (0);


                // read String.valueOf(viewModel.getMarkData().getValue().reply_num)
                viewModelMarkDataGetValueReply_numString = java.lang.String.valueOf(viewModelMarkDataGetValueReply_num);
                // read viewModel.getMarkData().getValue().reply_num > 0
                viewModelMarkDataGetValueReply_numJavaLangObjectNull = (viewModelMarkDataGetValueReply_num) > (0);


                // read String.valueOf(viewModel.getMarkData().getValue().comment_num)
                viewModelMarkDataGetValueComment_numString = java.lang.String.valueOf(viewModelMarkDataGetValueComment_num);
                // read viewModel.getMarkData().getValue().comment_num > 0
                viewModelMarkDataGetValueComment_numJavaLangObjectNull = (viewModelMarkDataGetValueComment_num) > (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMarkDataGetValueReply_numJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMarkDataGetValuePraiseNumJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelMarkDataGetValueComment_numJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.getMarkData().getValue().reply_num > 0 ? 0 : 8
                viewModelMarkDataGetValueReply_numJavaLangObjectNull0 = ((viewModelMarkDataGetValueReply_numJavaLangObjectNull) ? (0) : (8));
                // read viewModel.getMarkData().getValue().praise_num > 0 ? 0 : 8
                viewModelMarkDataGetValuePraiseNumJavaLangObjectNull0 = ((viewModelMarkDataGetValuePraiseNumJavaLangObjectNull) ? (0) : (8));
                // read viewModel.getMarkData().getValue().comment_num > 0 ? 0 : 8
                viewModelMarkDataGetValueComment_numJavaLangObjectNull0 = ((viewModelMarkDataGetValueComment_numJavaLangObjectNull) ? (0) : (8));
        }
        // Listeners are attached only on full invalidation because they are created once and never
        // change; they read this.viewModel at tap time, so a view model swap needs no re-attach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mBackIcon.setOnClickListener(mOnClickAction1);
            this.mMenuLayout.setOnClickListener(mOnClickAction7);
            this.mShareLayout.setOnClickListener(mOnClickAction8);
            this.mReportLayout.setOnClickListener(mOnClickAction9);
            this.mDeleteLayout.setOnClickListener(mOnClickAction10);
            this.mNoteLayout.setOnClickListener(mOnClickAction2);
            this.mPraiseLayout.setOnClickListener(mOnClickAction3);
            this.mLikeLayout.setOnClickListener(mOnClickAction4);
            this.mFavoriteLayout.setOnClickListener(mOnClickAction5);
            this.mEditLayout.setOnClickListener(mOnClickAction6);
        }
        // A count above zero maps to visibility 0 (View.VISIBLE) and zero or less to 8
        // (View.GONE). Example: comment_num 3 and reply_num 0 give the comment button text "3" and
        // shown, and the reply button text "0" and hidden.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mCommentCountButton, viewModelMarkDataGetValueComment_numString);
            this.mCommentCountButton.setVisibility(viewModelMarkDataGetValueComment_numJavaLangObjectNull0);
            TextViewBindingAdapter.setText(this.mReplyCountButton, viewModelMarkDataGetValueReply_numString);
            this.mReplyCountButton.setVisibility(viewModelMarkDataGetValueReply_numJavaLangObjectNull0);
            this.mPraiseCountButton.setVisibility(viewModelMarkDataGetValuePraiseNumJavaLangObjectNull0);
        }
    }

    /**
     * Receives the number of the listener that fired and calls the matching view model method: 1
     * back icon, 2 note, 3 praise, 4 like, 5 favorite, 6 edit, 7 menu, 8 share, 9 report, 10
     * delete layout. Numbers outside 1 to 10 match no case and do nothing.
     */
    @Override
    public final void handleItemClick(int positionView, View view) {
        switch (positionView){

            case 1:
                // localize variables for thread safety
                // viewModel
                MineNewsViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the tap is ignored; each case below repeats the same
                // read and check.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNoteClick();
                }
                break;
            case 3:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPraiseClick();
                }
                break;
            case 4:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLikeClick();
                }
                break;
            case 5:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onFavoriteClick();
                }
                break;
            case 6:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onEditClick();
                }
                break;
            case 7:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMenuClick();
                }
                break;
            case 8:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShareClick();
                }
                break;
            case 9:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onReportClick();
                }
                break;
            case 10:
                // viewModel
                viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeleteClick();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
