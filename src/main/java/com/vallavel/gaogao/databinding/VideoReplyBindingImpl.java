/*
 * Binds one comment row of a video comment list: executeBindings copies a VideoComtBean's text,
 * avatar, like state, pinned state and parent-comment details into about twenty views, and
 * handleItemClick routes taps from five views to a NewsCommentVModel presenter. Setters OR one bit
 * each into mDirtyFlags (1 presenter, 2 comment, 4 position, 8 rebind-all) under the object lock
 * and then request a rebind. Only the comment bit and the rebind-all bit cause views to be
 * rewritten, and click listeners are attached only on a rebind-all pass, which the constructor
 * triggers. Presenter, comment and position are read fresh at each tap, so a click uses the most
 * recently set values even before a rebind runs.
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

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * handleItemClick switches on the source ids 1 to 5 that the constructor gives its five
 * PositionClickListener instances.
 */
public class VideoReplyBindingImpl extends VideoReplyBinding
        implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // local fields
    private final QMUIRadiusImageView avatarView;
    private final TextView createTimeView;
    /**
     * Its visibility follows whether the comment has a parent: it is GONE when parent is null.
     */
    private final QMUIRoundLinearLayout likeLayout;
    private final LinearLayout replyLayout;
    private final ExpandableTextView replyContentView;
    private final LinearLayout itemLayout;
    private final TextView replyNameView;
    private final TextView replyTimeView;
    private final LinearLayout replyContainer;
    private final ExpandableTextView replyBodyView;
    private final TextView replyCreateTimeView;
    private final TextView nameView;
    /**
     * Shown only when the comment's is_top equals 1.
     */
    private final QMUIRoundLinearLayout deletedLayout;
    private final LinearLayout actionLayout;
    private final ImageView likeIcon;
    private final ImageView moreIcon;
    private final LinearLayout moreLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 8 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    // callbacks
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener itemClickListener;

    public VideoReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 20 slots filled from the tagged views of root; the casts below
        // assume slot 0 is the root layout, 6 the like-count text and 8 the comment body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private VideoReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-object slot 0, which is the slot setPresenter registers the
        // presenter in.
        super(bindingComponent, root, 1
                , (com.vallavel.gaogao.view.ExpandableTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[6]
        );
        this.expandableText.setTag(null);
        this.layout.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[1];
        this.avatarView.setTag(null);
        this.createTimeView = (TextView) bindings[10];
        this.createTimeView.setTag(null);
        this.likeLayout = (QMUIRoundLinearLayout) bindings[11];
        this.likeLayout.setTag(null);
        this.replyLayout = (LinearLayout) bindings[12];
        this.replyLayout.setTag(null);
        this.replyContentView = (ExpandableTextView) bindings[13];
        this.replyContentView.setTag(null);
        this.itemLayout = (LinearLayout) bindings[14];
        this.itemLayout.setTag(null);
        this.replyNameView = (TextView) bindings[15];
        this.replyNameView.setTag(null);
        this.replyTimeView = (TextView) bindings[16];
        this.replyTimeView.setTag(null);
        this.replyContainer = (LinearLayout) bindings[17];
        this.replyContainer.setTag(null);
        this.replyBodyView = (ExpandableTextView) bindings[18];
        this.replyBodyView.setTag(null);
        this.replyCreateTimeView = (TextView) bindings[19];
        this.replyCreateTimeView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.deletedLayout = (QMUIRoundLinearLayout) bindings[3];
        this.deletedLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[4];
        this.actionLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.moreIcon = (ImageView) bindings[7];
        this.moreIcon.setTag(null);
        this.moreLayout = (LinearLayout) bindings[9];
        this.moreLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        likeClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        moreClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        deleteClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        itemClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        // Runs last, so all view fields and listeners exist before the first pass attaches the
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 8 alone; that pass rewrites all comment-driven views
            // and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 7, 24 and 16 return false; the cast in each case throws
        // ClassCastException if the object has the wrong type.
        switch (variableId) {
            case 7:
                setCommentBean((VideoComtBean) variable);
                return true;
            case 24:
                setPresenter((com.vallavel.gaogao.viewmodel.NewsCommentVModel) variable);
                return true;
            case 16:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setCommentBean(VideoComtBean commentBean) {
        this.mCommentBean = commentBean;
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings to rewrite every comment-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Position drives no view: bit 4 only marks the binding as pending, and the value is
            // read when a like or comment tap fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter) {
        // Registers the presenter in observed slot 0 and drops any earlier registration there, so
        // the presenter's change notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePresenter((com.vallavel.gaogao.viewmodel.NewsCommentVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter, int fieldId) {
        // Only field id 0 is handled; it sets the presenter bit and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter = this.mPresenter;
                VideoComtBean commentBean = this.mCommentBean;
                java.lang.Integer position = this.mPosition;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentBeanJavaLangObjectNull = (commentBean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (commentBeanJavaLangObjectNull) {
                        // Like tap on actionLayout: passes the comment id and the row position.
                        presenter.toItemZan(commentBean.getId(), position);
                    }
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter = this.mPresenter;
                VideoComtBean commentBean = this.mCommentBean;
                java.lang.Integer position = this.mPosition;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentBeanJavaLangObjectNull = (commentBean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (commentBeanJavaLangObjectNull) {
                        // Tap on moreIcon: opens the comment dialog with the comment id, the row
                        // position and the comment's user_id.
                        presenter.showCommentDialog(commentBean.getId(), position, commentBean.getUser_id());
                    }
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter = this.mPresenter;
                VideoComtBean commentBean = this.mCommentBean;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentBeanJavaLangObjectNull = (commentBean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (commentBeanJavaLangObjectNull) {
                        // Tap on moreLayout: passes the comment's own deleted flag, id, avatar
                        // url, content and name.
                        presenter.showPressSendDialog(commentBean.is_deleted(), commentBean.getId(), commentBean.getHeadimg(), commentBean.getContent(), commentBean.getName());
                    }
                }
                break;
            }
            case 4: {
                com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter = this.mPresenter;
                VideoComtBean commentBean = this.mCommentBean;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentBeanJavaLangObjectNull = (commentBean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (commentBeanJavaLangObjectNull) {
                        // Tap on itemLayout: makes the same call as case 3 but with the parent
                        // comment's fields; a comment with no parent does nothing.
                        VideoComtBean.ParentBean parent = commentBean.getParent();
                        boolean parentJavaLangObjectNull = (parent) != (null);
                        if (parentJavaLangObjectNull) {
                            presenter.showPressSendDialog(parent.is_deleted(), parent.getId(), parent.getHeadimg(), parent.getContent(), parent.getName());
                        }
                    }
                }
                break;
            }
            case 5: {
                com.vallavel.gaogao.viewmodel.NewsCommentVModel presenter = this.mPresenter;
                VideoComtBean commentBean = this.mCommentBean;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentBeanJavaLangObjectNull = (commentBean) != (null);
                if (presenterJavaLangObjectNull) {
                    if (commentBeanJavaLangObjectNull) {
                        VideoComtBean.ParentBean parent = commentBean.getParent();
                        boolean parentJavaLangObjectNull = (parent) != (null);
                        if (parentJavaLangObjectNull) {
                            // Tap on replyNameView: passes the parent's deleted flag with this
                            // comment's pid, again only when a parent exists.
                            presenter.markDeleted(parent.is_deleted(), commentBean.getPid());
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so bits set during this pass
        // schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.VideoComtBean commentBean = this.mCommentBean;
        java.lang.String commentBeanGetCreateAt = null;
        java.lang.String commentBeanGetContent = null;
        java.lang.String commentBeanGetLikeNum = null;
        Drawable likeDrawable = null;
        int topVisibility = 0;
        java.lang.String parentDeletedText = null;
        java.lang.String parentNameAndContent = null;
        java.lang.String commentBeanHeadimg = null;
        java.lang.String commentBeanGetName = null;
        java.lang.String commentBeanParentCreateAt = null;
        int likeTextColor = 0;
        int parentDeletedVisibility = 0;
        int parentVisibility = 0;
        int parentContentVisibility = 0;

        // 0xa masks the comment bit (2) and the rebind-all bit (8); a presenter or position change
        // alone skips every view write.
        if ((dirtyFlags & 0xaL) != 0) {
            com.vallavel.gaogao.model.VideoComtBean.ParentBean commentBeanParent = null;
            int commentBeanIsLike = 0;
            int commentBeanIsTop = 0;
            // A null comment leaves every string null and every flag 0, which hides likeLayout,
            // deletedLayout and replyContainer and shows the unliked icon and color.
            if (commentBean != null) {
                // read commentBean.parent
                commentBeanParent = commentBean.getParent();
                // read commentBean.is_like
                commentBeanIsLike = commentBean.is_like();
                // read commentBean.create_at
                commentBeanGetCreateAt = commentBean.getCreate_at();
                // read commentBean.content
                commentBeanGetContent = commentBean.getContent();
                // read commentBean.is_top
                commentBeanIsTop = commentBean.is_top();
                // read commentBean.headimg
                commentBeanHeadimg = commentBean.getHeadimg();
                // read commentBean.name
                commentBeanGetName = commentBean.getName();
                // read commentBean.like_num
                commentBeanGetLikeNum = commentBean.getLike_num();
            }
            java.lang.String commentBeanParentName = null;
            java.lang.String commentBeanParentContent = null;
            int commentBeanParentIsDeleted = 0;
            if (commentBeanParent != null) {
                // read commentBean.parent.name
                commentBeanParentName = commentBeanParent.getName();
                // read commentBean.parent.create_at
                commentBeanParentCreateAt = commentBeanParent.getCreate_at();
                // read commentBean.parent.is_deleted
                commentBeanParentIsDeleted = commentBeanParent.is_deleted();
                // read commentBean.parent.content
                commentBeanParentContent = commentBeanParent.getContent();
            }
            boolean parentIsNull = commentBeanParent == null;
            // is_like and is_top are tested against the exact value 1: is_like 1 counts as liked,
            // and any other number as not liked.
            boolean isLiked = commentBeanIsLike == 1;
            boolean isTop = commentBeanIsTop == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= parentIsNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isTop ? 0x800L : 0x400L;
            }
            // read "@" + commentBean.parent.name
            java.lang.String atParentName = "@" + commentBeanParentName;
            // Any nonzero is_deleted counts as deleted, unlike the == 1 tests above; with no
            // parent the value stays 0, so the parent is treated as not deleted.
            boolean parentIsDeleted = commentBeanParentIsDeleted != 0;
            // read commentBean.parent == null ? View.GONE : View.VISIBLE
            parentVisibility = parentIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            // read commentBean.is_like == 1 ? R.color.apply_on : R.color.za_off
            likeTextColor = isLiked ? getColorFromResource(this.textView, com.vallavel.gaogao.R.color.apply_on)
                    : getColorFromResource(this.textView, com.vallavel.gaogao.R.color.za_off);
            // read commentBean.is_like == 1 ? R.drawable.gy_zan : R.drawable.gy_zan_off
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeIcon.getContext(),
                    isLiked ? com.vallavel.gaogao.R.drawable.gy_zan : com.vallavel.gaogao.R.drawable.gy_zan_off);
            // read commentBean.is_top == 1 ? View.VISIBLE : View.GONE
            topVisibility = isTop ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= parentIsDeleted ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= !parentIsDeleted ? 0x200L : 0x100L;
            }
            // The deleted text keeps the @-prefixed parent name and appends a fixed suffix, so for
            // a parent named x it begins with "@x".
            parentDeletedText = atParentName + "：评论被删除";
            // Both visibilities come from parentIsDeleted, so exactly one of replyContainer
            // (deleted text) and replyLayout (parent content) is VISIBLE at a time.
            parentDeletedVisibility = parentIsDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
            parentContentVisibility = !parentIsDeleted ? android.view.View.VISIBLE : android.view.View.GONE;
            // For parent name x and content y this gives "@x：y", which is shown while the parent
            // is not deleted.
            parentNameAndContent = atParentName + "：" + commentBeanParentContent;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, commentBeanGetContent);
            com.torverio.base.binding.ImageBindings.loadUrl(this.avatarView, commentBeanHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, commentBeanGetCreateAt);
            // likeLayout follows parent presence, deletedLayout follows is_top, and the like-count
            // text takes the like color.
            this.likeLayout.setVisibility(parentVisibility);
            this.replyLayout.setVisibility(parentContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentView, parentNameAndContent);
            // The parent's create_at goes to both the content branch and the deleted branch, so
            // the time shows in whichever branch is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTimeView, commentBeanParentCreateAt);
            this.replyContainer.setVisibility(parentDeletedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyBodyView, parentDeletedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCreateTimeView, commentBeanParentCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, commentBeanGetName);
            this.deletedLayout.setVisibility(topVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, commentBeanGetLikeNum);
            this.textView.setTextColor(likeTextColor);
        }
        // Listeners are set only on a rebind-all pass; they read the current fields at click time,
        // so later setter calls need no re-attachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.itemLayout.setOnClickListener(this.itemClickListener);
            this.replyNameView.setOnClickListener(this.replyClickListener);
            this.actionLayout.setOnClickListener(this.likeClickListener);
            this.moreIcon.setOnClickListener(this.moreClickListener);
            this.moreLayout.setOnClickListener(this.deleteClickListener);
        }

    }
}
