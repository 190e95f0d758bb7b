/*
 * Binds one MyForumBean into a list item's views and forwards taps on four of those views to a
 * ZanProblemVModel. Each setter stores its value, sets a bit in mdirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears those bits, reads the forum only
 * when the forum bit or the full-rebind bit is set, derives texts, a drawable and visibilities,
 * and writes them to the views. Click listeners are attached only on a full rebind.
 * handleItemClick reads the view model, forum and position at tap time, so the view model and
 * position need no view update of their own.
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

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.viewmodel.ZanProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Implements PositionClickCallback so that the four PositionClickListener instances created in the
 * constructor call back into handleItemClick with their number.
 */
public class ItemZanProblemBindingImpl extends ItemZanProblemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewIds;
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final LinearLayout llLike;
    @NonNull
    private final TextView tvLikeNum;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout llDivider;
    @NonNull
    private final QMUIRoundLinearLayout llMore;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView imgAvatar;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final LinearLayout llStatusLeft;
    @NonNull
    private final LinearLayout llStatusRight;
    @NonNull
    private final LinearLayout llActions;
    @NonNull
    private final TextView tvCommentNum;
    /**
     * Each listener is created once in the constructor, and the number it is given decides which
     * case of handleItemClick runs: like is 3, comment is 1, more is 4 and avatar is 2.
     */
    @Nullable
    private final View.OnClickListener likeClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    @Nullable
    private final View.OnClickListener moreClickListener;
    @Nullable
    private final View.OnClickListener avatarClickListener;
    // 0x1 view model, 0x2 forum, 0x4 position, 0x8 everything
    private long mdirtyFlags = -1L;

    static {
        includes = null;
        // No layouts are included, and sViewIds adds R.id.ll as slot 15, which mapBindings fills
        // and the constructor hands to the base class as contentLayout.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.ll, 15);
    }

    public ItemZanProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 16 views: the constructor reads indexes 0 to 14 for the
        // bound views, plus index 15 from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, sViewIds));
    }

    private ItemZanProblemBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // The local field count of 1 is the single observable slot, 0, that setViewModel
        // registers; the three base-class views come from slots 1, 15 and 6.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[6]
        );
        // Each view taken from the array has its tag set to null once it has been found, and the
        // root and forumText get the same treatment.
        this.avatarImage.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llLike = (android.widget.LinearLayout) bindings[10];
        this.llLike.setTag(null);
        this.tvLikeNum = (android.widget.TextView) bindings[11];
        this.tvLikeNum.setTag(null);
        this.viewDivider = (android.view.View) bindings[12];
        this.viewDivider.setTag(null);
        this.llDivider = (android.widget.LinearLayout) bindings[13];
        this.llDivider.setTag(null);
        this.llMore = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.llMore.setTag(null);
        this.imgAvatar = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.imgAvatar.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvCreateTime = (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.llStatusLeft = (android.widget.LinearLayout) bindings[5];
        this.llStatusLeft.setTag(null);
        this.llStatusRight = (android.widget.LinearLayout) bindings[7];
        this.llStatusRight.setTag(null);
        this.llActions = (android.widget.LinearLayout) bindings[8];
        this.llActions.setTag(null);
        this.tvCommentNum = (android.widget.TextView) bindings[9];
        this.tvCommentNum.setTag(null);
        this.forumText.setTag(null);
        // setRootTag links the root view to this binding so that the binding can be looked up from
        // the view later.
        setRootTag(root);

        likeClickListener = new PositionClickListener(this, 3);

        commentClickListener = new PositionClickListener(this, 1);

        moreClickListener = new PositionClickListener(this, 4);

        avatarClickListener = new PositionClickListener(this, 2);

        // invalidateAll overwrites the initial -1 with only the full-rebind bit 0x8, which the
        // first executeBindings needs in order to attach the click listeners and bind the forum
        // fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set dirty bit counts as pending work; reading under the same lock the setters and
        // executeBindings use keeps this answer in step with them.
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 7, 16 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other
        // id leaves state untouched and returns false, and a value of the wrong class for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setForum((MyForumBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((ZanProblemVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setForum(@Nullable MyForumBean Forum) {
        this.mForum = Forum;
        synchronized (this) {
            // Bit 0x2 is one of the two bits that executeBindings tests with mask 0xa, so a new
            // forum, null included, redraws every forum-derived view on the next pass.
            mdirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            // executeBindings never tests bit 0x4; only handleItemClick reads the stored position,
            // so a new position changes what taps send without redrawing anything.
            mdirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ZanProblemVModel ViewModel) {
        // Registering at local slot 0 routes the view model's change events to onFieldChange, and
        // passing a new model or null replaces the earlier registration.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            mdirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.ZanProblemVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.ZanProblemVModel ViewModelViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, and a change to any single property
        // returns false. Bit 0x1 lies outside mask 0xa, so no view is rewritten.
        if (fieldId == BR._all) {
            synchronized (this) {
                mdirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any other pending bits, but 0x8 alone covers
            // everything, because executeBindings tests 0x8 for the listeners and 0xa for the
            // forum data.
            mdirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int ref, View clickView) {
        // position
        Integer position = mPosition;
        // viewModel
        ZanProblemVModel viewModel = mViewModel;
        // forum
        MyForumBean forum = mForum;

        switch (ref) {
            // Ref 1, the listener on avatarImage, needs only the view model, so it calls postIndex
            // even when position or forum is null.
            case 1: {

                if (viewModel != null) {


                    viewModel.postIndex(position);
                }
                break;
            }
            // Ref 2, attached to llActions, opens the comment dialog with the forum's is_normal
            // value, forum id and switch value; with no view model or no forum the tap does
            // nothing.
            case 2: {

                if (viewModel != null && forum != null) {


                    // read forum.is_normal()
                    int forumIsNormal = forum.is_normal();
                    // read forum.getForum_id()
                    java.lang.String forumGetForumId = forum.getForum_id();
                    // read forum.getSwitch_open()
                    int forumGetSwitchOpen = forum.getSwitch_open();

                    viewModel.showCommentDialog(forumIsNormal, forumGetForumId, forumGetSwitchOpen);
                }
                break;
            }
            // Refs 3 (on llLike) and 4 (on llMore) both call deleteItem with the forum's id and
            // the current position, so tapping either view has the same effect.
            case 3: {

                if (viewModel != null && forum != null) {


                    viewModel.deleteItem(forum.getId(), position);
                }
                break;
            }
            case 4: {

                if (viewModel != null && forum != null) {


                    // read forum.getId()
                    java.lang.String forumGetId = forum.getId();

                    viewModel.deleteItem(forumGetId, position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mdirtyFlags under the lock means a setter that runs during binding
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        // Every derived value starts at a default, so a null forum binds no texts, the
        // gy_member_off drawable, avatarImage GONE, both dividers VISIBLE, and llStatusRight
        // VISIBLE with llStatusLeft GONE, because is_normal defaults to 0.
        MyForumBean forum = mForum;
        Drawable forumChoseDrawable = null;
        java.lang.String forumTitle = null;
        boolean forumChose = false;
        int imgChoseVisibility = 0;
        int dividerVisibility = 0;
        boolean forumShow = false;
        java.lang.String forumUserName = null;
        java.lang.String forumCommentNum = null;
        java.lang.String forumCreateAt = null;
        int statusLeftVisibility = 0;
        int statusRightVisibility = 0;
        java.lang.String forumHeadimg = null;
        int forumIsNormal = 0;
        java.lang.String forumLikeNum = null;


        // Mask 0xa means the forum bit (0x2) or the full-rebind bit (0x8); the forum reads and
        // derived values are computed only then, and the same mask gates the view writes below.
        if ((dirtyFlags & 0xaL) != 0) {


            if (forum != null) {
                // read forum.is_normal()
                forumIsNormal = forum.is_normal();
                // read forum.getChose()
                forumChose = forum.getChose();
                // read forum.getTitle()
                forumTitle = forum.getTitle();
                // read forum.getShow()
                forumShow = forum.getShow();
                // read forum.getUser_name()
                forumUserName = forum.getUser_name();
                // read forum.getComment_num()
                forumCommentNum = forum.getComment_num();
                // read forum.getCreate_at()
                forumCreateAt = forum.getCreate_at();
                // read forum.getHeadimg()
                forumHeadimg = forum.getHeadimg();
                // read forum.getLike_num()
                forumLikeNum = forum.getLike_num();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (forumChose) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // When show is true, avatarImage is displayed and both divider views are hidden. When
                // it is false, the reverse happens.
                if (forumShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read forum.is_normal() == 1
                boolean forumIsNormalOne = (forumIsNormal) == (1);
                // read forum.is_normal() == 0
                boolean forumIsNormalZero = (forumIsNormal) == (0);
                // The drawable is looked up through avatarImage's context on each such pass: chose
                // true gives gy_member_on, and false gives gy_member_off.
                forumChoseDrawable = forumChose ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.gy_member_off);
                // read forum.getShow() ? View.GONE : View.VISIBLE
                dividerVisibility = forumShow ? View.GONE : View.VISIBLE;
                // read forum.getShow() ? View.VISIBLE : View.GONE
                imgChoseVisibility = forumShow ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumIsNormalOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(forumIsNormalZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read forum.is_normal() == 1 ? View.VISIBLE : View.GONE
                statusLeftVisibility = forumIsNormalOne ? View.VISIBLE : View.GONE;
                // read forum.is_normal() == 0 ? View.VISIBLE : View.GONE
                statusRightVisibility = forumIsNormalZero ? View.VISIBLE : View.GONE;
        }
        // Listeners are set only on a full rebind (0x8), which the constructor's invalidateAll
        // ensures; the listener fields are final, so later passes have no need to set them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarImage.setOnClickListener(commentClickListener);
            this.llLike.setOnClickListener(likeClickListener);
            this.llMore.setOnClickListener(moreClickListener);
            this.llActions.setOnClickListener(avatarClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, forumChoseDrawable);
            this.avatarImage.setVisibility(imgChoseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, forumLikeNum);
            // Both divider views share one visibility value, which is always the opposite of
            // avatarImage's.
            this.viewDivider.setVisibility(dividerVisibility);
            this.llDivider.setVisibility(dividerVisibility);
            // The avatar URL goes to the image binding helper with a null placeholder drawable,
            // and a null forum passes a null URL.
            com.torverio.base.binding.ImageBindings.loadUrl(this.imgAvatar, forumHeadimg, (android.graphics.drawable.Drawable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, forumUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, forumCreateAt);
            // is_normal picks the status row: 1 shows llStatusLeft only, 0 shows llStatusRight
            // only, and any other value, such as 2, hides both.
            this.llStatusLeft.setVisibility(statusLeftVisibility);
            this.llStatusRight.setVisibility(statusRightVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, forumCommentNum);
            // forumText, one of the views the base class exposes, shows the forum title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forumText, forumTitle);
        }
    }
}
