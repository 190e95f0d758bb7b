/*
 * Binds one reply row to a NewsReplayBean and sends taps on two of its views to a
 * NewsReflexVModel. Each setter stores its variable, sets a dirty bit under the lock and requests
 * a rebind. executeBindings later takes and clears all bits in one step. When the reply changed or
 * a full rebind is pending, it rebuilds every shown value from the bean and its parent comment and
 * writes them all to the views. Listeners are attached only on the full-rebind pass, and the click
 * handler reads the current reply, position and view model at the moment of the tap.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.NewsReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsReflexVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

import java.util.List;

/**
 * Binds one NewsReplayBean row. The view model and position are read only in click handling; no
 * view drawn in executeBindings() depends on them.
 */
public class NewsReplyBindingImpl extends NewsReplyBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Passed to mapBindings as the include table; null means no included bindings are expanded.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three views found by id take slots 18, 19 and 20 of the 21-entry bindings array;
        // slots 0 to 17 are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.expandTextView, 19);
        sViewsWithIds.put(R.id.tv_time, 20);
    }

    /**
     * Built once in the constructor and reused across every rebind; they are attached to views
     * only when bit 8 is pending.
     */
    private final View.OnClickListener clickListenerLike;
    private final View.OnClickListener clickListenerReply;
    private final QMUIRoundLinearLayout layoutRoot;
    private final TextView tvAppName;
    private final TextView tvReadNum;
    private final LinearLayout llParent;
    private final QMUIRadiusImageView ivAppLogo;
    private final TextView tvAppNameTop;
    private final View viewDivider;
    private final LinearLayout llActions;
    private final QMUIRoundLinearLayout layoutReply;
    private final QMUIRadiusImageView ivHead;
    private final TextView tvUserName;
    private final TextView tvCreateAt;
    private final ExpandableTextView tvContent;
    private final LinearLayout llImages;
    private final QMUIRadiusImageView ivImage;
    private final TextView tvTitle;
    private final QMUIRadiusImageView ivLogoBottom;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to bit 8.
     */
    private long mDirtyFlags = -1L;

    public NewsReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns 21 views, indexed by binding tag or by the id table
        // above; the private constructor stores them in fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private NewsReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, and slot 0 is the view
        // model registered in setViewModel. Index 1 becomes the avatar field used in
        // executeBindings and handleItemClick.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[19]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[20]
        );
        // Each tagged view has its binding tag cleared once it is held in a field.
        this.avatar.setTag(null);
        this.layoutRoot = (QMUIRoundLinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvAppName = (TextView) bindings[10];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) bindings[11];
        this.tvReadNum.setTag(null);
        this.llParent = (LinearLayout) bindings[12];
        this.llParent.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[13];
        this.ivAppLogo.setTag(null);
        this.tvAppNameTop = (TextView) bindings[14];
        this.tvAppNameTop.setTag(null);
        this.viewDivider = (View) bindings[15];
        this.viewDivider.setTag(null);
        this.llActions = (LinearLayout) bindings[16];
        this.llActions.setTag(null);
        this.layoutReply = (QMUIRoundLinearLayout) bindings[17];
        this.layoutReply.setTag(null);
        this.ivHead = (QMUIRadiusImageView) bindings[2];
        this.ivHead.setTag(null);
        this.tvUserName = (TextView) bindings[3];
        this.tvUserName.setTag(null);
        this.tvCreateAt = (TextView) bindings[4];
        this.tvCreateAt.setTag(null);
        this.tvContent = (com.vallavel.gaogao.view.ExpandableTextView) bindings[5];
        this.tvContent.setTag(null);
        this.llImages = (LinearLayout) bindings[6];
        this.llImages.setTag(null);
        this.ivImage = (QMUIRadiusImageView) bindings[7];
        this.ivImage.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.ivLogoBottom = (QMUIRadiusImageView) bindings[9];
        this.ivLogoBottom.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.clickListenerLike = new PositionClickListener(this, 1);
        this.clickListenerReply = new PositionClickListener(this, 2);
        // Queues the first full bind; until that pass runs, no view shows reply data and no
        // listener is attached.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 7, 16 and 24 map to reply, position and view model; any other id returns false to
        // signal that nothing was set.
        if (7 == variableId) {
            setReply((com.vallavel.gaogao.model.NewsReplayBean) variable);
            return true;
        } else if (16 == variableId) {
            setPosition((Integer) variable);
            return true;
        } else if (24 != variableId) {
            return false;
        }
        setViewModel((com.vallavel.gaogao.viewmodel.NewsReflexVModel) variable);
        return true;
    }

    @Override
    public void setReply(NewsReplayBean Reply) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new reply from this field.
        this.reply = Reply;
        synchronized (this) {
            // Bit 2 is part of mask 0xa, so a new reply recomputes and rewrites every data-driven
            // view.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Sets bit 1, but executeBindings() checks only masks 0xa and 0x8, so a new view model redraws nothing; it
     * takes effect at the next click.
     */
    @Override
    public void setViewModel(NewsReflexVModel ViewModel) {
        // Registers the view model in observable slot 0 so its property changes reach
        // onFieldChange; a new model replaces the old registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the setters' lock means a bit set after this
            // point stays in the field and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty bits: 1 view model, 2 reply, 4 position, 8 full rebind
        com.vallavel.gaogao.model.NewsReplayBean reply = this.reply;

        java.lang.String replyUserName;
        java.lang.String replyHeadimg;
        java.lang.String parentCommentAppName;
        java.lang.String parentCommentText;
        int llImagesVisibility;
        int llParentVisibility;
        Drawable choseDrawable;
        int avatarVisibility;
        java.lang.String replyCreateAt;
        java.lang.String parentCommentTitle;
        java.lang.String parentCommentReadNum;
        java.lang.String firstImage;
        int actionsVisibility;
        java.lang.String parentCommentAppLogo;

        // Mask 0xa is bit 2 (reply) or bit 8 (full rebind); every value written to the views is
        // derived only in this branch.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vallavel.gaogao.model.NewsReplayBean.ParentComment replyParentComment;
            int replyIsNormal;
            boolean replyChose;
            boolean replyShow;
            List<String> replyImagesArr;
            // A null reply yields defaults: is_normal 0, chose and show false, and null for every
            // string and the parent comment.
            if (reply != null) {
                replyParentComment = reply.getParent_comment();
                replyIsNormal = reply.is_normal();
                replyChose = reply.getChose();
                replyShow = reply.getShow();
                replyUserName = reply.getUser_name();
                replyImagesArr = reply.getImages_arr();
                replyCreateAt = reply.getCreate_at();
                replyHeadimg = reply.getHeadimg();
            } else {
                replyHeadimg = null;
                replyImagesArr = null;
                replyParentComment = null;
                replyIsNormal = 0;
                replyChose = false;
                replyShow = false;
                replyUserName = null;
                replyCreateAt = null;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= replyChose ? 0x20L : 0x10L;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                if (replyShow) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }

            java.lang.String parentCommentName;
            java.lang.String parentCommentContent;
            // With no parent comment, its app name, title, logo, read count, name and content all
            // stay null.
            if (replyParentComment != null) {
                parentCommentAppName = replyParentComment.getApp_name();
                parentCommentTitle = replyParentComment.getTitle();
                parentCommentAppLogo = replyParentComment.getApp_logo();
                parentCommentContent = replyParentComment.getContent();
                parentCommentReadNum = replyParentComment.getRead_num();
                parentCommentName = replyParentComment.getName();
            } else {
                parentCommentAppName = null;
                parentCommentName = null;
                parentCommentTitle = null;
                parentCommentAppLogo = null;
                parentCommentReadNum = null;
                parentCommentContent = null;
            }

            // Only an is_normal value of exactly 1 counts. For example, 1 shows the image strip
            // and hides the parent block, while 0 or 2 hide the images and show the parent block.
            boolean replyIsNormalInt1 = replyIsNormal == 1;

            // getChose picks the avatar icon: true gives gy_member_on and false gives
            // gy_member_off, resolved with the avatar's own context.
            choseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), replyChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // getShow switches two groups: true shows the avatar and hides the divider and action
            // row, and false does the reverse.
            actionsVisibility = replyShow ? View.GONE : View.VISIBLE;
            avatarVisibility = replyShow ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xaL) != 0) {
                if (replyIsNormalInt1) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L;
                }
            }

            // Only the first image URL is shown; getFromList returns null for an empty list, so an
            // empty or null list both give null.
            firstImage = replyImagesArr != null ? ViewDataBinding.getFromList(replyImagesArr, 0) : null;
            llImagesVisibility = replyIsNormalInt1 ? View.VISIBLE : View.GONE;
            llParentVisibility = replyIsNormalInt1 ? View.GONE : View.VISIBLE;
            // Joins the parent comment's name and content after an at sign with a separator
            // character; for example, name x and content y give @x, the separator, then y.
            parentCommentText = "@" + parentCommentName + "\uff1a" + parentCommentContent;
        } else {
            // These defaults are never written, because the view block below is guarded by the
            // same 0xa mask.
            replyHeadimg = null;
            parentCommentText = null;
            llParentVisibility = 0;
            parentCommentAppName = null;
            avatarVisibility = 0;
            actionsVisibility = 0;
            llImagesVisibility = 0;
            firstImage = null;
            choseDrawable = null;
            replyCreateAt = null;
            replyUserName = null;
            parentCommentTitle = null;
            parentCommentAppLogo = null;
            parentCommentReadNum = null;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only bit 8, which invalidateAll sets, attaches listeners, so a new reply alone never
            // reattaches them.
            this.avatar.setOnClickListener(clickListenerLike);
            this.layoutReply.setOnClickListener(clickListenerReply);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every view is rewritten on each pass through this block. Both app-name views get the
            // same string, and both logo views get the same URL.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(avatarVisibility);
            TextViewBindingAdapter.setText(this.tvAppName, parentCommentAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, parentCommentReadNum);
            this.llParent.setVisibility(llParentVisibility);
            ImageBindings.loadUrl(this.ivAppLogo, parentCommentAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameTop, parentCommentAppName);
            this.viewDivider.setVisibility(actionsVisibility);
            this.llActions.setVisibility(actionsVisibility);
            ImageBindings.loadUrl(this.ivHead, replyHeadimg, null);
            TextViewBindingAdapter.setText(this.tvUserName, replyUserName);
            TextViewBindingAdapter.setText(this.tvCreateAt, replyCreateAt);
            TextViewBindingAdapter.setText(this.tvContent, parentCommentText);
            this.llImages.setVisibility(llImagesVisibility);
            ImageBindings.loadUrl(this.ivImage, firstImage, null);
            TextViewBindingAdapter.setText(this.tvTitle, parentCommentTitle);
            ImageBindings.loadUrl(this.ivLogoBottom, parentCommentAppLogo, null);
        }
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                java.lang.Integer position = this.position;
                com.vallavel.gaogao.viewmodel.NewsReflexVModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A tap with no view model does nothing.
                if (viewModelJavaLangObjectNull) {


                    viewModel.setCurrentIndex(position);
                }
                break;
            }
            case 2: {
                java.lang.Integer position = this.position;
                boolean replyJavaLangObjectNull = false;
                com.vallavel.gaogao.model.NewsReplayBean reply = this.reply;
                com.vallavel.gaogao.viewmodel.NewsReflexVModel viewModel = this.viewModel;
                java.lang.String replyId = null;
                boolean viewModelJavaLangObjectNull = false;

                replyJavaLangObjectNull = (reply) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Deleting needs both a view model and a reply; the reply's id and the current
                // position go to deleteItem.
                if (viewModelJavaLangObjectNull && replyJavaLangObjectNull) {

                    replyId = reply.getId();
                    viewModel.deleteItem(replyId, position);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 1 and bit 4, even though those two
            // redraw nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so pending bits are replaced by 8, and bit 8 already
            // covers everything bit 2 would refresh.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, filled by setViewModel; changes from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.NewsReflexVModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the view model dirty, and nothing in executeBindings() reads bit 1.
     */
    private boolean onChangeViewModel(NewsReflexVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }
}
