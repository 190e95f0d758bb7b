/*
 * Binds a reply card layout to a DemandReplayBean, a DdReflexVModel and a list position, with two
 * click paths back to the view model. Setters store the value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits under the instance lock and
 * recomputes only the groups they cover: the replay-driven texts, images and visibilities, and a
 * status label and tint from the view model. The view model is observed in slot 0, so its
 * whole-object change refreshes only the status. Position drives no view and is read when a click
 * arrives.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * The class is its own click callback: source id 1 is attached to icon and id 2 to mReplyCard, and
 * handleItemClick turns them into setCurrentIndex and deleteItem.
 */
public class DemandReplayItemBindingImpl extends DemandReplayItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views found by layout id alone, in slots 20 and 21 of the 22 that mapBindings fills.
     * The super constructor receives both of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 20);
        sViewsWithIds.put(R.id.expandTextView, 21);
    }

    /**
     * Dirty bits are 0x1 view model, 0x2 replay, 0x4 position and 0x8 full rebind. Every bit
     * starts set until invalidateAll narrows them to 0x8.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView mAppNameSecondText;

    @NonNull
    private final QMUIRadiusImageView mUserAvatarImage;

    @NonNull
    private final QMUIRadiusImageView mCoverImage;

    @NonNull
    private final LinearLayout mTagLayout;

    @NonNull
    private final QMUIRoundLinearLayout mRootLayout;

    @NonNull
    private final View mDividerView;

    @NonNull
    private final QMUIRoundLinearLayout mPriceLayout;

    @NonNull
    private final QMUIRoundLinearLayout mReplyCard;

    @NonNull
    private final LinearLayout mActionLayout;

    @NonNull
    private final QMUIRadiusImageView mAvatarImage;

    @NonNull
    private final TextView mReadNumText;

    @NonNull
    private final ExpandableTextView mContentText;

    @NonNull
    private final LinearLayout mAppLayout;

    @NonNull
    private final TextView mAppNameText;

    @NonNull
    private final TextView mPriceText;

    @NonNull
    private final TextView mNameText;

    @NonNull
    private final TextView mCreateTimeText;

    @NonNull
    private final QMUIRadiusImageView mAppLogoImage;

    @NonNull
    private final TextView mUserNameText;
    /**
     * Both listeners are created once in the constructor and attached only when the full-rebind
     * bit 0x8 is set.
     */
    private final View.OnClickListener mReplyClickListener;
    private final View.OnClickListener mItemClickListener;

    /**
     * mapBindings collects the 22 views under root into an array indexed by slot, and the private
     * constructor then casts and stores them.
     */
    public DemandReplayItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DemandReplayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 belongs to the view model.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[20]
        );
        // Each view's tag is reset to null after lookup, here and for every view below, so the
        // lookup markers do not stay on it.
        this.icon.setTag(null);
        // Slot 0 is the root view of the layout.
        this.mRootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[10];
        this.mNameText.setTag(null);
        this.mAvatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mAvatarImage.setTag(null);
        this.mAppNameText = (android.widget.TextView) bindings[12];
        this.mAppNameText.setTag(null);
        this.mReadNumText = (android.widget.TextView) bindings[13];
        this.mReadNumText.setTag(null);
        this.mAppLayout = (android.widget.LinearLayout) bindings[14];
        this.mAppLayout.setTag(null);
        this.mAppLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.mAppLogoImage.setTag(null);
        this.mAppNameSecondText = (android.widget.TextView) bindings[16];
        this.mAppNameSecondText.setTag(null);
        this.mDividerView = (android.view.View) bindings[17];
        this.mDividerView.setTag(null);
        this.mActionLayout = (android.widget.LinearLayout) bindings[18];
        this.mActionLayout.setTag(null);
        this.mReplyCard = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[19];
        this.mReplyCard.setTag(null);
        this.mUserAvatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mUserAvatarImage.setTag(null);
        this.mUserNameText = (android.widget.TextView) bindings[3];
        this.mUserNameText.setTag(null);
        this.mCreateTimeText = (android.widget.TextView) bindings[4];
        this.mCreateTimeText.setTag(null);
        this.mContentText = (com.vallavel.gaogao.view.ExpandableTextView) bindings[5];
        this.mContentText.setTag(null);
        this.mTagLayout = (android.widget.LinearLayout) bindings[6];
        this.mTagLayout.setTag(null);
        this.mCoverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[7];
        this.mCoverImage.setTag(null);
        this.mPriceLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mPriceLayout.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[9];
        this.mPriceText.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        this.mItemClickListener = new PositionClickListener(this, 1);
        this.mReplyClickListener = new PositionClickListener(this, 2);
        // The first pass starts with only 0x8 set. That bit is in every mask tested, so listeners
        // and all views are written before any variable is given.
        invalidateAll();
    }

    /**
     * Only field id 0 marks the view model dirty and reports a change. Other field ids return
     * false and schedule nothing.
     */
    private boolean onChangeHandler(com.vallavel.gaogao.viewmodel.DdReflexVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 7, 16 and 24 select replay, position and view model. A wrong value type throws
        // ClassCastException at the cast, and an unknown id returns false.
        boolean variableSet = true;
        if (7 == variableId) {
            setReplay((com.vallavel.gaogao.model.DemandReplayBean) variable);
        } else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.DdReflexVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReplay(@Nullable com.vallavel.gaogao.model.DemandReplayBean Replay) {
        // The value is stored before bit 0x2 is set, so the rebind that requestRebind schedules
        // sees it. notifyPropertyChanged(7) informs this binding's own observers.
        this.replay = Replay;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 is in none of the masks tested by executeBindings, so changing the position
        // leaves every view as it is.
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.DdReflexVModel ViewModel) {
        // Registers the view model as observable slot 0, replacing any earlier one there, so its
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces every pending bit, including the initial -1, with 0x8, which on
            // its own already selects every update group.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Both cases read the fields at click time. Nothing happens without a view model, case 2 also
     * needs a replay, and a null position is passed on as it is.
     */
    @Override
    public final void handleItemClick(int sourceId, @NonNull android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel
                com.vallavel.gaogao.viewmodel.DdReflexVModel ViewModel= viewModel;
                // position
                java.lang.Integer position = this.position;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // Clicking icon makes this item's position the view model's current index; the
                // replay is not consulted.
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.setCurrentIndex(position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // replay != null
                boolean replayJavaLangObjectNull = false;
                // ViewModel
                com.vallavel.gaogao.viewmodel.DdReflexVModel ViewModel= viewModel;
                // replay
                com.vallavel.gaogao.model.DemandReplayBean replay = this.replay;
                // position
                java.lang.Integer position = this.position;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // replay != null
                replayJavaLangObjectNull = (replay) != (null);
                // Deletion is requested by the replay's id, with the position passed alongside it.
                if (ViewModelJavaLangObjectNull) {
                    if (replayJavaLangObjectNull) {
                        ViewModel.deleteItem(replay.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing in one locked step means a setter running during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, 0 or false. For any group whose bits are missing, the values
        // stay at these defaults and the matching views are not written.
        java.lang.String textViewBindingAdapterAppApplicationReplyTagSZeroStringChoseShowStringUserNameReplayIsNormalEqualOneIsNormalEqualOneActionChangePriceReplayCoverReplayCreateAtReplayHeadimgReplayGetSecondRemoveYearFormatStringReplayIsOverResidentName = null;
        java.lang.String parentCommentAppName = null;
        java.lang.String textViewBindingAdapterParentCommentContentParentCommentNameApplyTo = null;
        com.vallavel.gaogao.model.DemandReplayBean replay = this.replay;
        java.lang.String textViewBindingAdapterParentCommentTitle = null;
        java.lang.String textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentAppLogo = null;
        int parentCommentIsOver = 0;
        java.lang.String parentCommentReadNum = null;
        com.vallavel.gaogao.viewmodel.DdReflexVModel ViewModel= viewModel;
        com.vallavel.gaogao.model.DemandReplayBean.ParentComment parentComment = null;
        int background = 0;
        java.lang.String replayUserName = null;
        java.lang.String replayCover = null;
        java.lang.String replayHeadimg = null;
        java.lang.String replayCreateAt = null;
        int replayIsNormal = 0;
        boolean replayIsNormalEqualOne = false;
        boolean replayChose = false;
        boolean replayShow = false;
        Drawable cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff = null;
        int replayShowVISIBLEVISIBLEGONE = 0;
        int replayShowVISIBLEVISIBLEGONE1 = 0;
        int replayIsNormalEqualOneVISIBLEGONE = 0;
        int replayIsNormalEqualOneGONEVISIBLE = 0;
        java.lang.String textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo = null;
        // Example: a change of only the position gives flags 0x4, so this block and every view
        // write below are skipped.
        if ((dirtyFlags & 0xbL) != 0) {


                // The parent comment is read whenever this block runs, a handler-only pass
                // included, because is_over below depends on it.
                if (replay != null) {
                    // read replay.parent_comment
                    parentComment = replay.getParent_comment();
                }
            // Under this mask the content text is built as "@", the parent's name, a colon and the
            // parent's content. With no parent comment, each null part is joined as the text
            // "null".
            if ((dirtyFlags & 0xaL) != 0) {
                if (parentComment != null) {
                    // read replay.parent_comment.app_name
                    parentCommentAppName = parentComment.getApp_name();
                    // read replay.parent_comment.title
                    textViewBindingAdapterParentCommentTitle = parentComment.getTitle();
                    // read replay.parent_comment.app_logo
                    textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentAppLogo = parentComment.getApp_logo();
                    // read replay.parent_comment.content
                    textViewBindingAdapterParentCommentContentParentCommentNameApplyTo = parentComment.getContent();
                    // read replay.parent_comment.read_num
                    parentCommentReadNum = parentComment.getRead_num();
                    // read replay.parent_comment.name
                    textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo = parentComment.getName();
                }


                // read ("@") + (replay.parent_comment.name)
                textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo = ("@") + (textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo);
                // read (("@") + (replay.parent_comment.name)) + ("：")
                textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo = (textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo) + ("：");
                // read ((("@") + (replay.parent_comment.name)) + ("：")) + (replay.parent_comment.content)
                textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo = (textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo) + (textViewBindingAdapterParentCommentContentParentCommentNameApplyTo);
            }
            // With no parent comment, is_over stays 0, and statusText and statusColor receive 0.
            if (parentComment != null) {
                // read replay.parent_comment.is_over
                parentCommentIsOver = parentComment.is_over();
            }
            // The view model turns is_over into the status label and tint. With no view model they
            // stay null and 0, and 0 is still applied as the tint.
            if (ViewModel != null) {
                // read ViewModel.statusText(replay.parent_comment.is_over)
                textViewBindingAdapterAppApplicationReplyTagSZeroStringChoseShowStringUserNameReplayIsNormalEqualOneIsNormalEqualOneActionChangePriceReplayCoverReplayCreateAtReplayHeadimgReplayGetSecondRemoveYearFormatStringReplayIsOverResidentName = ViewModel.statusText(parentCommentIsOver);
                // read ViewModel.statusColor(replay.parent_comment.is_over)
                background = ViewModel.statusColor(parentCommentIsOver);
            }
            // With a null replay, the defaults remain: is_normal 0, chose and show false, and null
            // strings.
            if ((dirtyFlags & 0xaL) != 0) {
                if (replay != null) {
                    // read replay.is_normal
                    replayIsNormal = replay.is_normal();
                    // read replay.chose
                    replayChose = replay.getChose();
                    // read replay.show
                    replayShow = replay.getShow();
                    // read replay.user_name
                    replayUserName = replay.getUser_name();
                    // read replay.cover
                    replayCover = replay.getCover();
                    // read replay.create_at
                    replayCreateAt = replay.getCreate_at();
                    // read replay.headimg
                    replayHeadimg = replay.getHeadimg();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(replayChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(replayShow) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
            }
                // Only is_normal equal to 1 counts as normal; any other value takes the other
                // branch.
                replayIsNormalEqualOne = replayIsNormal == 1;
                // The drawable is resolved with icon's context. chose selects the on or off member
                // drawable, which is later set as the image of icon.
                cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff = AppCompatResources.getDrawable(this.icon.getContext(), replayChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // 8 and 0 are View.GONE and View.VISIBLE. When show is true, icon is shown and
                // mDividerView and mActionLayout are hidden; when it is false, the reverse.
                replayShowVISIBLEVISIBLEGONE = replayShow ? 8 : 0;
                replayShowVISIBLEVISIBLEGONE1 = replayShow ? 0 : 8;
            if((dirtyFlags & 0xaL) != 0) {
                if(replayIsNormalEqualOne) {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                }
            }
                // Normal shows mTagLayout and hides mAppLayout; any other is_normal does the
                // opposite.
                replayIsNormalEqualOneVISIBLEGONE = replayIsNormalEqualOne ? 0 : 8;
                replayIsNormalEqualOneGONEVISIBLE = replayIsNormalEqualOne ? 8 : 0;
            }
        }
        // Listeners are attached only on a full rebind, because they read every value they need at
        // click time.
        if ((dirtyFlags & 0x8L) != 0) {

                this.icon.setOnClickListener(mItemClickListener);
                this.mReplyCard.setOnClickListener(mReplyClickListener);
        }
        // Example: on the first pass with no replay set, show is false, so icon is GONE while
        // mDividerView and mActionLayout are VISIBLE. is_normal 0 also shows mAppLayout and hides
        // mTagLayout.
        if ((dirtyFlags & 0xaL) != 0) {

                // Unlike a background, the member drawable is set as the image of icon.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, cardMemberIconMipmapGyMemberOnCardMemberIconMipmapGyMemberOff);
                this.icon.setVisibility(replayShowVISIBLEVISIBLEGONE1);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameText, textViewBindingAdapterParentCommentTitle);
                // The parent's app logo is loaded into both mAvatarImage and mAppLogoImage, and
                // its app name is written to both mAppNameText and mAppNameSecondText.
                ImageBindings.loadUrl(this.mAvatarImage, textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentAppLogo, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameText, parentCommentAppName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReadNumText, parentCommentReadNum);
                this.mAppLayout.setVisibility(replayIsNormalEqualOneGONEVISIBLE);
                ImageBindings.loadUrl(this.mAppLogoImage, textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentAppLogo, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameSecondText, parentCommentAppName);
                this.mDividerView.setVisibility(replayShowVISIBLEVISIBLEGONE);
                this.mActionLayout.setVisibility(replayShowVISIBLEVISIBLEGONE);
                ImageBindings.loadUrl(this.mUserAvatarImage, replayHeadimg, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameText, replayUserName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateTimeText, replayCreateAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, textViewBindingAdapterAppApplicationReplyTagSZeroParentCommentContentNameParentCommentReadNumApplyTo);
                this.mTagLayout.setVisibility(replayIsNormalEqualOneVISIBLEGONE);
                ImageBindings.loadUrl(this.mCoverImage, replayCover, null);
        }
        // Also runs on a view-model-only pass, so the tint of mPriceLayout and the text of
        // mPriceText follow the view model without rebinding the rest.
        if ((dirtyFlags & 0xbL) != 0) {

                RoundLayoutBindings.setLinearBackgroundTint(this.mPriceLayout, background);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, textViewBindingAdapterAppApplicationReplyTagSZeroStringChoseShowStringUserNameReplayIsNormalEqualOneIsNormalEqualOneActionChangePriceReplayCoverReplayCreateAtReplayHeadimgReplayGetSecondRemoveYearFormatStringReplayIsOverResidentName);
        }
    }
    /**
     * Any set bit counts, including the position bit 0x4 that leads to no view update.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 0, the view model, is the only registered observable; any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((com.vallavel.gaogao.viewmodel.DdReflexVModel) object, fieldId);
        }
        return false;
    }
}
