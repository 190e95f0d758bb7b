/*
 * Binds one row of the user's comment list to a MyCommentBean, a PraisePinVModel handler and an
 * Integer position. executeBindings copies the bean's text, image URLs and flags into some twenty
 * views. is_normal chooses between a cover layout and an app layout, and show chooses between the
 * icon on the avatar view and the divider with the footer. Three PositionClickListener targets
 * route clicks into handleItemClick, which reads the handler, bean and position at click time and
 * calls the handler. Only a new bean or a full invalidate updates views; the handler and position
 * are kept for clicks.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * 我的评论
 * */
public class CommentItemBindingImpl extends CommentItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views found by id take slots 20 and 21; slots 0 to 19 are located through their
        // layout tags.
        sViewsWithIds.put(R.id.ll, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final QMUIRadiusImageView ivAppLogo;
    @NonNull
    private final TextView tvAppName;
    @NonNull
    private final TextView tvReadNum;
    @NonNull
    private final QMUIRoundLinearLayout layoutNormal;
    @NonNull
    private final QMUIRadiusImageView ivAppLogoSmall;
    @NonNull
    private final TextView tvAppNameSmall;
    @NonNull
    private final View dividerView;
    @NonNull
    private final LinearLayout llFooter;
    @NonNull
    private final QMUIRoundLinearLayout llLike;
    @NonNull
    private final QMUIRadiusImageView ivHeadImg;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvCreateTime;
    @NonNull
    private final QMUIRoundLinearLayout layoutFan;
    @NonNull
    private final TextView tvFan;
    @NonNull
    private final QMUIRoundLinearLayout llCover;
    @NonNull
    private final QMUIRadiusImageView ivCover;
    // listeners
    private final View.OnClickListener mOnClickListener2;
    private final View.OnClickListener mOnClickListener3;
    private final View.OnClickListener mOnClickListener1;

    public CommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // One observed object: the handler, at local id 0.
        super(bindingComponent, root, 1
            , (com.vallavel.gaogao.view.ExpandableTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.contentView.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout =  (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle =  (android.widget.TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.ivAppLogo =  (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[11];
        this.ivAppLogo.setTag(null);
        this.tvAppName =  (android.widget.TextView) bindings[12];
        this.tvAppName.setTag(null);
        this.tvReadNum =  (android.widget.TextView) bindings[13];
        this.tvReadNum.setTag(null);
        this.layoutNormal =  (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[14];
        this.layoutNormal.setTag(null);
        this.ivAppLogoSmall =  (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[15];
        this.ivAppLogoSmall.setTag(null);
        this.tvAppNameSmall =  (android.widget.TextView) bindings[16];
        this.tvAppNameSmall.setTag(null);
        this.dividerView =  (android.view.View) bindings[17];
        this.dividerView.setTag(null);
        this.llFooter =  (android.widget.LinearLayout) bindings[18];
        this.llFooter.setTag(null);
        this.llLike =  (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[19];
        this.llLike.setTag(null);
        this.ivHeadImg =  (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.ivHeadImg.setTag(null);
        this.tvUserName =  (android.widget.TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvCreateTime =  (android.widget.TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.layoutFan =  (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.layoutFan.setTag(null);
        this.tvFan =  (android.widget.TextView) bindings[6];
        this.tvFan.setTag(null);
        this.llCover =  (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.llCover.setTag(null);
        this.ivCover =  (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[9];
        this.ivCover.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        mOnClickListener3 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mOnClickListener1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone drives both the bean branch (mask 0xa) and the listener branch (mask
                // 0x8); any earlier bits are discarded.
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
        // 7 is the comment, 24 the handler and 16 the position; any other id returns false.
        if (7 == variableId) {
            setComment((com.vallavel.gaogao.model.MyCommentBean) variable);
        }
        else if (24 == variableId) {
            setHandler((com.vallavel.gaogao.viewmodel.PraisePinVModel) variable);
        }
        else if (16 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable com.vallavel.gaogao.model.MyCommentBean Comment) {
        this.comment = Comment;
        synchronized(this) {
            // 0x2 lies in the 0xa mask, so every view fed by the bean is rewritten on the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // No view shows the position; it matters only when handleItemClick reads it, so
            // setting it changes nothing on screen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.vallavel.gaogao.viewmodel.PraisePinVModel Handler) {
        // Moves observer id 0 to the new handler so that its notices reach onChangeActions.
        updateRegistration(0, Handler);
        this.commentHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActions((com.vallavel.gaogao.viewmodel.PraisePinVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActions(com.vallavel.gaogao.viewmodel.PraisePinVModel ActionsItem, int fieldId) {
        // Only BR._all (all properties) sets 0x1; specific property notices return false. No mask
        // in executeBindings tests 0x1, since the handler is used only on clicks.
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
        synchronized(this) {
            // Reads and resets the pending bits under the lock, so changes that arrive during the
            // pass set new bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyCommentBean comment = this.comment;
        java.lang.String appName = null;
        java.lang.String userName = null;
        java.lang.String readNum = null;
        java.lang.String headimg = null;
        int deletedVisibility = 0;
        int fanStrokeColor = 0;
        java.lang.String titleText = null;
        java.lang.String createAt = null;
        java.lang.String content = null;
        int choseVisibility = 0;
        int coverVisibility = 0;
        java.lang.String cover = null;
        Drawable choseDrawable = null;
        int appVisibility = 0;
        int fanTextColor = 0;
        java.lang.String appLogo = null;

        // 0xa means a bean was set (0x2) or a full rebind (0x8). A null bean leaves every value at
        // its default: strings null, chose and show false, and isNormal 0.
        if ((dirtyFlags & 0xaL) != 0) {
            int isNormal = 0;
            boolean chose = false;
            boolean show = false;
            java.lang.String seriesTitle = null;
            java.lang.String title = null;

                if (comment != null) {
                    // read comment.is_normal
                    isNormal = comment.is_normal();
                    // read comment.app_name
                    appName = comment.getApp_name();
                    // read comment.user_name
                    userName = comment.getUser_name();
                    // read comment.cover
                    cover = comment.getCover();
                    // read comment.read_num
                    readNum = comment.getRead_num();
                    // read comment.create_at
                    createAt = comment.getCreate_at();
                    // read comment.content
                    content = comment.getContent();
                    // read comment.series_title
                    seriesTitle = comment.getSeries_title();
                    // read comment.chose
                    chose = comment.getChose();
                    // read comment.title
                    title = comment.getTitle();
                    // read comment.show
                    show = comment.getShow();
                    // read comment.app_logo
                    appLogo = comment.getApp_logo();
                    // read comment.headimg
                    headimg = comment.getHeadimg();
                }

            if ((dirtyFlags & 0xaL) != 0) {
                if (chose) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (show) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            // read comment.is_normal == 1
            boolean normal = isNormal == 1;
            // read comment.series_title + ":"
            java.lang.String titlePrefix = seriesTitle + ":";
            // read comment.chose ? gy_member_on : gy_member_off
            choseDrawable = chose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.gy_member_off);
            // read comment.show ? GONE : VISIBLE
            deletedVisibility = show ? View.GONE : View.VISIBLE;
            // read comment.show ? VISIBLE : GONE
            choseVisibility = show ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                if (normal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                }
            }
            // read normal ? VISIBLE : GONE
            coverVisibility = normal ? View.VISIBLE : View.GONE;
            // read normal ? GONE : VISIBLE
            appVisibility = normal ? View.GONE : View.VISIBLE;
            // read normal ? fan_on : text_gray
            fanStrokeColor = normal ? getColorFromResource(this.layoutFan, R.color.fan_on)
                    : getColorFromResource(this.layoutFan, R.color.text_gray);
            // The stroke and text colors come from the same resource choice, each resolved against
            // its own view.
            fanTextColor = normal ? getColorFromResource(this.tvFan, R.color.fan_on)
                    : getColorFromResource(this.tvFan, R.color.text_gray);
            // read comment.series_title + ":" + comment.title
            titleText = titlePrefix + title;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All bean-driven views are written together under one mask. The bean is not observed,
            // so a change made inside it shows only after setComment or invalidateAll.
            TextViewBindingAdapter.setText(this.contentView, content);
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(choseVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            // The same appLogo URL feeds both ivAppLogo and ivAppLogoSmall, and appName feeds both
            // name texts.
            ImageBindings.loadUrl(this.ivAppLogo, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.layoutNormal.setVisibility(appVisibility);
            ImageBindings.loadUrl(this.ivAppLogoSmall, appLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameSmall, appName);
            this.dividerView.setVisibility(deletedVisibility);
            this.llFooter.setVisibility(deletedVisibility);
            ImageBindings.loadUrl(this.ivHeadImg, headimg, null);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvCreateTime, createAt);
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.layoutFan, fanStrokeColor);
            this.tvFan.setTextColor(fanTextColor);
            this.llCover.setVisibility(coverVisibility);
            ImageBindings.loadUrl(this.ivCover, cover, null);
        }
        // Only on a full pass (0x8): the three click listeners are attached once after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(mOnClickListener1);
            this.llLike.setOnClickListener(mOnClickListener3);
            this.layoutFan.setOnClickListener(mOnClickListener2);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int variableId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.vallavel.gaogao.viewmodel.PraisePinVModel handler = commentHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // comment
        com.vallavel.gaogao.model.MyCommentBean comment = this.comment;
        // comment != null
        boolean commentJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;

        switch(variableId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);

                // Only the handler has to be set; the position may be null and is passed on as it
                // is.
                if (handlerJavaLangObjectNull) {

                    handler.updateDeletedIndex(position);
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // comment != null
                commentJavaLangObjectNull = (comment) != (null);

                // Both the handler and the bean must be non-null, or the click does nothing.
                if (handlerJavaLangObjectNull && commentJavaLangObjectNull) {

                    int actionsIsNormalTMPISNORMALISALLCommentISNormal = 0;
                    java.lang.String actionsLikeIdTMPISNORMALISALLCommentLikeId = null;
                    java.lang.String actionsHeadimgTMPISNORMALISALLCommentHeadimg = null;
                    java.lang.String actionsContentTMPISNORMALISALLCommentContent = null;
                    java.lang.String actionsTitleTMPISNORMALISALLCommentUserName = null;

                    // is comment != null
                    if (commentJavaLangObjectNull) {

                        actionsIsNormalTMPISNORMALISALLCommentISNormal = comment.is_normal();
                        actionsLikeIdTMPISNORMALISALLCommentLikeId = comment.getLike_id();
                        actionsHeadimgTMPISNORMALISALLCommentHeadimg = comment.getHeadimg();
                        actionsContentTMPISNORMALISALLCommentContent = comment.getContent();
                        actionsTitleTMPISNORMALISALLCommentUserName = comment.getUser_name();
                    }

                    // Passes the bean's is_normal, like id, head image, content and user name, in
                    // that order.
                    handler.showPressSendDialog(actionsIsNormalTMPISNORMALISALLCommentISNormal, actionsLikeIdTMPISNORMALISALLCommentLikeId, actionsHeadimgTMPISNORMALISALLCommentHeadimg, actionsContentTMPISNORMALISALLCommentContent, actionsTitleTMPISNORMALISALLCommentUserName);
                }
                break;
            }
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                // comment != null
                commentJavaLangObjectNull = (comment) != (null);

                // Both the handler and the bean must be non-null; the bean's id is then sent along
                // with the current position, which may be null.
                if (handlerJavaLangObjectNull && commentJavaLangObjectNull) {

                    String actionsIdCommentId = null;

                    // is comment != null
                    if (commentJavaLangObjectNull) {

                        actionsIdCommentId = comment.getId();
                    }

                    handler.confirmCancelLike(actionsIdCommentId, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
