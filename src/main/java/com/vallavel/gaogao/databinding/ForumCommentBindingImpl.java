/*
 * Keeps the views of one forum comment row in step with a ForumComtBean and sends the row's taps
 * to a ForumCommentListViewModel. Each setter records a change bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock. When the
 * comment model changed or a full rebind is pending, it rewrites the texts, images, colour and
 * visibilities. It attaches the click listeners only on a full rebind, and each of them calls back
 * into this binding, which reads the current presenter, comment and position at tap time.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Binds one comment row to a ForumComtBean, a ForumCommentListViewModel presenter and a list
 * position. All five click listeners route back into handleItemClick, keyed by the id each
 * PositionClickListener was created with. Dirty bits: 0x1 presenter, 0x2 comment model, 0x4
 * position, 0x8 full rebind.
 */
public class ForumCommentBindingImpl extends ForumCommentBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Both tables are null: the layout has no included layouts and no views kept only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Each of these views is taken from the mapBindings array by index in the constructor and is
     * kept for the life of the binding.
     */
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final QMUIRoundLinearLayout parentLayout;
    @NonNull
    private final LinearLayout deletedTipLayout;
    @NonNull
    private final ExpandableTextView parentContentText;
    @NonNull
    private final LinearLayout parentClickLayout;
    @NonNull
    private final LinearLayout replyLayout;
    @NonNull
    private final TextView parentTimeText;
    @NonNull
    private final LinearLayout deletedLayout;
    @NonNull
    private final ExpandableTextView contentText2;
    @NonNull
    private final TextView parentCreateTimeText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final QMUIRoundLinearLayout topLayout;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final ImageView moreIcon;
    @NonNull
    private final LinearLayout moreLayout;
    /**
     * The id passed to PositionClickListener decides what each listener triggers, not its field
     * name. For example, parentDeleteClickListener carries id 5 and is attached to replyLayout.
     */
    @Nullable
    private final View.OnClickListener parentDeleteClickListener;
    @Nullable
    private final View.OnClickListener likeClickListener;
    @Nullable
    private final View.OnClickListener replyClickListener;
    @Nullable
    private final View.OnClickListener parentClickListener;
    @Nullable
    private final View.OnClickListener commentClickListener;
    /**
     * Starts with every bit set so a binding is pending before the first invalidateAll. invalidateAll then
     * replaces the value with 0x8 alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 20-slot array, and the private constructor reads
     * every index from 0 to 19.
     */
    public ForumCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ForumCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-object slot, which setPresenter fills at index 0, and hands slots
        // 8, 0 and 6 to the three views the base class holds.
        super(bindingComponent, root, 1, (ExpandableTextView) bindings[8], (LinearLayout) bindings[0], (TextView) bindings[6]);
        // Each tag is cleared once its view is captured, so the view no longer carries the
        // layout's binding marker.
        this.contentText.setTag(null);
        this.container.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.createTimeText = (TextView) bindings[10];
        this.createTimeText.setTag(null);
        this.parentLayout = (QMUIRoundLinearLayout) bindings[11];
        this.parentLayout.setTag(null);
        this.deletedTipLayout = (LinearLayout) bindings[12];
        this.deletedTipLayout.setTag(null);
        this.parentContentText = (ExpandableTextView) bindings[13];
        this.parentContentText.setTag(null);
        this.parentClickLayout = (LinearLayout) bindings[14];
        this.parentClickLayout.setTag(null);
        this.replyLayout = (LinearLayout) bindings[15];
        this.replyLayout.setTag(null);
        this.parentTimeText = (TextView) bindings[16];
        this.parentTimeText.setTag(null);
        this.deletedLayout = (LinearLayout) bindings[17];
        this.deletedLayout.setTag(null);
        this.contentText2 = (ExpandableTextView) bindings[18];
        this.contentText2.setTag(null);
        this.parentCreateTimeText = (TextView) bindings[19];
        this.parentCreateTimeText.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.topLayout = (QMUIRoundLinearLayout) bindings[3];
        this.topLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[4];
        this.likeLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[5];
        this.likeIcon.setTag(null);
        this.moreIcon = (ImageView) bindings[7];
        this.moreIcon.setTag(null);
        this.moreLayout = (LinearLayout) bindings[9];
        this.moreLayout.setTag(null);
        this.timeText.setTag(null);
        // Marks the root view as belonging to this binding so the binding can be found again from
        // the view.
        setRootTag(root);
        // listeners
        this.parentDeleteClickListener = new PositionClickListener(this, 5);
        this.likeClickListener = new PositionClickListener(this, 1);
        this.replyClickListener = new PositionClickListener(this, 2);
        this.parentClickListener = new PositionClickListener(this, 4);
        this.commentClickListener = new PositionClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the starting -1.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter. An id this layout doesn't use returns
        // false and changes nothing, and a value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setCommentModel((ForumComtBean) variable);
        } else if (24 == variableId) {
            setPresenter((ForumCommentListViewModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentModel(@Nullable ForumComtBean commentModel) {
        // The field is stored before bit 0x2 is set, so a bind that sees the bit reads the new
        // model.
        this.mCommentModel = commentModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // The position is only read by the like and report click handlers. Bit 0x4 alone passes
        // neither test in executeBindings, so no view is rewritten.
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable ForumCommentListViewModel presenter) {
        // Registers the presenter as observed object 0, replacing any earlier one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, presenter);
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 0x1 drives no view writes, because the presenter is only read when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0, the presenter, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeActions((ForumCommentListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActions(ForumCommentListViewModel actions, int fieldId) {
        // Only a fieldId of 0 marks the presenter dirty and returns true to ask for a rebind.
        // Notifications for other property ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any other pending bits are dropped. 0x8 on its own
            // still passes both the 0xa test and the 0x8 test in executeBindings, so every view
            // and every listener is refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int position, View view) {
        // The switch value is the id of the PositionClickListener that fired, not a list position:
        // replyLayout sends 5, likeLayout 1, moreIcon 2, moreLayout 3 and parentClickLayout 4. A
        // branch does nothing unless both presenter and comment model are set.
        switch (position) {
            case 5: {
                // localize variables for thread safety
                ForumCommentListViewModel presenter = mPresenter;
                ForumComtBean commentModel = mCommentModel;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentModelJavaLangObjectNull = (commentModel) != (null);

                // Acts only on a reply: with no parent comment the tap is dropped. It sends the
                // parent's deleted flag together with this comment's pid.
                if ((presenterJavaLangObjectNull) && (commentModelJavaLangObjectNull)) {
                    ForumComtBean.ParentBean commentModelParentComment = commentModel.getParent_comment();
                    if (commentModelParentComment != null) {
                        int parent_commentIs_deleted = commentModelParentComment.is_deleted();
                        String commentModelPid = commentModel.getPid();
                        presenter.postDeleteResult(parent_commentIs_deleted, commentModelPid);
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ForumCommentListViewModel presenter = mPresenter;
                ForumComtBean commentModel = mCommentModel;
                Integer position1 = mPosition;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentModelJavaLangObjectNull = (commentModel) != (null);

                if ((presenterJavaLangObjectNull) && (commentModelJavaLangObjectNull)) {
                    // mPosition is passed as a boxed Integer, so it is still null if setPosition
                    // was never called.
                    presenter.toggleItemLike(commentModel.getId(), position1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ForumCommentListViewModel presenter = mPresenter;
                ForumComtBean commentModel = mCommentModel;
                Integer position1 = mPosition;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentModelJavaLangObjectNull = (commentModel) != (null);

                if ((presenterJavaLangObjectNull) && (commentModelJavaLangObjectNull)) {
                    // The report dialog gets the comment id, its position and the comment's own
                    // can_delete value.
                    presenter.showReportDialog(commentModel.getId(), position1, commentModel.getCan_delete());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ForumCommentListViewModel presenter = mPresenter;
                ForumComtBean commentModel = mCommentModel;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentModelJavaLangObjectNull = (commentModel) != (null);

                if ((presenterJavaLangObjectNull) && (commentModelJavaLangObjectNull)) {
                    int commentModelIs_deleted = commentModel.is_deleted();
                    String commentModelId = commentModel.getId();
                    String commentModelHeadimg = commentModel.getHeadimg();
                    String commentModelContent = commentModel.getContent();
                    String commentModelName = commentModel.getName();
                    // Opens the send dialog with this comment's own fields; case 4 makes the same
                    // call with the parent's fields.
                    presenter.showPressSendDialog(commentModelIs_deleted, commentModelId, commentModelHeadimg, commentModelContent, commentModelName);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                ForumComtBean commentModel = mCommentModel;
                ForumCommentListViewModel presenter = mPresenter;
                boolean presenterJavaLangObjectNull = (presenter) != (null);
                boolean commentModelJavaLangObjectNull = (commentModel) != (null);

                if ((presenterJavaLangObjectNull) && (commentModelJavaLangObjectNull)) {
                    ForumComtBean.ParentBean commentModelParentComment = commentModel.getParent_comment();
                    // A missing parent comment makes this tap a no-op.
                    if (commentModelParentComment != null) {
                        int commentModelParentCommentIs_deleted = commentModelParentComment.is_deleted();
                        String commentModelParentCommentId = commentModelParentComment.getId();
                        String commentModelParentCommentHeadimg = commentModelParentComment.getHeadimg();
                        String commentModelParentCommentContent = commentModelParentComment.getContent();
                        String commentModelParentCommentName = commentModelParentComment.getName();
                        presenter.showPressSendDialog(commentModelParentCommentIs_deleted, commentModelParentCommentId, commentModelParentCommentHeadimg, commentModelParentCommentContent, commentModelParentCommentName);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and zeroed in one locked step, so a setter that runs during the bind
        // marks a fresh change for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ForumComtBean commentModel = mCommentModel;

        String commentModelCreate_at;
        String commentModelContent;
        String commentModelLike_num;
        String commentModelParentCommentCreate_at;
        Drawable likeIconDrawable;
        int topLayoutVisibility;
        int deletedLayoutVisibility;
        String deletedText;
        String parentContentTextValue;
        String commentModelHeadimg;
        String commentModelName;
        int parentLayoutVisibility;
        int likeTextColor;
        int deletedTipLayoutVisibility;

        // 0xa is 0x2 | 0x8, meaning the comment model changed or a full rebind is pending. For
        // example, after setPosition alone the flags hold 0x4, and 0x4 & 0xa is 0, so the views
        // keep their values.
        if ((dirtyFlags & 0xaL) != 0) {
            int commentModelIs_like;
            ForumComtBean.ParentBean commentModelParentComment;
            int commentModelIs_top;
            // A null model reads as not liked, not pinned and without a parent, so the parent and
            // pin layouts end up hidden.
            if (commentModel != null) {
                commentModelIs_like = commentModel.is_like();
                commentModelCreate_at = commentModel.getCreate_at();
                commentModelContent = commentModel.getContent();
                commentModelParentComment = commentModel.getParent_comment();
                commentModelIs_top = commentModel.is_top();
                commentModelHeadimg = commentModel.getHeadimg();
                commentModelName = commentModel.getName();
                commentModelLike_num = commentModel.getLike_num();
            } else {
                commentModelLike_num = null;
                commentModelIs_like = 0;
                commentModelCreate_at = null;
                commentModelContent = null;
                commentModelParentComment = null;
                commentModelIs_top = 0;
                commentModelHeadimg = null;
                commentModelName = null;
            }

            // Only an exact value of 1 counts as liked or pinned; 0, 2 or -1 all read as false.
            boolean commentModelIs_like1 = commentModelIs_like == 1;
            boolean commentModelParentCommentJavaLangObjectNull = commentModelParentComment == null;
            boolean commentModelIs_top1 = commentModelIs_top == 1;

            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModelIs_like1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModelParentCommentJavaLangObjectNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModelIs_top1) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            int commentModelParentCommentIs_deleted;
            String commentModelParentCommentContent;
            String commentModelParentCommentName;
            // Without a parent, its deleted flag reads as 0, so the not-deleted visibility
            // branches below are taken.
            if (commentModelParentComment != null) {
                commentModelParentCommentIs_deleted = commentModelParentComment.is_deleted();
                commentModelParentCommentContent = commentModelParentComment.getContent();
                commentModelParentCommentName = commentModelParentComment.getName();
                commentModelParentCommentCreate_at = commentModelParentComment.getCreate_at();
            } else {
                commentModelParentCommentIs_deleted = 0;
                commentModelParentCommentName = null;
                commentModelParentCommentContent = null;
                commentModelParentCommentCreate_at = null;
            }

            // The like state picks both the count's text colour, resolved through timeText's
            // context, and the icon: liked uses apply_on and gy_zan, otherwise za_off and
            // gy_zan_off.
            likeTextColor = getColorFromResource(timeText, commentModelIs_like1 ? R.color.apply_on : R.color.za_off);
            likeIconDrawable = AppCompatResources.getDrawable(likeIcon.getContext(),
                    commentModelIs_like1 ? R.drawable.gy_zan : R.drawable.gy_zan_off);
            // 8 is View.GONE and 0 is View.VISIBLE. The parent block shows only when a parent
            // exists, and the pin marker only when is_top is 1.
            parentLayoutVisibility = commentModelParentCommentJavaLangObjectNull ? 8 : 0;
            topLayoutVisibility = commentModelIs_top1 ? 0 : 8;

            // The two flags are exact opposites, so exactly one of deletedLayout and
            // deletedTipLayout is visible. A nonzero is_deleted such as 1 shows deletedLayout, and
            // 0 shows deletedTipLayout.
            boolean commentModelParentCommentDeleted = commentModelParentCommentIs_deleted != 0;
            boolean commentModelParentCommentIs_deleted0 = commentModelParentCommentIs_deleted == 0;
            // With a parent name "lee" and content "ok", parentContentTextValue becomes "@lee：ok".
            // A null name or content is concatenated as the text "null".
            String textViewAndroidStringAt = "@" + commentModelParentCommentName;

            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModelParentCommentDeleted) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (commentModelParentCommentIs_deleted0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            deletedLayoutVisibility = commentModelParentCommentDeleted ? 0 : 8;
            deletedTipLayoutVisibility = commentModelParentCommentIs_deleted0 ? 0 : 8;
            // full-width colon followed by the "comment deleted" notice
            deletedText = textViewAndroidStringAt + "\uff1a\u8bc4\u8bba\u88ab\u5220\u9664";
            String textViewAndroidStringAtColon = textViewAndroidStringAt + "\uff1a";
            parentContentTextValue = textViewAndroidStringAtColon + commentModelParentCommentContent;
        } else {
            // Java requires these locals to be assigned on every path. The values are never
            // written to views, because the block below uses the same 0xa test.
            commentModelLike_num = null;
            deletedTipLayoutVisibility = 0;
            likeIconDrawable = null;
            deletedText = null;
            parentContentTextValue = null;
            commentModelName = null;
            deletedLayoutVisibility = 0;
            parentLayoutVisibility = 0;
            commentModelHeadimg = null;
            commentModelCreate_at = null;
            commentModelContent = null;
            commentModelParentCommentCreate_at = null;
            topLayoutVisibility = 0;
            likeTextColor = 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.contentText, commentModelContent);
            // The avatar URL goes to ImageBindings.loadUrl with a null third argument, again on
            // every model change or full rebind.
            ImageBindings.loadUrl(this.avatarImage, commentModelHeadimg, null);
            TextViewBindingAdapter.setText(this.createTimeText, commentModelCreate_at);
            this.parentLayout.setVisibility(parentLayoutVisibility);
            this.deletedTipLayout.setVisibility(deletedTipLayoutVisibility);
            TextViewBindingAdapter.setText(this.parentContentText, parentContentTextValue);
            // parentTimeText and parentCreateTimeText both receive the parent's create_at.
            TextViewBindingAdapter.setText(this.parentTimeText, commentModelParentCommentCreate_at);
            this.deletedLayout.setVisibility(deletedLayoutVisibility);
            TextViewBindingAdapter.setText(this.contentText2, deletedText);
            TextViewBindingAdapter.setText(this.parentCreateTimeText, commentModelParentCommentCreate_at);
            TextViewBindingAdapter.setText(this.nameText, commentModelName);
            this.topLayout.setVisibility(topLayoutVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconDrawable);
            // timeText shows the like count, not a time, and takes the like colour computed above.
            TextViewBindingAdapter.setText(this.timeText, commentModelLike_num);
            this.timeText.setTextColor(likeTextColor);
        }
        // Listeners are attached only on a full rebind. They never change and read the current
        // model when tapped, so a new model or position needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            this.parentClickLayout.setOnClickListener(this.parentClickListener);
            this.replyLayout.setOnClickListener(this.parentDeleteClickListener);
            this.likeLayout.setOnClickListener(this.likeClickListener);
            this.moreIcon.setOnClickListener(this.replyClickListener);
            this.moreLayout.setOnClickListener(this.commentClickListener);
        }
    }
}
