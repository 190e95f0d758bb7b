/*
 * Concrete data binding for the comment item: it caches the inflated views, tracks which bound
 * variables changed in the dirtyFlags bit mask, and in executeBindings copies MyCommentBean fields
 * into texts, images, colors and visibilities. The setters and onFieldChange only set bits and
 * request a rebind. executeBindings later reads and clears the mask under a lock and updates views
 * only for the bits it tests. Three PositionClickListener instances carry source ids into
 * handleItemClick, which reads the current viewModel, comment and position at click time and calls
 * the matching view model method.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ItemPraisePinMeansBindingImpl extends ItemPraisePinMeansBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included sub-layouts, so mapBindings resolves every view from this layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These two views are found by id rather than by binding tag and are mapped to slots in
        // the bindings array. ll goes to 19 and tv_time to 20, the two highest of the 21 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
    }

    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final QMUIRadiusImageView headImage;
    private final TextView appNameText;
    private final TextView readNumText;
    private final QMUIRoundLinearLayout normalLayout;
    private final QMUIRadiusImageView appLogoImage;
    private final TextView appNameTopText;
    private final View dividerView;
    private final LinearLayout operateLayout;
    private final QMUIRoundLinearLayout actionLayout;
    private final QMUIRadiusImageView avatarImage;
    private final TextView userNameText;
    private final TextView createAtText;
    private final QMUIRoundLinearLayout likeLayout;
    private final TextView likeCountText;
    private final QMUIRoundLinearLayout replyLayout;
    private final TextView contentTitleText;
    /**
     * Each listener is built with a source id that handleItemClick switches on: likeClickListener
     * carries 2, replyClickListener 3 and actionClickListener 1.
     */
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener actionClickListener;

    /**
     * Bit 0 marks viewModel, bit 1 comment, bit 2 position and bit 3 a full invalidation. Starting
     * at -1 sets every bit, but the constructor's invalidateAll replaces that with 8 before any
     * binding pass.
     */
    private long dirtyFlags = -1;

    public ItemPraisePinMeansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns a 21-slot array of views indexed by
        // binding slot, which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes,
                sViewsWithIds));
    }

    /**
     * Property id 0 signals that the observed view model as a whole changed; the method sets bit 0
     * and returns true so the base class schedules a rebind. executeBindings tests only the 0xa
     * and 0x8 masks, so this alone refreshes no view; the new state is read on the next click.
     */
    private boolean onCallbackChanged(PraisePinMeansVModel sender, int propId) {
        switch (propId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= (1L);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same variable ids each setter passes to notifyPropertyChanged: 7 for
        // comment, 16 for position, 24 for viewModel. Any other id returns false, telling the
        // caller the variable is not part of this layout.
        if (7 == variableId) {
            setComment((MyCommentBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((PraisePinMeansVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(MyCommentBean Comment) {
        // Bit 1 is in the 0xa mask, which executeBindings uses to refresh every data-driven view.
        this.comment = Comment;
        synchronized (this) {
            dirtyFlags |= (1L << 1);
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // Position only feeds click handling, so bit 2 triggers a rebind pass but no view update.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= (1L << 2);
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PraisePinMeansVModel ViewModel) {
        // Registering in local field slot 0 makes the binding observe the new view model instead
        // of the previous one, so its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= (1L << 0);
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only bit 3 remains. That bit is in both masks tested by
            // executeBindings, so the pass refreshes all views and attaches the click listeners.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits 0 and 2, which bind no view.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed, which is the view model registered in setViewModel; the
        // constructor passes a local field count of 1.
        switch (localFieldId) {
            case 0:
                return onCallbackChanged((PraisePinMeansVModel) object, fieldId);
        }
        return false;
    }

    private ItemPraisePinMeansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is the expandable content text and slot 1 the avatar image. Slots 19 and 20 are
        // the id-mapped views from sViewsWithIds.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[20]
        );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.content.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[10];
        this.headImage.setTag(null);
        this.appNameText = (android.widget.TextView) bindings[11];
        this.appNameText.setTag(null);
        this.readNumText = (android.widget.TextView) bindings[12];
        this.readNumText.setTag(null);
        this.normalLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[13];
        this.normalLayout.setTag(null);
        this.appLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[14];
        this.appLogoImage.setTag(null);
        this.appNameTopText = (android.widget.TextView) bindings[15];
        this.appNameTopText.setTag(null);
        this.dividerView = (android.view.View) bindings[16];
        this.dividerView.setTag(null);
        this.operateLayout = (android.widget.LinearLayout) bindings[17];
        this.operateLayout.setTag(null);
        this.actionLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[18];
        this.actionLayout.setTag(null);
        this.avatarImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[3];
        this.userNameText.setTag(null);
        this.createAtText = (android.widget.TextView) bindings[4];
        this.createAtText.setTag(null);
        this.likeLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.likeLayout.setTag(null);
        this.likeCountText = (android.widget.TextView) bindings[6];
        this.likeCountText.setTag(null);
        this.replyLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.replyLayout.setTag(null);
        this.contentTitleText = (android.widget.TextView) bindings[9];
        this.contentTitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        likeClickListener = new PositionClickListener(this, 2);
        replyClickListener = new PositionClickListener(this, 3);
        actionClickListener = new PositionClickListener(this, 1);
        // runs bindings
        invalidateAll();
    }

    /**
     * Reads viewModel, comment and position as they are at click time, not as last bound, so a
     * setter called after binding still affects the next tap. A sourceId other than 1, 2 or 3 does
     * nothing.
     */
    @Override
    public final void handleItemClick(int sourceId, View view) {
        // callback bindings
        switch (sourceId) {
            case 1: {
                // assets == null ? true : false
                boolean assetsJavaLangObjectNull = false;
                // assets
                PraisePinMeansVModel assets = viewModel;
                // position
                Integer position1 = position;
                // assets != null
                boolean assetsJavaLangObjectNotNull = false;

                assetsJavaLangObjectNull = (assets) == (null);
                assetsJavaLangObjectNotNull = !assetsJavaLangObjectNull;

                // Only the view model must be non-null here; position is passed through as an
                // Integer and is null if setPosition was never called.
                if (assetsJavaLangObjectNotNull) {

                    assets.resetPraiseIndex(position1);
                }
                break;
            }
            case 2: {
                // assets == null ? true : false
                boolean assetsJavaLangObjectNull = false;
                // comment.is_normal
                int assetsMyCommentsDataLike_is_normal = 0;
                // assets
                PraisePinMeansVModel assets = viewModel;
                // assets != null
                boolean assetsJavaLangObjectNotNull = false;
                // comment.Like_id
                String assetsMyCommentsDataLike_id = null;
                // comment != null
                boolean commentJavaLangObjectNotNull = false;
                // comment.Headimg
                String assetsMyCommentsDataHeadimg = null;
                // comment.Content
                String assetsMyCommentsDataContent = null;
                // comment
                MyCommentBean assetsMyCommentsData = comment;
                // comment.User_name
                String assetsMyCommentsDataUser_name = null;


                assetsJavaLangObjectNull = (assets) == (null);
                assetsJavaLangObjectNotNull = !assetsJavaLangObjectNull;
                commentJavaLangObjectNotNull = (assetsMyCommentsData) != (null);
                // Both the view model and the comment must be present, otherwise the tap is
                // ignored. The five comment fields are read fresh on each tap.
                if (assetsJavaLangObjectNotNull && commentJavaLangObjectNotNull) {
                    assetsMyCommentsDataLike_is_normal = assetsMyCommentsData.is_normal();
                    assetsMyCommentsDataLike_id = assetsMyCommentsData.getLike_id();
                    assetsMyCommentsDataHeadimg = assetsMyCommentsData.getHeadimg();
                    assetsMyCommentsDataContent = assetsMyCommentsData.getContent();
                    assetsMyCommentsDataUser_name = assetsMyCommentsData.getUser_name();
                    assets.showPressSendDialog(assetsMyCommentsDataLike_is_normal, assetsMyCommentsDataLike_id, assetsMyCommentsDataHeadimg, assetsMyCommentsDataContent, assetsMyCommentsDataUser_name);
                }
                break;
            }
            case 3: {
                // assets == null ? true : false
                boolean assetsJavaLangObjectNull = false;
                // assets
                PraisePinMeansVModel assets = viewModel;
                // assets != null
                boolean assetsJavaLangObjectNotNull = false;
                // comment.Id
                String assetsMyCommentsDataId = null;
                // position
                Integer position1 = position;
                // comment != null
                boolean commentJavaLangObjectNotNull = false;
                // comment
                MyCommentBean assetsMyCommentsData = comment;

                assetsJavaLangObjectNull = (assets) == (null);
                assetsJavaLangObjectNotNull = !assetsJavaLangObjectNull;
                commentJavaLangObjectNotNull = (assetsMyCommentsData) != (null);
                // Same guard as case 2: without a comment there is no id to pass, so
                // confirmCancelPraise is not called.
                if (assetsJavaLangObjectNotNull && commentJavaLangObjectNotNull) {
                    assetsMyCommentsDataId = assetsMyCommentsData.getId();
                    assets.confirmCancelPraise(assetsMyCommentsDataId, position1);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means a setter running during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null comment, every field below keeps its default: is_normal 0, chose and show
        // false, and all strings null.
        MyCommentBean comment1 = comment;
        // field variables
        int commentIs_normal = 0;
        java.lang.String commentUser_name = null;
        java.lang.String commentHeadimg = null;
        java.lang.String commentRead_num = null;
        java.lang.String commentCreate_at = null;
        java.lang.String commentApp_logo = null;
        java.lang.String commentTitle = null;
        boolean commentChose = false;
        java.lang.String commentApp_name = null;
        boolean commentShow = false;
        java.lang.String commentContent = null;
        java.lang.String commentSeries_title = null;
        // variables for _all_ bindings
        Drawable avatarDrawable = null;
        int avatarVisibility = 0;
        int operateVisibility = 0;
        int normalLayoutVisibility = 0;
        int replyLayoutVisibility = 0;
        int commentLikeColor = 0;
        int commentLikeColor1 = 0;
        java.lang.String commentSeries_titleCommentTitle = null;

        if ((dirtyFlags & 0xaL) != 0) {

            if (comment1 != null) {
                commentIs_normal = comment1.is_normal();
                commentChose = comment1.getChose();
                commentTitle = comment1.getTitle();
                commentApp_name = comment1.getApp_name();
                commentShow = comment1.getShow();
                commentApp_logo = comment1.getApp_logo();
                commentUser_name = comment1.getUser_name();
                commentRead_num = comment1.getRead_num();
                commentCreate_at = comment1.getCreate_at();
                commentHeadimg = comment1.getHeadimg();
                commentContent = comment1.getContent();
                commentSeries_title = comment1.getSeries_title();
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(commentChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0xaL) != 0) {
                if(commentShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            // Only exactly 1 counts as normal; for example, is_normal 0 or 2 both select the
            // non-normal branch.
            boolean commentIsNormal = commentIs_normal == 1;

            // The drawable depends only on chose: true gives gy_member_on, and false, including a
            // null comment, gives gy_member_off.
            avatarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatar.getContext(),
                    commentChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // show toggles two groups in opposite directions. When it is true, the avatar becomes
            // visible while the divider and operate layout are removed; when it is false, the
            // reverse happens.
            operateVisibility = ((commentShow) ? (View.GONE) : (View.VISIBLE));
            avatarVisibility = ((commentShow) ? (View.VISIBLE) : (View.GONE));
            // comment.Series_title + ":"
            java.lang.String commentSeries_titleColon = commentSeries_title + ":";

            if((dirtyFlags & 0xaL) != 0) {
                if(commentIsNormal) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }

            // Normal comments show the reply layout and hide the normal layout, and the like
            // stroke and like count text use fan_on. Any other value swaps the layouts and uses
            // logy_off.
            replyLayoutVisibility = ((commentIsNormal) ? (View.VISIBLE) : (View.GONE));
            normalLayoutVisibility = ((commentIsNormal) ? (View.GONE) : (View.VISIBLE));
            // comment.is_normal == 1 ? @color/fan_on : @color/logy_off
            commentLikeColor = (commentIsNormal) ? (ViewDataBinding.getColorFromResource(likeLayout, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(likeLayout, R.color.logy_off));
            // comment.is_normal == 1 ? @color/fan_on : @color/logy_off
            commentLikeColor1 = (commentIsNormal) ? (ViewDataBinding.getColorFromResource(likeCountText, R.color.fan_on)) : (ViewDataBinding.getColorFromResource(likeCountText, R.color.logy_off));
            // (comment.Series_title + ":") + comment.Title
            commentSeries_titleCommentTitle = commentSeries_titleColon + commentTitle;
        }
        // Runs on a comment change (bit 1) or a full invalidation (bit 3). Everything bound here
        // comes from comment, so a change to the view model or position leaves the views as they
        // are.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, commentContent);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
            this.avatar.setVisibility(avatarVisibility);
            // headImage and appLogoImage both load app_logo. The third argument to
            // ImageBindings.loadUrl is null in all three image loads.
            ImageBindings.loadUrl(headImage, commentApp_logo,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, commentApp_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, commentRead_num);
            this.normalLayout.setVisibility(normalLayoutVisibility);
            ImageBindings.loadUrl(appLogoImage, commentApp_logo, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTopText, commentApp_name);
            // The divider and the operate layout share one visibility value, so they always appear
            // and disappear together.
            this.dividerView.setVisibility(operateVisibility);
            this.operateLayout.setVisibility(operateVisibility);
            ImageBindings.loadUrl(avatarImage, commentHeadimg,null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, commentUser_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createAtText, commentCreate_at);
            // The stroke tint here and the like count text color are the same resource color, each
            // resolved through its own view's context.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.likeLayout, commentLikeColor);

            this.likeCountText.setTextColor(commentLikeColor1);
            this.replyLayout.setVisibility(replyLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitleText, commentSeries_titleCommentTitle);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers. They
        // are set on the first pass and on any later invalidateAll, not on comment changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // Tapping the avatar sends id 1 (resetPraiseIndex), actionLayout sends id 3
            // (confirmCancelPraise), and likeLayout sends id 2 (showPressSendDialog).
            this.avatar.setOnClickListener(actionClickListener);
            this.actionLayout.setOnClickListener(replyClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
        }
    }
}
