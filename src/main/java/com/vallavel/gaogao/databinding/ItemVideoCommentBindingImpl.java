/*
 * Binds one comment row: avatar, name, time, text, like count and icon, a pinned marker, and an
 * optional block for the replied-to parent comment. That block shows either the parent's content
 * or, when the parent is deleted, a deleted notice. Five PositionClickListener instances carry ids
 * 1 to 5 and route taps back to handleItemClick, which reads the current comment, view model and
 * position and calls the matching view-model action. Setters mark bits in dirtyFlags.
 * executeBindings redraws comment-derived views when the comment bit or full-invalidation bit is
 * set, and attaches the listeners only on a full invalidation.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Implementing PositionClickCallback lets each listener built in the constructor call
 * handleItemClick with its own id.
 */
public class ItemVideoCommentBindingImpl extends ItemVideoCommentBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * There are no id-only views, so all 20 slots that mapBindings fills come from the layout's
     * tagged views.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    // views
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final QMUIRoundLinearLayout parentContainer;
    @NonNull
    private final LinearLayout parentContentLayout;
    @NonNull
    private final ExpandableTextView parentContentText;
    @NonNull
    private final LinearLayout parentActionLayout;
    @NonNull
    private final TextView parentActionText;
    @NonNull
    private final TextView parentTimeText;
    @NonNull
    private final LinearLayout parentNameLayout;
    @NonNull
    private final ExpandableTextView deletedNoticeText;
    @NonNull
    private final TextView parentNameText;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final QMUIRoundLinearLayout adminContainer;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final ImageView replyIcon;
    @NonNull
    private final LinearLayout deleteLayout;
    // listeners
    @Nullable
    private final View.OnClickListener replyClickListener;
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener parentActionClickListener;
    @Nullable
    private final View.OnClickListener parentDeleteClickListener;
    @Nullable
    private final View.OnClickListener likeClickListener;
    // Properties
    private long dirtyFlags = -1;

    /**
     * mapBindings walks the root and collects the 20 bound views into an array indexed by slot,
     * which the private constructor then unpacks.
     */
    public ItemVideoCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewsWithIds));
    }

    private ItemVideoCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three views go to the base class, and the other seventeen are cast from fixed slots and
        // kept here; each slot index must match the layout's tag order.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[8]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[6]
        );
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.parentContainer = (QMUIRoundLinearLayout) bindings[11];
        this.parentContainer.setTag(null);
        this.parentContentLayout = (LinearLayout) bindings[12];
        this.parentContentLayout.setTag(null);
        this.parentContentText = (ExpandableTextView) bindings[13];
        this.parentContentText.setTag(null);
        this.parentActionLayout = (LinearLayout) bindings[14];
        this.parentActionLayout.setTag(null);
        this.parentActionText = (TextView) bindings[15];
        this.parentActionText.setTag(null);
        this.parentTimeText = (TextView) bindings[16];
        this.parentTimeText.setTag(null);
        this.parentNameLayout = (LinearLayout) bindings[17];
        this.parentNameLayout.setTag(null);
        this.deletedNoticeText = (ExpandableTextView) bindings[18];
        this.deletedNoticeText.setTag(null);
        this.parentNameText = (TextView) bindings[19];
        this.parentNameText.setTag(null);
        this.userNameText = (TextView) bindings[2];
        this.userNameText.setTag(null);
        this.adminContainer = (QMUIRoundLinearLayout) bindings[3];
        this.adminContainer.setTag(null);
        this.likeLayout = (LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.replyIcon = (ImageView) bindings[7];
        this.replyIcon.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[9];
        this.deleteLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        replyClickListener = new PositionClickListener(this, 2);
        deleteClickListener = new PositionClickListener(this, 3);
        parentActionClickListener = new PositionClickListener(this, 4);
        parentDeleteClickListener = new PositionClickListener(this, 5);
        likeClickListener = new PositionClickListener(this, 1);
        // Runs after the listeners exist, so the full bind it schedules attaches non-null
        // listeners.
        invalidateAll();
    }

    /**
     * Bits: 0x1 view model, 0x2 comment, 0x4 position, 0x8 full invalidation. Assigning 0x8 drops
     * other pending bits, but 0x8 alone makes executeBindings redraw every comment view and attach
     * the listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x1 and 0x4, which trigger no view update.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids leave the binding untouched and report false.
        boolean variableSet = true;
        // 7: commentBean, 24: viewModel, 16: position
        if (7 == variableId) {
            setCommentBean((VideoComtBean) variable);
        } else if (24 == variableId) {
            setViewModel((VideoDetailsVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentBean(@Nullable VideoComtBean CommentBean) {
        // Bit 0x2 is part of the 0xa mask, so the next bind recomputes every comment-derived view
        // from this bean.
        this.commentBean = CommentBean;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VideoDetailsVModel ViewModel) {
        // Registers the view model as local field 0, so its property changes reach onFieldChange.
        // Bit 0x1 lies outside the masks tested in executeBindings, so a view-model change redraws
        // nothing.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommentPresenter((VideoDetailsVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommentPresenter(VideoDetailsVModel CommentPresenter, int fieldId) {
        // Only a whole-object notification marks the view model dirty; notifications for single
        // properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // The position is read only by handleItemClick at tap time; its bit 0x4 triggers no view
        // update.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // Each case reads the fields as they are at tap time and does nothing when the view model
        // or the comment is null.
        switch (position) {
            // Id 1, from the like layout, sends the comment id and the row position; the position
            // may be null if setPosition was never called.
            case 1: {
                VideoDetailsVModel viewModel = this.viewModel;
                VideoComtBean commentBean = this.commentBean;
                Integer itemPosition = this.position;
                if (viewModel != null && commentBean != null) {
                    viewModel.toItemZan(commentBean.getId(), itemPosition);
                }
                break;
            }
            // Id 2, from the reply icon, opens the comment dialog with the comment id, the row
            // position and the author's user id.
            case 2: {
                VideoDetailsVModel viewModel = this.viewModel;
                VideoComtBean commentBean = this.commentBean;
                Integer itemPosition = this.position;
                if (viewModel != null && commentBean != null) {
                    viewModel.showCommentDialog(commentBean.getId(), itemPosition, commentBean.getUser_id());
                }
                break;
            }
            // Id 3, from the delete layout, passes the comment's own deleted flag, id, avatar,
            // content and name.
            case 3: {
                VideoDetailsVModel viewModel = this.viewModel;
                VideoComtBean commentBean = this.commentBean;
                if (viewModel != null && commentBean != null) {
                    int commentBeanIs_deleted = commentBean.is_deleted();
                    String commentBeanId = commentBean.getId();
                    String commentBeanHeadimg = commentBean.getHeadimg();
                    String commentBeanContent = commentBean.getContent();
                    String commentBeanName = commentBean.getName();
                    viewModel.showPressSendDialog(commentBeanIs_deleted, commentBeanId, commentBeanHeadimg, commentBeanContent, commentBeanName);
                }
                break;
            }
            // Id 4, from the parent action layout, makes the same call as id 3 but with the
            // parent's fields; a comment with no parent ignores the tap.
            case 4: {
                VideoComtBean commentBean = this.commentBean;
                VideoDetailsVModel viewModel = this.viewModel;
                if (viewModel != null && commentBean != null) {
                    VideoComtBean.ParentBean commentBeanParent = commentBean.getParent();
                    if (commentBeanParent != null) {
                        int commentBeanParentIs_deleted = commentBeanParent.is_deleted();
                        String commentBeanParentId = commentBeanParent.getId();
                        String commentBeanParentHeadimg = commentBeanParent.getHeadimg();
                        String commentBeanParentContent = commentBeanParent.getContent();
                        String commentBeanParentName = commentBeanParent.getName();
                        viewModel.showPressSendDialog(commentBeanParentIs_deleted, commentBeanParentId, commentBeanParentHeadimg, commentBeanParentContent, commentBeanParentName);
                    }
                }
                break;
            }
            // Id 5, from the parent action text, pairs the parent's deleted flag with this
            // comment's pid; it is also ignored when there is no parent.
            case 5: {
                VideoDetailsVModel viewModel = this.viewModel;
                VideoComtBean commentBean = this.commentBean;
                if (viewModel != null && commentBean != null) {
                    VideoComtBean.ParentBean commentBeanParent = commentBean.getParent();
                    if (commentBeanParent != null) {
                        int commentBeanParentIs_deleted = commentBeanParent.is_deleted();
                        String commentBeanPid = commentBean.getPid();
                        viewModel.applyReplyInput(commentBeanParentIs_deleted, commentBeanPid);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step, so bits set by setters during the bind
        // survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // commentBean
        VideoComtBean commentBean = this.commentBean;
        String commentBeanCreate_at = null;
        String commentBeanContent = null;
        String commentBeanHeadimg = null;
        String commentBeanName = null;
        String commentBeanLike_num = null;
        // commentBean.parent.create_at
        String commentBeanParentCreate_at = null;
        // commentBean.is_like == 1 ? gy_zan : gy_zan_off
        Drawable likeIconDrawable = null;
        // commentBean.is_like == 1 ? apply_on : za_off
        int timeTextColor = 0;
        // commentBean.is_top == 1 ? VISIBLE : GONE
        int adminContainerVisibility = 0;
        // commentBean.parent == null ? GONE : VISIBLE
        int parentContainerVisibility = 0;
        // commentBean.parent.is_deleted != 0 ? GONE : VISIBLE
        int parentContentLayoutVisibility = 0;
        // commentBean.parent.is_deleted != 0 ? VISIBLE : GONE
        int parentNameLayoutVisibility = 0;
        // "@" + commentBean.parent.name + "：" + commentBean.parent.content
        String parentContentTextValue = null;
        // "@" + commentBean.parent.name + "：评论被删除"
        String deletedNoticeTextValue = null;

        // 0xa is the comment bit 0x2 plus the full-invalidation bit 0x8, so a view-model (0x1) or
        // position (0x4) change alone skips this block.
        if ((dirtyFlags & 0xa) != 0) {

            VideoComtBean.ParentBean commentBeanParent = null;
            int commentBeanIs_like = 0;
            int commentBeanIs_top = 0;
            // With a null comment every value keeps its default: null texts, is_like and is_top of
            // 0, and no parent. The parent block and the pinned marker are then hidden and the off
            // like icon is shown.
            if (commentBean != null) {
                commentBeanParent = commentBean.getParent();
                commentBeanIs_like = commentBean.is_like();
                commentBeanCreate_at = commentBean.getCreate_at();
                commentBeanContent = commentBean.getContent();
                commentBeanIs_top = commentBean.is_top();
                commentBeanHeadimg = commentBean.getHeadimg();
                commentBeanName = commentBean.getName();
                commentBeanLike_num = commentBean.getLike_num();
            }
            String commentBeanParentName = null;
            String commentBeanParentContent = null;
            int commentBeanParentIs_deleted = 0;
            // Without a parent, its fields stay null or 0.
            if (commentBeanParent != null) {
                commentBeanParentName = commentBeanParent.getName();
                commentBeanParentCreate_at = commentBeanParent.getCreate_at();
                commentBeanParentIs_deleted = commentBeanParent.is_deleted();
                commentBeanParentContent = commentBeanParent.getContent();
            }
            // commentBean.parent == null
            boolean commentBeanParentJavaLangObjectNull = commentBeanParent == null;
            // commentBean.is_like == 1
            boolean commentBeanIs_like1 = commentBeanIs_like == 1;
            // commentBean.is_top == 1
            boolean commentBeanIs_top1 = commentBeanIs_top == 1;
            // The bits set in these blocks record which branch each condition took.
            if ((dirtyFlags & 0xa) != 0) {
                if (commentBeanParentJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (commentBeanIs_like1) {
                    dirtyFlags |= 0x80L | 0x8000L;
                } else {
                    dirtyFlags |= 0x40L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (commentBeanIs_top1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            String parentNameMention = "@" + commentBeanParentName;
            // commentBean.parent.is_deleted != 0
            boolean commentBeanParentDeleted = commentBeanParentIs_deleted != 0;
            parentContainerVisibility = commentBeanParentJavaLangObjectNull ? View.GONE : View.VISIBLE;
            // Example: an is_like of 1 gives the apply_on colour and the gy_zan icon. Any other
            // value, including 0 or 2, gives za_off and gy_zan_off.
            timeTextColor = commentBeanIs_like1 ? ViewDataBinding.getColorFromResource(this.timeText, R.color.apply_on)
                    : ViewDataBinding.getColorFromResource(this.timeText, R.color.za_off);
            likeIconDrawable = AppCompatResources.getDrawable(this.likeIcon.getContext(),
                    commentBeanIs_like1 ? R.drawable.gy_zan : R.drawable.gy_zan_off);
            // Only an is_top of exactly 1 shows the admin container; any other value gives GONE.
            adminContainerVisibility = commentBeanIs_top1 ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xa) != 0) {
                if (commentBeanParentDeleted) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xa) != 0) {
                if (!commentBeanParentDeleted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            String parentNameColon = parentNameMention + "：";
            // The content text and the deleted notice are both computed on every pass, and the
            // visibilities below choose which one is seen.
            deletedNoticeTextValue = parentNameMention + "：评论被删除";
            // Exactly one of the two parent layouts is visible. A nonzero is_deleted such as 1
            // shows the name layout with the deleted notice and hides the content layout, and 0
            // does the reverse.
            parentNameLayoutVisibility = commentBeanParentDeleted ? View.VISIBLE : View.GONE;
            parentContentLayoutVisibility = commentBeanParentDeleted ? View.GONE : View.VISIBLE;
            // Example: parent name A with content hi produces "@A：hi".
            parentContentTextValue = parentNameColon + commentBeanParentContent;
        }
        if ((dirtyFlags & 0xa) != 0) {
            TextViewBindingAdapter.setText(this.contentText, commentBeanContent);
            ImageBindings.loadUrl(this.avatarImage, commentBeanHeadimg, null);
            TextViewBindingAdapter.setText(this.createTimeText, commentBeanCreate_at);
            // This visibility wraps the whole parent block, so with no parent the inner layouts'
            // settings have no visible effect.
            this.parentContainer.setVisibility(parentContainerVisibility);
            this.parentContentLayout.setVisibility(parentContentLayoutVisibility);
            TextViewBindingAdapter.setText(this.parentContentText, parentContentTextValue);
            TextViewBindingAdapter.setText(this.parentTimeText, commentBeanParentCreate_at);
            this.parentNameLayout.setVisibility(parentNameLayoutVisibility);
            TextViewBindingAdapter.setText(this.deletedNoticeText, deletedNoticeTextValue);
            TextViewBindingAdapter.setText(this.parentNameText, commentBeanParentCreate_at);
            TextViewBindingAdapter.setText(this.userNameText, commentBeanName);
            this.adminContainer.setVisibility(adminContainerVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            // The like-count view takes both the like-state colour and the count text, so liked
            // rows show their count in apply_on.
            this.timeText.setTextColor(timeTextColor);
            TextViewBindingAdapter.setText(this.timeText, commentBeanLike_num);
        }
        // Listeners are attached only on a full invalidation (0x8), which the constructor
        // triggers. They never need rebinding because handleItemClick reads the comment, view
        // model and position at tap time.
        if ((dirtyFlags & 0x8) != 0) {
            this.parentActionLayout.setOnClickListener(parentActionClickListener);
            this.parentActionText.setOnClickListener(parentDeleteClickListener);
            this.likeLayout.setOnClickListener(likeClickListener);
            this.replyIcon.setOnClickListener(replyClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
        }
    }
}
