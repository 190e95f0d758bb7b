/*
 * Binds one comment item's views to a MyCommentBean and sends taps on three of them to an
 * ImgPraisePinViewModel. The setters store the comment, position or view model, raise a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, works out
 * texts, images, colors and visibilities from the comment, and writes them to the views. Click
 * listeners are attached only on a full rebind and read the current fields when tapped, so a new
 * comment or position needs no new listeners.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * handleItemClick is the callback method here: the ids given to the three PositionClickListener
 * objects in the constructor are the cases it switches on.
 */
public class MyCommentItemBindingImpl extends MyCommentItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two layout ids that carry no binding expression to array slots 20 and 21, which the
     * constructor hands to the base class as the ll layout and the tv_time view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(R.id.ll, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
    }
    // views
    @NonNull
    private final TextView appNameView;
    @NonNull
    private final TextView appNameView2;
    @NonNull
    private final QMUIRadiusImageView appLogoView;
    @NonNull
    private final QMUIRoundLinearLayout clickableLayout;
    @NonNull
    private final TextView contentTitleView;
    @NonNull
    private final TextView createTimeView;
    @NonNull
    private final View dividerView;
    @NonNull
    private final QMUIRadiusImageView headImageView2;
    @NonNull
    private final QMUIRadiusImageView coverImageView;
    @NonNull
    private final QMUIRadiusImageView headImageView;
    @NonNull
    private final QMUIRoundLinearLayout extraLayout;
    @NonNull
    private final TextView likeCountView;
    @NonNull
    private final TextView readNumView;

    // listeners
    @NonNull
    private final View.OnClickListener itemClickListener1;
    @NonNull
    private final View.OnClickListener itemClickListener2;
    @NonNull
    private final View.OnClickListener itemClickListener3;


    private final TextView userNameView;


    private final QMUIRoundLinearLayout likeLayout;

    private final QMUIRoundLinearLayout readLayout;


    // bit 0: view model, bit 1: comment, bit 2: position, bit 3: full rebind
    private long mDirtyFlags = -1L;

    public MyCommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 22 slots. sViewsWithIds places the two id-only views, and
        // the slot index of every other view is what the constructor below casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    @NonNull
    private final QMUIRoundLinearLayout layoutBottom,layoutTop;


    private MyCommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observable slots. Slot 0 is the one setViewModel registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 1
        , (ExpandableTextView) bindings[7]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[20]
        , (TextView) bindings[21]
        );
        // Tags are cleared once mapBindings has used them to place each view in the array. Each
        // cast below must match the view type at that index, or it throws ClassCastException.
        expandableText.setTag(null);
        avatar.setTag(null);

        layoutTop = (QMUIRoundLinearLayout) bindings[0];
        layoutTop.setTag(null);
        contentTitleView = (TextView) bindings[10];
        contentTitleView.setTag(null);
        headImageView = (QMUIRadiusImageView) bindings[11];
        headImageView.setTag(null);
        appNameView = (TextView) bindings[12];
        appNameView.setTag(null);
        readNumView = (TextView) bindings[13];
        readNumView.setTag(null);
        extraLayout = (QMUIRoundLinearLayout) bindings[14];
        extraLayout.setTag(null);
        appLogoView = (QMUIRadiusImageView) bindings[15];
        appLogoView.setTag(null);
        appNameView2 = (TextView) bindings[16];
        appNameView2.setTag(null);
        dividerView = (View) bindings[17];
        dividerView.setTag(null);
        layoutBottom = (QMUIRoundLinearLayout) bindings[18];
        layoutBottom.setTag(null);

        clickableLayout = (QMUIRoundLinearLayout) bindings[19];
        clickableLayout.setTag(null);
        headImageView2 = (QMUIRadiusImageView) bindings[2];
        headImageView2.setTag(null);
        userNameView = (TextView) bindings[3];
        userNameView.setTag(null);
        createTimeView = (TextView) bindings[4];
        createTimeView.setTag(null);

        likeLayout = (QMUIRoundLinearLayout) bindings[5];
        likeLayout.setTag(null);
        likeCountView = (TextView) bindings[6];
        likeCountView.setTag(null);

        readLayout = (QMUIRoundLinearLayout) bindings[8];
        readLayout.setTag(null);
        coverImageView = (QMUIRadiusImageView) bindings[9];
        coverImageView.setTag(null);

        // Ties this binding to the root view.
        setRootTag(root);
        // listeners
        itemClickListener1 = new PositionClickListener(this, 3);
        // Id 3 goes to clickableLayout and cancels the praise, id 1 goes to the avatar and selects
        // the position, and id 2 goes to likeLayout and opens the delete dialog (see
        // handleItemClick).
        itemClickListener2 = new PositionClickListener(this, 1);
        itemClickListener3 = new PositionClickListener(this, 2);
        // Replaces the initial all-ones flags with only the full-rebind bit 0x8. Since 0x8 is
        // inside the 0xa mask, the first executeBindings both fills the views and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the view-model or position bit, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and zeroes the flags under the lock. A setter that runs while binding is in
        // progress then raises its bit for the next pass, and the bit is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyCommentBean commentBean = this.commentBean;
        // 0xa selects the comment bit 0x2 and the full-rebind bit 0x8. A change of only the view
        // model (0x1) or the position (0x4) leaves every view as it is, because the handlers read
        // those fields at tap time.
        long beanDirty = dirtyFlags & 0xaL;
        String appName;
        String userName;
        String readNum;
        String headImg;
        int dividerVisibility;
        int likeBackgroundColor;
        String seriesText;
        String createAt;
        String content;
        int memberVisibility;
        int readVisibility;
        String cover;
        Drawable memberDrawable;
        int extraVisibility;
        int likeTextColor;
        String appLogo;
        if (beanDirty != 0L) {
            int isNormal;
            boolean chose;
            boolean show;
            String seriesTitle;
            String title;
            // A null comment gives null strings, false flags and isNormal 0. The steps below treat
            // that as the not-normal, not-shown case.
            if (commentBean != null) {
                isNormal = commentBean.is_normal();
                appName = commentBean.getApp_name();
                userName = commentBean.getUser_name();
                cover = commentBean.getCover();
                readNum = commentBean.getRead_num();
                createAt = commentBean.getCreate_at();
                content = commentBean.getContent();
                seriesTitle = commentBean.getSeries_title();
                chose = commentBean.getChose();
                title = commentBean.getTitle();
                show = commentBean.getShow();
                appLogo = commentBean.getApp_logo();
                headImg = commentBean.getHeadimg();
            } else {
                headImg = null;
                seriesTitle = null;
                title = null;
                isNormal = 0;
                appName = null;
                userName = null;
                cover = null;
                readNum = null;
                createAt = null;
                content = null;
                chose = false;
                show = false;
                appLogo = null;
            }
            if (beanDirty != 0L) {
                dirtyFlags |= chose ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (show) {
                    flags = dirtyFlags | 0x2000L;
                    extraFlag = 32768L;
                } else {
                    flags = dirtyFlags | 0x1000L;
                    extraFlag = 16384L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // normal is 1 only when is_normal() returns exactly 1. For example, 0 and 2 both give
            // 0, which shows extraLayout, hides readLayout and picks the logy_off colors.
            int normal = 1;
            if (isNormal != 1) {
                normal = 0;
            }
            String seriesPrefix = seriesTitle + ":";
            // chose picks the member-on or member-off drawable shown on the avatar view.
            memberDrawable = chose ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)
                    : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off);
            // show true gives GONE (8) for the divider and layoutBottom and VISIBLE (0) for the
            // member badge. show false reverses both.
            if (show) {
                dividerVisibility = 8;
            } else {
                dividerVisibility = 0;
            }
            memberVisibility = show ? 0 : 8;
            if ((dirtyFlags & 0xaL) != 0L) {
                long flags;
                long extraFlag;
                if (normal != 0) {
                    flags = dirtyFlags | 0x80L | 0x200L | 0x800L;
                    extraFlag = 131072L;
                } else {
                    flags = dirtyFlags | 0x40L | 0x100L | 0x400L;
                    extraFlag = 65536L;
                }
                dirtyFlags = flags | extraFlag;
            }
            readVisibility = normal != 0 ? 0 : 8;
            extraVisibility = normal != 0 ? 8 : 0;
            QMUIRoundLinearLayout likeLayout = this.likeLayout;
            // The like layout tint and the like count text color follow one choice: fan_on when
            // normal, logy_off otherwise.
            likeBackgroundColor = normal != 0 ? ViewDataBinding.getColorFromResource(likeLayout, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(likeLayout, R.color.logy_off);
            likeTextColor = normal != 0 ? ViewDataBinding.getColorFromResource(likeCountView, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(likeCountView, R.color.logy_off);
            seriesText = seriesPrefix + title;
        } else {
            // These defaults only satisfy Java's definite-assignment rule. With beanDirty at 0 the
            // write block below is skipped, so they never reach a view.
            headImg = null;
            extraVisibility = 0;
            appLogo = null;
            seriesText = null;
            likeBackgroundColor = 0;
            createAt = null;
            memberVisibility = 0;
            content = null;
            dividerVisibility = 0;
            appName = null;
            userName = null;
            memberDrawable = null;
            readNum = null;
            cover = null;
            readVisibility = 0;
            likeTextColor = 0;
        }
        // Every view write sits behind the same 0xa mask used to compute the values, so the values
        // it reads are the ones set in the branch above.
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(this.expandableText, content);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, memberDrawable);
            this.avatar.setVisibility(memberVisibility);
            TextViewBindingAdapter.setText(this.contentTitleView, seriesText);
            // headImageView and appLogoView both load appLogo, while headImageView2 loads the
            // user's headImg.
            ImageBindings.loadUrl(this.headImageView, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameView, appName);
            TextViewBindingAdapter.setText(this.readNumView, readNum);
            this.extraLayout.setVisibility(extraVisibility);
            ImageBindings.loadUrl(this.appLogoView, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameView2, appName);
            this.dividerView.setVisibility(dividerVisibility);
            // layoutBottom shares dividerVisibility, so it hides together with the divider
            // whenever show is true.
            this.layoutBottom.setVisibility(dividerVisibility);
            ImageBindings.loadUrl(this.headImageView2, headImg, null);
            TextViewBindingAdapter.setText(this.userNameView, userName);
            TextViewBindingAdapter.setText(this.createTimeView, createAt);
            RoundLayoutBindings.setLinearBackgroundTint(this.likeLayout, likeBackgroundColor);
            this.likeCountView.setTextColor(likeTextColor);
            this.readLayout.setVisibility(readVisibility);
            ImageBindings.loadUrl(this.coverImageView, cover, null);
        }
        // Listeners are attached only on a full rebind (0x8), which invalidateAll raises. Comment,
        // position or view-model changes never reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(itemClickListener2);
            this.clickableLayout.setOnClickListener(itemClickListener1);
            this.likeLayout.setOnClickListener(itemClickListener3);
        }
    }

    /**
     * Each case rereads the fields at tap time and does nothing when a value it needs is null. The
     * case numbers match the ids given to the listeners in the constructor.
     */
    @Override
    public final void handleItemClick(int id, View view) {
        ImgPraisePinViewModel vm = viewModel;
        switch (id) {
            case 2: {
                // viewModel != null
                // comment != null
                final ImgPraisePinViewModel vmp = viewModel;
                final MyCommentBean comment1 = commentBean;
                boolean bVMNotNull = (vmp) != null;
                boolean bCommentNotNull = (comment1) != null;
                final boolean commentBoolean = (bVMNotNull && bCommentNotNull);
                if (commentBoolean) {
                    final int commentIs_normal = comment1.is_normal();
                    final String commentLike_id = comment1.getLike_id();
                    final String commentHeadImg = comment1.getHeadimg();
                    final String commentContent = comment1.getContent();
                    final String commentUserName = comment1.getUser_name();
                    // Needs both view model and comment. Passes the comment's normal state, like
                    // id, head image, content and user name, so the dialog can be built without
                    // the bean.
                    vmp.showDeleteDialog(commentIs_normal, commentLike_id, commentHeadImg, commentContent, commentUserName);
                }
                break;
            }
            case 3: {
                // viewModel != null
                // comment != null
                final ImgPraisePinViewModel vmj = viewModel;
                final MyCommentBean comment2 = commentBean;
                final Integer position1 = position;
                boolean bVMNotNull0 = (vmj) != null;
                boolean bCommentNotNull0 = (comment2) != null;
                if ((bVMNotNull0) && (bCommentNotNull0)) {
                    // Passes the comment id and the current position, which may be null because it
                    // is an Integer field.
                    vmj.confirmCancelPraise(comment2.getId(),position1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                final Integer position2 = position;
                boolean bVMNotNull = (vm) != null;
                if (bVMNotNull) {
                    // Only the view model must be present. A null position is passed through as
                    // is.
                    vm.selectPosition(position2);
                }
                break;
            }
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the view-model registration made in setViewModel. Changes on any
        // other id are ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 : {
                return onChangeViewModel((ImgPraisePinViewModel) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ImgPraisePinViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 raises the view-model bit and returns true, which tells the base
            // binding the change matters. Other field ids return false.
            case 0: {
                synchronized(this) {
                        this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId)  {
            case 7 :
                setComment((MyCommentBean) variable);
                break;
            case 16 :
                setPosition((Integer) variable);
                break;
            case 24 :
                setViewModel((ImgPraisePinViewModel) variable);
                break;

            default :
                variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setComment(@Nullable MyCommentBean comment) {
        this.commentBean = comment;
        synchronized(this) {
            // The comment bit 0x2 is inside the 0xa mask, so this makes the next pass recompute
            // and rewrite every comment-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
                // The position bit 0x4 is outside every mask executeBindings checks. It schedules
                // a pass but changes no view, since position is read only by the click handlers.
                this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ImgPraisePinViewModel ViewModel) {
        // updateRegistration in slot 0 swaps any earlier view model for this one, so onFieldChange
        // hears about the new object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Pending bits are replaced by 0x8, which on its own rebinds
            // all comment-driven views and the listeners.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
