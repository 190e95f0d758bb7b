/*
 * Binds one comment row from a VideoComtBean: the author, the text, the like count and icon, a
 * pinned marker, and an optional parent-comment block that shows either the parent's content or a
 * deleted notice, chosen by the parent's deleted flag. Each setter stores its value, sets a dirty
 * bit and requests a rebind. executeBindings later takes and clears the bits, and it redraws views
 * only when the bean bit or the all bit is set. The presenter is observed through slot 0, so its
 * change notifications pass through onFieldChange and onChangePresenter and only set the presenter
 * bit. Five PositionClickListener instances are attached after invalidateAll and call
 * handleItemClick with ids 1 to 5, which read the presenter, bean and position current at click
 * time.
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

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds one VideoComtBean row and routes five click targets to the presenter through
 * handleItemClick, together with the position set on this binding.
 */
public class ItemImgtextCommentBindingImpl extends ItemImgtextCommentBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are id-only, so mapBindings finds each of the 20 views through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // 0x1: presenter, 0x2: commentBean, 0x4: position, 0x8: all
    private long mDirtyFlags = -1;
    @NonNull
    private final QMUIRadiusImageView mAvatar;
    @NonNull
    private final TextView mNameView;
    @NonNull
    private final QMUIRoundLinearLayout mParentLayout;
    @NonNull
    private final LinearLayout mParentContainer;
    @NonNull
    private final ExpandableTextView mParentContent;
    @NonNull
    private final LinearLayout mReplyAction;
    @NonNull
    private final TextView mParentName;
    @NonNull
    private final TextView mParentTime;
    @NonNull
    private final LinearLayout mLikeLayout;
    @NonNull
    private final ExpandableTextView mContentView;
    @NonNull
    private final TextView mTimeView;
    @NonNull
    private final TextView mUserNameView;
    @NonNull
    private final QMUIRoundLinearLayout mTopLayout;
    @NonNull
    private final LinearLayout mReplyLayout;
    @NonNull
    private final ImageView mLikeIcon;
    @NonNull
    private final ImageView mMoreIcon;
    @NonNull
    private final LinearLayout mDeleteLayout;
    /**
     * Click ids and targets: mCallback5 (1) on mReplyLayout likes the comment, mCallback6 (2) on
     * mMoreIcon opens options, and mCallback7 (3) on mDeleteLayout opens the send dialog for this
     * comment. mCallback8 (4) on mReplyAction and mCallback9 (5) on mParentName act on the parent
     * comment.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback5;

    public ItemImgtextCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the number of mapped views. Each index from 0 to 19 is cast to one field in the
        // private constructor. Index 0 is the root layout, and indices 8, 0 and 6 go to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemImgtextCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot. Slot 0 is the presenter, registered in setPresenter.
        super(bindingComponent, root, 1
            , (ExpandableTextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[6]
            );
        this.expandableText.setTag(null);
        this.layout.setTag(null);
        this.mAvatar = (QMUIRadiusImageView) bindings[1];
        this.mAvatar.setTag(null);
        this.mNameView = (TextView) bindings[10];
        this.mNameView.setTag(null);
        this.mParentLayout = (QMUIRoundLinearLayout) bindings[11];
        this.mParentLayout.setTag(null);
        this.mParentContainer = (LinearLayout) bindings[12];
        this.mParentContainer.setTag(null);
        this.mParentContent = (ExpandableTextView) bindings[13];
        this.mParentContent.setTag(null);
        this.mReplyAction = (LinearLayout) bindings[14];
        this.mReplyAction.setTag(null);
        this.mParentName = (TextView) bindings[15];
        this.mParentName.setTag(null);
        this.mParentTime = (TextView) bindings[16];
        this.mParentTime.setTag(null);
        this.mLikeLayout = (LinearLayout) bindings[17];
        this.mLikeLayout.setTag(null);
        this.mContentView = (ExpandableTextView) bindings[18];
        this.mContentView.setTag(null);
        this.mTimeView = (TextView) bindings[19];
        this.mTimeView.setTag(null);
        this.mUserNameView = (TextView) bindings[2];
        this.mUserNameView.setTag(null);
        this.mTopLayout = (QMUIRoundLinearLayout) bindings[3];
        this.mTopLayout.setTag(null);
        this.mReplyLayout = (LinearLayout) bindings[4];
        this.mReplyLayout.setTag(null);
        this.mLikeIcon = (ImageView) bindings[5];
        this.mLikeIcon.setTag(null);
        this.mMoreIcon = (ImageView) bindings[7];
        this.mMoreIcon.setTag(null);
        this.mDeleteLayout = (LinearLayout) bindings[9];
        this.mDeleteLayout.setTag(null);
        this.textView.setTag(null);


        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 2);
        mCallback8 = new PositionClickListener(this, 4);
        mCallback9 = new PositionClickListener(this, 5);
        mCallback5 = new PositionClickListener(this, 1);
        // Invalidate All
        invalidateAll();
    }

    /**
     * The presenter argument is not read. Returning true for field id 0 reports a change, but
     * executeBindings never tests bit 0x1, so no view is redrawn because of it.
     */
    private boolean onChangePresenter(ImgTextDetailsVModel presenter, int fieldId) {
        // fieldId 0 is a whole-object change of the presenter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not know returns false so the caller can tell. A value of the
        // wrong type for a known id fails at the cast with a ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setCommentBean((VideoComtBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((ImgTextDetailsVModel) variable);
        }
        else if (16 == variableId) {
            setPosition((Integer) variable);
        }

        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentBean(@Nullable VideoComtBean commentBean) {
        // The bean itself is not observed. Edits made inside the same bean object appear only
        // after it is set again or invalidateAll runs.
        this.mCommentBean = commentBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Only bit 0x4 is set, and executeBindings never tests it. A new position changes no view
        // and only affects the next click handled in handleItemClick.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ImgTextDetailsVModel presenter) {
        // Slot 0 is registered before the field is stored, so later presenter changes reach
        // onFieldChange. Passing null drops the previous registration.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * The mask is replaced, not OR-ed, so pending presenter or position bits are dropped. Those
     * bits change no view, and 0x8 alone makes the content block and the listener block both run.
     * The starting value of -1 already contains 0x8.
     */
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the "all" bit, and it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View view) {

        // Presenter, bean and position are copied into locals so each call uses one consistent
        // set. While the presenter or bean is null, a click does nothing.
        switch(id) {
            // Id 1 comes from mReplyLayout and passes this comment's id and the row position to
            // zanComment.
            case 1 : {
                ImgTextDetailsVModel handler = mPresenter;
                VideoComtBean bean = mCommentBean;
                Integer position = this.mPosition;
                boolean val0 = handler != null;
                boolean val1 = val0 && bean != null;

                if (val1) {
                    // position may be null here and is passed on unchanged.
                    handler.zanComment(bean.getId(),position);
                }
                break;
            }
            // Id 2 comes from mMoreIcon and passes the comment id, the position and the author's
            // user_id to showCommentOptions.
            case 2 : {
                ImgTextDetailsVModel handler = mPresenter;
                VideoComtBean bean = mCommentBean;
                Integer position = this.mPosition;
                boolean val0 = handler != null;
                boolean val1 = val0 && bean != null;

                if (val1) {
                    handler.showCommentOptions(bean.getId(),position,bean.getUser_id());
                }
                break;
            }
            // Id 3 comes from mDeleteLayout and needs no position. It passes this comment's
            // deleted flag, id, head image, content and name.
            case 3 : {
                ImgTextDetailsVModel handler = mPresenter;
                VideoComtBean bean = mCommentBean;
                boolean val0 = handler != null;
                boolean val1 = val0 && bean != null;

                if (val1) {
                    handler.showPressSendDialog(bean.is_deleted(),bean.getId(),bean.getHeadimg(),bean.getContent(),bean.getName());
                }
                break;
            }
            // Id 4 comes from mReplyAction and opens the same dialog as id 3, filled from the
            // parent comment.
            case 4 : {
                VideoComtBean bean = mCommentBean;
                ImgTextDetailsVModel handler = mPresenter;
                boolean val0 = handler != null;
                boolean val1 = val0 && bean != null;

                if (val1) {
                    // Ids 4 and 5 act on the parent comment and do nothing when the comment has no
                    // parent.
                    VideoComtBean.ParentBean beanParent = bean.getParent();
                    if (beanParent != null) {
                        handler.showPressSendDialog(beanParent.is_deleted(),beanParent.getId(),beanParent.getHeadimg(),beanParent.getContent(),beanParent.getName());
                    }
                }
                break;
            }
            // Id 5 comes from mParentName and is the only case that calls updateCommentText.
            case 5 : {
                ImgTextDetailsVModel handler = mPresenter;
                VideoComtBean bean = mCommentBean;
                boolean val0 = handler != null;
                boolean val1 = val0 && bean != null;

                if (val1) {
                    VideoComtBean.ParentBean beanParent = bean.getParent();
                    if (beanParent != null) {
                        // This sends the parent's deleted flag but this comment's own pid.
                        handler.updateCommentText(beanParent.is_deleted(),bean.getPid());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared in one locked step. A setter that runs during the pass
        // sets new bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so the whole pass uses one object even if setCommentBean runs
        // meanwhile. A null bean leaves every string null and both is_like and is_top at 0, which
        // gives an unliked, unpinned row with no parent block.
        VideoComtBean commentBean = this.mCommentBean;

        String commentBeanCreateAt = null;
        String commentBeanContent = null;
        String commentBeanLikeNum = null;
        String commentBeanHeadimg = null;
        String commentBeanName = null;
        String parentCreateAt = null;
        String parentText = null;
        String deletedParentText = null;
        Drawable likeDrawable = null;
        int likeColor = 0;
        int topVisibility = 0;
        int parentLayoutVisibility = 0;
        int parentContainerVisibility = 0;
        int deletedVisibility = 0;

        // 0xa = commentBean (0x2) | all (0x8). The presenter bit or position bit alone never
        // changes view content.
        if ((dirtyFlags & 0xaL) != 0) {
            VideoComtBean.ParentBean commentBeanParent = null;
            int commentBeanIsLike = 0;
            int commentBeanIsTop = 0;

                if (commentBean != null) {
                    commentBeanParent = commentBean.getParent();
                    commentBeanIsLike = commentBean.is_like();
                    commentBeanCreateAt = commentBean.getCreate_at();
                    commentBeanContent = commentBean.getContent();
                    commentBeanIsTop = commentBean.is_top();
                    commentBeanHeadimg = commentBean.getHeadimg();
                    commentBeanName = commentBean.getName();
                    commentBeanLikeNum = commentBean.getLike_num();
                }

            String parentName = null;
            String parentContent = null;
            int parentIsDeleted = 0;

                // Without a parent, parentIsDeleted stays 0, so a missing parent counts as not
                // deleted.
                if (commentBeanParent != null) {
                    parentName = commentBeanParent.getName();
                    parentCreateAt = commentBeanParent.getCreate_at();
                    parentIsDeleted = commentBeanParent.is_deleted();
                    parentContent = commentBeanParent.getContent();
                }

            // Only is_like() == 1 counts as liked and only is_top() == 1 as pinned, so a value
            // such as 2 takes the "off" branch. parentDeleted treats any nonzero value as deleted.
            boolean parentIsNull = commentBeanParent == null;
            boolean isLiked = commentBeanIsLike == 1;
            boolean isTop = commentBeanIsTop == 1;
            boolean parentDeleted = parentIsDeleted != 0;

            if ((dirtyFlags & 0xaL) != 0) {
                if (parentIsNull) {
                    // These higher bits record which branch was taken. They exist only in the
                    // local copy and are not read after this block.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x80L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (isTop) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // With no parent, parentName stays null and the prefix becomes "@null". In that case
            // the parent layout is set to GONE.
            String atParentName = "@" + parentName;
            // For example, with no parent mParentLayout is GONE. A parent with is_deleted 0 makes
            // it VISIBLE, and mParentContainer is then shown as well.
            parentLayoutVisibility = parentIsNull ? View.GONE : View.VISIBLE;
            // The color is resolved from textView, the like-count view it is applied to below.
            likeColor = isLiked ? getColorFromResource(this.textView, com.vallavel.gaogao.R.color.apply_on)
                    : getColorFromResource(this.textView, com.vallavel.gaogao.R.color.za_off);
            // For example, is_like 1 gives the gy_zan drawable and the apply_on color, and is_like
            // 0 gives gy_zan_off and za_off. The drawable is resolved with mLikeIcon's context.
            likeDrawable = AppCompatResources.getDrawable(this.mLikeIcon.getContext(),
                    isLiked ? com.vallavel.gaogao.R.drawable.gy_zan : com.vallavel.gaogao.R.drawable.gy_zan_off);
            topVisibility = isTop ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xaL) != 0) {
                if (parentDeleted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (!parentDeleted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // Both parent texts are built on every pass. deletedVisibility and
            // parentContainerVisibility are always opposite, so exactly one of mLikeLayout and
            // mParentContainer is visible.
            deletedParentText = atParentName + "\uff1a\u8bc4\u8bba\u88ab\u5220\u9664";
            // For example, a parent with is_deleted 1 makes deletedVisibility VISIBLE and
            // parentContainerVisibility GONE, and is_deleted 0 gives the reverse.
            // deletedParentText is the "@" prefix followed by a fixed suffix.
            deletedVisibility = parentDeleted ? View.VISIBLE : View.GONE;
            parentContainerVisibility = parentDeleted ? View.GONE : View.VISIBLE;
            parentText = atParentName + "\uff1a" + parentContent;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, commentBeanContent);
            // A null headimg is passed to loadUrl as is.
            ImageBindings.loadUrl(this.mAvatar, commentBeanHeadimg, null);
            // mNameView shows this comment's create_at value, and the name goes to mUserNameView
            // further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, commentBeanCreateAt);
            this.mParentLayout.setVisibility(parentLayoutVisibility);
            this.mParentContainer.setVisibility(parentContainerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParentContent, parentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mParentTime, parentCreateAt);
            // mLikeLayout's visibility follows the parent's deleted flag, not the like state. The
            // like state drives only mLikeIcon and textView.
            this.mLikeLayout.setVisibility(deletedVisibility);
            // mContentView gets the deleted-notice text and mParentContent gets the normal parent
            // text. Visibility of their containers decides which one the user sees.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentView, deletedParentText);
            // mParentTime and mTimeView both show the parent's create_at, which is null when there
            // is no parent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeView, parentCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameView, commentBeanName);
            this.mTopLayout.setVisibility(topVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mLikeIcon, likeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, commentBeanLikeNum);
            this.textView.setTextColor(likeColor);
        }
        // Listeners are attached only on the bind after markAllDirty. Later bean or position
        // changes keep them, since each click reads the current fields.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mReplyAction.setOnClickListener(mCallback8);
            this.mParentName.setOnClickListener(mCallback9);
            this.mReplyLayout.setOnClickListener(mCallback5);
            this.mMoreIcon.setOnClickListener(mCallback6);
            this.mDeleteLayout.setOnClickListener(mCallback7);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings count as pending while any bit is set, including the presenter or position bit,
        // even though those alone change no view.
        synchronized(this) {
            // This uses the same lock as the setters and executeBindings, so it never reads the
            // mask in the middle of a take-and-clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares one local field, so slot 0 is the only one. Any other slot
        // returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ImgTextDetailsVModel) object, fieldId);
        }
        return false;
    }
}
