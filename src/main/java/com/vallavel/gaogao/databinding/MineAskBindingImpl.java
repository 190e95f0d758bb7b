/*
 * Binds a screen where twelve tappable views forward taps to a MineAskViewModel, and four count
 * badges show the reply, answer, follow and comment numbers from the view model's markNum
 * LiveData. Two sources are watched: the view model itself (slot 0, dirty bit 1) and the LiveData
 * it exposes (slot 1, bit 2); bit 4 means a full rebind. Setting a model or receiving a LiveData
 * update only sets bits and requests a rebind. executeBindings then clears the bits, subscribes to
 * the current model's LiveData, and writes badge texts and visibilities. Listeners are built once
 * and attached only during a full rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MarkNuBean;
import com.vallavel.gaogao.viewmodel.MineAskViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class MineAskBindingImpl extends MineAskBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * but_praise has no binding expression, so it is found by id instead of by tag. It gets slot
     * 17, the last of the 18 slots requested below, and is handed to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.but_praise, 17);
    }

    /**
     * The root view is slot 0. It has no click, text or visibility binding.
     */
    private final LinearLayout rootLayout;
    private final ImageView backImage;
    /**
     * Each listener carries its own number from 1 to 12, which handleItemClick maps to exactly one
     * view-model method.
     */
    private final View.OnClickListener praiseClickListener;
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener regardClickListener;
    private final View.OnClickListener reflexsClickListener;
    private final View.OnClickListener myAnswerClickListener;
    private final View.OnClickListener poseClickListener;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener scanClickListener;
    private final View.OnClickListener answerClickListener;
    private final View.OnClickListener zanClickListener;
    private final View.OnClickListener discussClickListener;
    private final LinearLayout myAnswerLayout;
    private final LinearLayout discussLayout;
    private final LinearLayout reflexsLayout;
    private final LinearLayout zanLayout;
    private final LinearLayout regardLayout;
    /**
     * The four count buttons are the only views whose text and visibility change after the first
     * pass.
     */
    private final QMUIRoundButton followCountButton;
    private final LinearLayout scanLayout;
    private final LinearLayout answerLayout;
    private final QMUIRoundButton answerCountButton;
    private final LinearLayout commentLayout;
    private final QMUIRoundButton commentCountButton;
    private final LinearLayout replyLayout;
    private final QMUIRoundButton replyCountButton;
    private final LinearLayout praiseLayout;
    private final LinearLayout poseLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1;

    public MineAskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 slots: indexes 0 to 16 are the tagged views below, and 17 is the id-only praise
        // button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }

    private MineAskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: 0 for the view model and 1 for its markNum
        // LiveData.
        super(bindingComponent, root, 2
                , (QMUIRoundButton) bindings[17]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.myAnswerLayout = (LinearLayout) bindings[10];
        this.myAnswerLayout.setTag(null);
        this.discussLayout = (LinearLayout) bindings[11];
        this.discussLayout.setTag(null);
        this.reflexsLayout = (LinearLayout) bindings[12];
        this.reflexsLayout.setTag(null);
        this.zanLayout = (LinearLayout) bindings[13];
        this.zanLayout.setTag(null);
        this.regardLayout = (LinearLayout) bindings[14];
        this.regardLayout.setTag(null);
        this.followCountButton = (QMUIRoundButton) bindings[15];
        this.followCountButton.setTag(null);
        this.scanLayout = (LinearLayout) bindings[16];
        this.scanLayout.setTag(null);
        this.answerLayout = (LinearLayout) bindings[2];
        this.answerLayout.setTag(null);
        this.answerCountButton = (QMUIRoundButton) bindings[3];
        this.answerCountButton.setTag(null);
        this.commentLayout = (LinearLayout) bindings[4];
        this.commentLayout.setTag(null);
        this.commentCountButton = (QMUIRoundButton) bindings[5];
        this.commentCountButton.setTag(null);
        this.replyLayout = (LinearLayout) bindings[6];
        this.replyLayout.setTag(null);
        this.replyCountButton = (QMUIRoundButton) bindings[7];
        this.replyCountButton.setTag(null);
        this.praiseLayout = (LinearLayout) bindings[8];
        this.praiseLayout.setTag(null);
        this.poseLayout = (LinearLayout) bindings[9];
        this.poseLayout.setTag(null);
        setRootTag(root);
        // listeners
        praiseClickListener = new PositionClickListener(this, 5);
        commentClickListener = new PositionClickListener(this, 3);
        backClickListener = new PositionClickListener(this, 1);
        regardClickListener = new PositionClickListener(this, 11);
        reflexsClickListener = new PositionClickListener(this, 9);
        myAnswerClickListener = new PositionClickListener(this, 7);
        poseClickListener = new PositionClickListener(this, 6);
        replyClickListener = new PositionClickListener(this, 4);
        scanClickListener = new PositionClickListener(this, 12);
        answerClickListener = new PositionClickListener(this, 2);
        zanClickListener = new PositionClickListener(this, 10);
        discussClickListener = new PositionClickListener(this, 8);
        // invalidate target instances
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 24 returns false, reporting that the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // 24 is the id of the viewModel variable
        if (24 == variableId) {
            setViewModel((MineAskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void invalidateAll() {
        // Overwrites pending bits with 4. Every check in executeBindings includes bit 4, so all
        // listeners, texts and visibilities are refreshed.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(MineAskViewModel viewModel) {
        // Registering slot 0 lets later property changes on this model reach onChangeViewModel.
        // The LiveData the model holds is subscribed only in executeBindings, not here.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bit 2 from a LiveData update that has not been
        // drawn yet.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleItemClick(int item, View view) {
        // Read once per tap, so taps after the model is replaced go to the new one. With no model,
        // or a number outside 1 to 12, nothing happens.
        final MineAskViewModel viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        switch (item) {
            case 1:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onBackClick();
                }
                break;
            case 2:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onAnswerClick();
                }
                break;
            case 3:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onCommentClick();
                }
                break;
            case 4:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onReplyClick();
                }
                break;
            case 5:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onPraiseClick();
                }
                break;
            case 6:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onPoseClick();
                }
                break;
            case 7:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onMyAnswerClick();
                }
                break;
            case 8:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onDiscussClick();
                }
                break;
            case 9:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onReflexsClick();
                }
                break;
            case 10:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onZanClick();
                }
                break;
            case 11:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onRegardClick();
                }
                break;
            case 12:
                viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.onScanClick();
                }
                break;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MineAskViewModel) object, fieldId);
            case 1:
                // Slot 1 holds only the markNum LiveData registered in executeBindings, which is
                // what this unchecked cast relies on.
                return onChangeCounts((MutableLiveData<MarkNuBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MineAskViewModel object, int fieldId) {
        // Only field id 0 sets bit 1 and reports a change; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCounts(MutableLiveData<MarkNuBean> object, int fieldId) {
        // A LiveData update arrives as field id 0 and sets bit 2. That bit falls inside the 0x7
        // mask, so every count is read again on the next pass.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means an update that lands mid-pass sets new bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineAskViewModel viewModel = this.viewModel;
        MarkNuBean countsE = null;
        java.lang.String followNumText = null;
        java.lang.String replyNumText = null;
        java.lang.String answerNumText = null;
        java.lang.String commentNumText = null;
        int commentCountVisibility = 0;
        int answerCountVisibility = 0;
        int followCountVisibility = 0;
        int replyCountVisibility = 0;
        LiveData<MarkNuBean> markNum = null;

        // A new model, a new LiveData value and a full rebind all take this same path and re-read
        // every count.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.markNum
                markNum = viewModel.getMarkNum();
            }
            // Called on every pass through this block, even with null. The slot-1 observer
            // therefore follows the current model's LiveData and no longer points at one from a
            // replaced model.
            updateLiveDataRegistration(1, markNum);

            if (markNum != null) {
                // read viewModel.markNum.getValue()
                countsE = markNum.getValue();
            }

            // Counts stay 0 when there is no model, no LiveData or no value yet, which hides every
            // badge.
            int countsEReplyNum = 0;
            int countsEAnswerNum = 0;
            int countsEFollowNum = 0;
            int countsECommentNum = 0;
            if (countsE != null) {
                // read viewModel.markNum.getValue().getReply_num()
                countsEReplyNum = countsE.getReply_num();
                // read viewModel.markNum.getValue().getAnswer_num()
                countsEAnswerNum = countsE.getAnswer_num();
                // read viewModel.markNum.getValue().getFollow_num()
                countsEFollowNum = countsE.getFollow_num();
                // read viewModel.markNum.getValue().getComment_num()
                countsECommentNum = countsE.getComment_num();
            }

            boolean countsEReplyNumIntInt0 = countsEReplyNum > 0;
            // Concatenating with an empty string turns the int into text, for example 3 into "3"
            // and 0 into "0".
            replyNumText = "" + countsEReplyNum;
            boolean countsEEAnswerNumIntInt0 = countsEAnswerNum > 0;
            answerNumText = "" + countsEAnswerNum;
            boolean countsEEFollowNumIntInt0 = countsEFollowNum > 0;
            followNumText = "" + countsEFollowNum;
            commentNumText = "" + countsECommentNum;
            boolean countsEECommentNumIntInt0 = countsECommentNum > 0;

            if ((dirtyFlags & 0x7L) != 0) {
                if (countsEReplyNumIntInt0) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (countsEEAnswerNumIntInt0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (countsEEFollowNumIntInt0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (countsEECommentNumIntInt0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // a count badge is shown only when its count is positive
            commentCountVisibility = countsEECommentNumIntInt0 ? View.VISIBLE : View.GONE;
            // Example: answer_num 5 gives VISIBLE with text "5"; 0 or a negative count gives GONE,
            // though the text is still set.
            answerCountVisibility = countsEEAnswerNumIntInt0 ? View.VISIBLE : View.GONE;
            followCountVisibility = countsEEFollowNumIntInt0 ? View.VISIBLE : View.GONE;
            replyCountVisibility = countsEReplyNumIntInt0 ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only during a full rebind. Each reads the current model when
        // tapped, so none needs refreshing when the model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backImage.setOnClickListener(backClickListener);
            this.myAnswerLayout.setOnClickListener(myAnswerClickListener);
            this.discussLayout.setOnClickListener(discussClickListener);
            this.reflexsLayout.setOnClickListener(reflexsClickListener);
            this.zanLayout.setOnClickListener(zanClickListener);
            this.regardLayout.setOnClickListener(regardClickListener);
            this.scanLayout.setOnClickListener(scanClickListener);
            this.answerLayout.setOnClickListener(answerClickListener);
            this.commentLayout.setOnClickListener(commentClickListener);
            this.replyLayout.setOnClickListener(replyClickListener);
            this.praiseLayout.setOnClickListener(praiseClickListener);
            this.poseLayout.setOnClickListener(poseClickListener);
        }
        // Text and visibility are written together for each badge on any of the three bits, so a
        // badge hidden at 0 shows again as soon as a positive count arrives.
        if ((dirtyFlags & 0x7L) != 0) {
            this.followCountButton.setVisibility(followCountVisibility);
            TextViewBindingAdapter.setText(this.followCountButton, followNumText);
            TextViewBindingAdapter.setText(this.answerCountButton, answerNumText);
            this.answerCountButton.setVisibility(answerCountVisibility);
            TextViewBindingAdapter.setText(this.commentCountButton, commentNumText);
            this.commentCountButton.setVisibility(commentCountVisibility);
            TextViewBindingAdapter.setText(this.replyCountButton, replyNumText);
            this.replyCountButton.setVisibility(replyCountVisibility);
        }
    }
}
