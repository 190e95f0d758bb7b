/*
 * Binds a comment row: executeBindings reads a MyCommentBean into user, app, cover and title text,
 * image URLs, a selection drawable, status colours and the visibility of several view groups. Four
 * click listeners lead through handleItemClick to the CommentViewModel. The setters, invalidateAll
 * and view-model change events OR bits into one shared dirty mask under the object lock, and
 * executeBindings takes and clears it. Views redraw only for a new comment or a full invalidation,
 * listeners are attached only on a full invalidation, and each tap reads the current comment,
 * position and view model.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MyCommentBean;

public class ItemVCommentBindingImpl extends ItemVCommentBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by binding tag fill slots 21 to 23 of the 24-slot bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_read, 21);
        sViewsWithIds.put(R.id.expandTextView, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
    }
    // views
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView14;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.view.View mboundView17;
    private final android.widget.LinearLayout mboundView18;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView2;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView20;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView9;
    /**
     * Each listener is built with this binding as its callback and an id matched in
     * handleItemClick. Id 1 on avatarImage calls markRemoved, id 2 on mboundView6 calls
     * showPressSendDialog, id 3 on nameText calls toggleRead, and id 4 on mboundView20 calls
     * confirmDelete.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback9;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemVCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemVCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved so setViewModel can observe the view model in slot 0. The
        // six base-class views come from slots 1, 8, 19, 21, 22 and 23.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[22]
            , (android.widget.ImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            );
        // setTag(null) on each bound view clears the binding tag left by layout inflation.
        this.avatarImage.setTag(null);
        this.likeLayout.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback7 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mCallback6 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback8 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        // invalidate all pending bindings
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial all-ones value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 view model, 0x2 comment, 0x4 position, 0x8 full invalidation. This
            // assignment replaces the all-ones start value, and 0x8 is the only bit that attaches
            // listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommentViewModel((com.vallavel.gaogao.viewmodel.CommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommentViewModel(com.vallavel.gaogao.viewmodel.CommentViewModel CommentViewModel, int fieldId) {
        // Only field id 0 marks the view model dirty. Bit 0x1 lies outside both masks in
        // executeBindings, so such a change redraws nothing, though hasPendingBindings stays true
        // until the next bind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter called during binding sets
        // fresh bits and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentBean comment = mComment;
        // 0xa is the comment bit plus the full-invalidation bit.
        long commentDirtyFlags = dirtyFlags & 0xaL;
        java.lang.String appName = null;
        java.lang.String userName = null;
        java.lang.String readNum = null;
        int normalVisibility = 0;
        java.lang.String createAt = null;
        java.lang.String appLogo = null;
        java.lang.String markReadText = null;
        Drawable choseDrawable = null;
        int hiddenWhenShownVisibility = 0;
        int statusTextColor = 0;
        java.lang.String headimg = null;
        java.lang.String titleText = null;
        int notNormalVisibility = 0;
        int shownVisibility = 0;
        int statusColor = 0;
        int unreadVisibility = 0;
        java.lang.String cover = null;

        if (commentDirtyFlags != 0) {
            int isNormal = 0;
            boolean chose = false;
            boolean show = false;
            int isRead = 0;
            java.lang.String seriesTitle = null;
            java.lang.String title = null;
            // A null comment keeps the defaults: is_normal 0, is_read 0, chose and show false, and
            // every string null.
            if (comment != null) {
                isNormal = comment.is_normal();
                appName = comment.getApp_name();
                userName = comment.getUser_name();
                cover = comment.getCover();
                readNum = comment.getRead_num();
                createAt = comment.getCreate_at();
                seriesTitle = comment.getSeries_title();
                chose = comment.getChose();
                title = comment.getTitle();
                show = comment.getShow();
                appLogo = comment.getApp_logo();
                headimg = comment.getHeadimg();
                isRead = comment.is_read();
            }
            // These bits go only into the local copy and sit at 0x10 and above, so the 0xa and 0x8
            // checks below are unaffected.
            dirtyFlags |= chose ? 0x20L : 0x10L;
            dirtyFlags |= show ? 0x8000L | 0x20000L : 0x4000L | 0x10000L;
            boolean normal = isNormal == 1;
            // read and unread are both false for any is_read other than 0 or 1. For example,
            // is_read 2 picks the second label and makes mboundView3 INVISIBLE.
            boolean read = isRead == 1;
            boolean unread = isRead == 0;
            dirtyFlags |= normal ? 0x80L | 0x200L | 0x800L | 0x200000L : 0x40L | 0x100L | 0x400L | 0x100000L;
            dirtyFlags |= read ? 0x2000L : 0x1000L;
            dirtyFlags |= unread ? 0x80000L : 0x40000L;

            // The selection drawable is resolved through the avatar image's context and shown
            // there; chose true gives gy_member_on.
            choseDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            hiddenWhenShownVisibility = show ? View.GONE : View.VISIBLE;
            shownVisibility = show ? View.VISIBLE : View.GONE;
            normalVisibility = normal ? View.VISIBLE : View.GONE;
            notNormalVisibility = normal ? View.GONE : View.VISIBLE;
            // Colours are looked up through each target view's resources: fan_on when is_normal is
            // 1, logy_off otherwise. The same rule sets the text colour of mboundView7 and the
            // background tint of mboundView6.
            statusTextColor = normal ? ViewDataBinding.getColorFromResource(mboundView7, R.color.fan_on) : ViewDataBinding.getColorFromResource(mboundView7, R.color.logy_off);
            statusColor = normal ? ViewDataBinding.getColorFromResource(mboundView6, R.color.fan_on) : ViewDataBinding.getColorFromResource(mboundView6, R.color.logy_off);
            // Example: series title "S" and title "T" give "S:T". String concatenation writes a
            // null part as the word null.
            titleText = seriesTitle + ":" + title;
            // One of the two fixed labels is chosen by whether is_read is exactly 1, and the label
            // is shown in nameText.
            markReadText = read ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
            // INVISIBLE rather than GONE keeps the space of mboundView3 when the comment is not
            // unread.
            unreadVisibility = unread ? View.VISIBLE : View.INVISIBLE;
        }
        // Example: is_normal 1 with show true shows avatarImage and likeLayout and hides
        // mboundView14, 17 and 18. is_normal 0 with show false does the reverse.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, choseDrawable);
            this.avatarImage.setVisibility(shownVisibility);
            this.likeLayout.setVisibility(normalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, titleText);
            // The app logo and name are written to two view pairs, mboundView11/12 and
            // mboundView15/16, with identical values.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView11, appLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, appName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, readNum);
            this.mboundView14.setVisibility(notNormalVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView15, appLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, appName);
            this.mboundView17.setVisibility(hiddenWhenShownVisibility);
            this.mboundView18.setVisibility(hiddenWhenShownVisibility);
            // headimg loads into mboundView2 and the cover into mboundView9; these are separate
            // from avatarImage, which shows only the selection drawable.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView2, headimg, null);
            this.mboundView3.setVisibility(unreadVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createAt);
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.mboundView6, statusColor);
            this.mboundView7.setTextColor(statusTextColor);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView9, cover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, markReadText);
        }
        // Listeners read the current fields on each tap, so they are attached once, on a full
        // invalidation, and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarImage.setOnClickListener(mCallback9);
            this.mboundView20.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback7);
            this.nameText.setOnClickListener(mCallback6);
        }
    }
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // MPosition
        java.lang.Integer mPosition = this.mPosition;
        // itemMyCommentBinding
        com.vallavel.gaogao.model.MyCommentBean itemMyCommentBinding = mComment;
        // itemMyCommentBinding != null
        boolean itemMyCommentBindingJavaLangObjectNull = false;
        // itemMyCommentBindingIsRead
        int itemMyCommentBindingIsRead = 0;
        // itemMyCommentBindingId
        java.lang.String itemMyCommentBindingId = null;
        // itemMyCommentBindingIsNormal
        int itemMyCommentBindingIsNormal = 0;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.vallavel.gaogao.viewmodel.CommentViewModel viewModel = mViewModel;

        // Cases 2 to 4 run only when both the view model and the comment are present, and case 1
        // needs only the view model; otherwise the tap is ignored. Values come from the comment at
        // tap time, so they match the latest setComment even before a rebind.
        switch(sourceId) {
            case 3: {

                itemMyCommentBindingJavaLangObjectNull = (itemMyCommentBinding) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && itemMyCommentBindingJavaLangObjectNull) {

                    // read CommentReplyBindingImpl.is_read
                    itemMyCommentBindingIsRead = itemMyCommentBinding.is_read();
                    // read CommentReplyBindingImpl.id
                    itemMyCommentBindingId = itemMyCommentBinding.getId();

                    viewModel.toggleRead(itemMyCommentBindingId, itemMyCommentBindingIsRead, mPosition);
                }
                break;
            }
            case 4: {

                itemMyCommentBindingJavaLangObjectNull = (itemMyCommentBinding) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && itemMyCommentBindingJavaLangObjectNull) {

                    // read CommentReplyBindingImpl.id
                    itemMyCommentBindingId = itemMyCommentBinding.getId();

                    viewModel.confirmDelete(itemMyCommentBindingId, mPosition);
                }
                break;
            }
            case 2: {

                itemMyCommentBindingJavaLangObjectNull = (itemMyCommentBinding) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull && itemMyCommentBindingJavaLangObjectNull) {

                    // read CommentReplyBindingImpl.is_normal
                    itemMyCommentBindingIsNormal = itemMyCommentBinding.is_normal();
                    // read CommentReplyBindingImpl.id
                    itemMyCommentBindingId = itemMyCommentBinding.getId();
                    // read CommentReplyBindingImpl.headimg
                    java.lang.String itemMyCommentBindingHeadimg = itemMyCommentBinding.getHeadimg();
                    // read CommentReplyBindingImpl.content
                    java.lang.String itemMyCommentBindingContent = itemMyCommentBinding.getContent();
                    // read CommentReplyBindingImpl.user_name
                    java.lang.String itemMyCommentBindingUserName = itemMyCommentBinding.getUser_name();
                    // read CommentReplyBindingImpl.is_read
                    itemMyCommentBindingIsRead = itemMyCommentBinding.is_read();

                    // The arguments follow showPressSendDialog's parameter order; is_normal and
                    // is_read are passed as the ints stored in the bean.
                    viewModel.showPressSendDialog(itemMyCommentBindingIsNormal, itemMyCommentBindingId, itemMyCommentBindingHeadimg, itemMyCommentBindingContent, itemMyCommentBindingUserName, itemMyCommentBindingIsRead, mPosition);
                }
                break;
            }
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Removal needs no comment, only the position, which may be null.
                    viewModel.markRemoved(mPosition);
                }
                break;
            }
        }
    }
    @Override
    public void setComment(com.vallavel.gaogao.model.MyCommentBean Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The comment bit is part of the 0xa mask, so a new comment redraws every
            // comment-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is outside both masks in executeBindings, so a new position redraws nothing
            // and is used only by handleItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.vallavel.gaogao.viewmodel.CommentViewModel ViewModel) {
        // updateRegistration moves the slot 0 observation onto the new view model, so its changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 7, 24 and 16 map to the comment, the view model and the position, the same ids the
        // setters pass to notifyPropertyChanged; any other id returns false.
        if (7 == variableId) {
            setComment((com.vallavel.gaogao.model.MyCommentBean) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.CommentViewModel) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
