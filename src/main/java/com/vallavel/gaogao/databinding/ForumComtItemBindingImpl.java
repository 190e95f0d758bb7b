/*
 * Binds one forum comment row to a ForumComtBean and forwards its taps to an AnswerVModel. The
 * dirty bits are 0x1 for the view model, 0x2 for the comment, 0x4 for the position and 0x8 for a
 * full rebind. Each setter records its bit and requests a rebind, and executeBindings snapshots
 * and clears the bits. It recomputes the displayed texts, colour, icon and visibilities from the
 * comment when 0x2 or 0x8 is set, and attaches the five PositionClickListener instances only on
 * 0x8. Each listener carries a fixed id that handleItemClick switches on, reading the view model,
 * comment and position current at tap time.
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

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.AnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ForumComtItemBindingImpl extends ForumComtItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both tables are null: the layout has no included layouts and no views kept only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final QMUIRadiusImageView avatarView;
    private final TextView createTimeView;
    private final QMUIRoundLinearLayout parentCommentLayout;
    private final LinearLayout deletedLayout;
    private final ExpandableTextView parentContentView;
    private final LinearLayout parentReplyLayout;
    private final TextView parentReplyView;
    private final TextView parentCreateTimeView;
    private final LinearLayout deletedHintLayout;
    private final ExpandableTextView deletedHintView;
    private final TextView replyCreateTimeView;
    private final TextView nameView;
    private final QMUIRoundLinearLayout topLayout;
    private final LinearLayout likeLayout;
    private final ImageView likeIcon;
    private final ImageView replyIcon;
    private final LinearLayout menuLayout;
    /**
     * The field names don't decide behaviour. onLikeClick carries id 1, onReplyClick id 2
     * (toReport), onMenuClick id 3, onParentReplyClick id 4 and onParentMenuClick id 5
     * (onDeleteResult).
     */
    private final View.OnClickListener onReplyClick;
    private final View.OnClickListener onMenuClick;
    private final View.OnClickListener onParentReplyClick;
    private final View.OnClickListener onLikeClick;
    private final View.OnClickListener onParentMenuClick;
    // variables
    private long mDirtyFlags = -1L;

    public ForumComtItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 20-slot array, and the private constructor reads every index from 0
        // to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ForumComtItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[]
            bindings) {
        // Reserves one observed-object slot for the view model and hands slots 8, 0 and 6 to the
        // three views the base class holds.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[8]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[6]
        );
        // Each tag is cleared once its view is captured, removing the layout's binding marker.
        this.expandableText.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarView = (QMUIRadiusImageView) bindings[1];
        this.avatarView.setTag(null);
        this.createTimeView = (TextView) bindings[10];
        this.createTimeView.setTag(null);
        this.parentCommentLayout = (QMUIRoundLinearLayout) bindings[11];
        this.parentCommentLayout.setTag(null);
        this.deletedLayout = (LinearLayout) bindings[12];
        this.deletedLayout.setTag(null);
        this.parentContentView = (ExpandableTextView) bindings[13];
        this.parentContentView.setTag(null);
        this.parentReplyLayout = (LinearLayout) bindings[14];
        this.parentReplyLayout.setTag(null);
        this.parentReplyView = (TextView) bindings[15];
        this.parentReplyView.setTag(null);
        this.parentCreateTimeView = (TextView) bindings[16];
        this.parentCreateTimeView.setTag(null);
        this.deletedHintLayout = (LinearLayout) bindings[17];
        this.deletedHintLayout.setTag(null);
        this.deletedHintView = (ExpandableTextView) bindings[18];
        this.deletedHintView.setTag(null);
        this.replyCreateTimeView = (TextView) bindings[19];
        this.replyCreateTimeView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.topLayout = (QMUIRoundLinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.replyIcon = (ImageView) bindings[7];
        this.replyIcon.setTag(null);
        this.menuLayout = (LinearLayout) bindings[9];
        this.menuLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.onReplyClick = new PositionClickListener(this, 2);
        this.onMenuClick = new PositionClickListener(this, 3);
        this.onParentReplyClick = new PositionClickListener(this, 4);
        this.onLikeClick = new PositionClickListener(this, 1);
        this.onParentMenuClick = new PositionClickListener(this, 5);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8 outright. On its own it passes both the 0xa and 0x8 tests, so the whole
            // row and its listeners are rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting -1 and any later bit both count as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the AnswerVModel registered by setViewModel; nothing else is observed.
                return onChangeViewModel((AnswerVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(AnswerVModel ViewModel, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and asks for a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id other than 7, 24 or 16 returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setComment((ForumComtBean) variable);
        } else if (24 == variableId) {
            setViewModel((AnswerVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(ForumComtBean Bean) {
        this.comment = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Integer) {
        // The position is read only by the like and report handlers. Bit 0x4 alone passes neither
        // test in executeBindings.
        this.position = Integer;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(AnswerVModel ViewModel) {
        // Moves the observation to the new view model before storing it. Bit 0x1 changes no view;
        // the model is only read in handleItemClick.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock keeps any change made during the bind for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForumComtBean comment = this.comment;
        String commentCreateAt = null;
        String commentContent = null;
        String likeNum = null;
        String parentCreateAt = null;
        Drawable likeDrawable = null;
        int topVisibility = 0;
        int deletedHintVisibility = 0;
        String deletedHintText = null;
        String parentContentText = null;
        String headimg = null;
        String name = null;
        int parentCommentVisibility = 0;
        int likeColor = 0;
        int parentContentVisibility = 0;

        // 0xa covers a new comment (0x2) or a full rebind (0x8). A position-only change gives 0x4
        // & 0xa == 0, which skips both computation and writes.
        if ((dirtyFlags & 0xaL) != 0) {
            int isLike = 0;
            ForumComtBean.ParentBean parentComment = null;
            int isTop = 0;
            // With a null comment, isLike, isTop and parentComment keep 0, 0 and null, so the row
            // shows as unliked with the pin and parent layouts hidden.
            if (comment != null) {
                isLike = comment.is_like();
                commentCreateAt = comment.getCreate_at();
                commentContent = comment.getContent();
                parentComment = comment.getParent_comment();
                isTop = comment.is_top();
                headimg = comment.getHeadimg();
                name = comment.getName();
                likeNum = comment.getLike_num();
            }

            // Only an exact 1 means liked or pinned.
            boolean liked = isLike == 1;
            boolean noParentComment = parentComment == null;
            boolean top = isTop == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                if (liked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= noParentComment ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= top ? 0x800L : 0x400L;
            }

            int parentDeleted = 0;
            String parentContent = null;
            String parentName = null;
            // With no parent, parentDeleted stays 0 and parentCreateAt stays null, and both parent
            // time views then receive that null.
            if (parentComment != null) {
                parentDeleted = parentComment.is_deleted();
                parentContent = parentComment.getContent();
                parentName = parentComment.getName();
                parentCreateAt = parentComment.getCreate_at();
            }

            // Liked picks apply_on and gy_zan; otherwise za_off and gy_zan_off. The colour is
            // resolved through titleText's context.
            likeColor = ViewDataBinding.getColorFromResource(titleText,
                    liked ? com.vallavel.gaogao.R.color.apply_on : com.vallavel.gaogao.R.color.za_off);
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(),
                    liked ? com.vallavel.gaogao.R.drawable.gy_zan : com.vallavel.gaogao.R.drawable.gy_zan_off);
            parentCommentVisibility = noParentComment ? 8 : 0;
            topVisibility = top ? 0 : 8;

            // The flags are opposites: a deleted value of 1 shows deletedHintLayout and hides
            // deletedLayout, and 0 does the reverse.
            boolean isDeleted = parentDeleted != 0;
            boolean isNotDeleted = parentDeleted == 0;
            // Concatenation turns a null name or content into "null". For example, name "lee" and
            // content "ok" give "@lee：ok".
            String atName = "@" + parentName;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isDeleted ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isNotDeleted ? 0x80L : 0x40L;
            }
            deletedHintVisibility = isDeleted ? 0 : 8;
            parentContentVisibility = isNotDeleted ? 0 : 8;
            // Appends the same fixed deleted-notice suffix used in the comment row binding after
            // the @name prefix.
            deletedHintText = atName + "\uff1a\u8bc4\u8bba\u88ab\u5220\u9664";
            String atNamePrefix = atName + "\uff1a";
            parentContentText = atNamePrefix + parentContent;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, commentContent);
            // The avatar URL is handed to ImageBindings.loadUrl with a null third argument.
            com.torverio.base.binding.ImageBindings.loadUrl(this.avatarView, headimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, commentCreateAt);
            parentCommentLayout.setVisibility(parentCommentVisibility);
            deletedLayout.setVisibility(parentContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(parentContentView, parentContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(parentCreateTimeView, parentCreateAt);
            deletedHintLayout.setVisibility(deletedHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(deletedHintView, deletedHintText);
            // parentCreateAt goes to both parentCreateTimeView and replyCreateTimeView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(replyCreateTimeView, parentCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameView, name);
            topLayout.setVisibility(topVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(likeIcon, likeDrawable);
            // titleText carries the like count and the like colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, likeNum);
            titleText.setTextColor(likeColor);
        }

        // Only a full rebind attaches listeners. They read fresh state at tap time, so a new
        // comment or position needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentReplyLayout.setOnClickListener(this.onParentReplyClick);
            this.parentReplyView.setOnClickListener(this.onParentMenuClick);
            this.likeLayout.setOnClickListener(this.onLikeClick);
            this.replyIcon.setOnClickListener(this.onReplyClick);
            this.menuLayout.setOnClickListener(this.onMenuClick);
        }
    }

    // sourceId is the id given to each PositionClickListener in the constructor
    @Override
    public final void handleItemClick(int sourceId, View view) {
        // Id 1 likes, 2 reports, 3 opens the dialog for this comment, 4 opens it for the parent
        // and 5 calls onDeleteResult. Each does nothing unless both viewModel and comment are set.
        switch (sourceId) {
            case 1: {
                AnswerVModel ViewModel = this.viewModel;
                ForumComtBean comment = this.comment;
                Integer position = this.position;
                if (ViewModel != null && comment != null) {
                    // position is passed through as an Integer and is null if setPosition never
                    // ran.
                    ViewModel.toItemZan(comment.getId(), position);
                }
                break;
            }
            case 2: {
                AnswerVModel ViewModel = this.viewModel;
                ForumComtBean comment = this.comment;
                Integer position = this.position;
                if (ViewModel != null && comment != null) {
                    // The third argument is the comment's user_id.
                    ViewModel.toReport(comment.getId(), position, comment.getUser_id());
                }
                break;
            }
            case 3: {
                AnswerVModel ViewModel = this.viewModel;
                ForumComtBean comment = this.comment;
                if (ViewModel != null && comment != null) {
                    int commentIs_deleted = comment.is_deleted();
                    String commentId = comment.getId();
                    String commentHeadimg = comment.getHeadimg();
                    String commentContent = comment.getContent();
                    String commentName = comment.getName();
                    ViewModel.showSecondCommentDialog(commentIs_deleted, commentId, commentHeadimg, commentContent, commentName);
                }
                break;
            }
            case 4: {
                ForumComtBean comment = this.comment;
                AnswerVModel ViewModel = this.viewModel;
                if (ViewModel != null && comment != null) {
                    ForumComtBean.ParentBean parentComment = comment.getParent_comment();
                    // Without a parent comment the tap does nothing.
                    if (parentComment != null) {
                        int parentIs_deleted = parentComment.is_deleted();
                        String parentId = parentComment.getId();
                        String parentHeadimg = parentComment.getHeadimg();
                        String parentContent = parentComment.getContent();
                        String parentName = parentComment.getName();
                        ViewModel.showSecondCommentDialog(parentIs_deleted, parentId, parentHeadimg, parentContent, parentName);
                    }
                }
                break;
            }
            case 5: {
                AnswerVModel ViewModel = this.viewModel;
                ForumComtBean comment = this.comment;
                if (ViewModel != null && comment != null) {
                    ForumComtBean.ParentBean parentComment = comment.getParent_comment();
                    if (parentComment != null) {
                        int parentIs_deleted = parentComment.is_deleted();
                        // Pairs the parent's deleted flag with this comment's own pid.
                        String pid = comment.getPid();
                        ViewModel.onDeleteResult(parentIs_deleted, pid);
                    }
                }
                break;
            }
        }
    }
}
