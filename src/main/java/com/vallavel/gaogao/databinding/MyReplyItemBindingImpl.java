/*
 * Binds one row of a reply list from three variables: a MyReplyBean supplies the author, time,
 * avatar, read state, deleted state and quoted parent comment; a ReplyProblemVModel supplies the
 * tint colour and receives the row's taps; an Integer position is handed back with each tap.
 * Setters store their variable, set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, computes the values, and writes only the views
 * whose inputs are covered by the pending bits. Four PositionClickListener instances tag taps with
 * a type number, and handleItemClick turns each type into a view model call using the current
 * reply and position.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyProblemVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class MyReplyItemBindingImpl extends MyReplyItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two views that the data binding library cannot find by binding tag to fixed slots in
     * the bindings array: ll goes to slot 19 and ll_read to slot 20.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll, 19);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_read, 20);
    }

    // Bit 0: view model, bit 1: reply, bit 2: position, bit 3: everything (listeners).
    private long mDirtyFlags = -1L;
    /**
     * These views are taken from bindings slots in the private constructor and are written only by
     * executeBindings.
     */
    private final QMUIRoundLinearLayout rootLayout;
    private final ExpandableTextView parentContentText;
    private final TextView parentDeletedText;
    private final LinearLayout normalParentLayout;
    private final LinearLayout abnormalParentLayout;
    private final View divider;
    private final LinearLayout actionLayout;
    private final QMUIRoundLinearLayout statusText;
    private final QMUIRadiusImageView headImage;
    private final QMUIRoundLinearLayout unreadBadge;
    private final TextView userNameText;
    private final TextView createAtText;
    private final QMUIRoundLinearLayout avatarImage;
    private final TextView replyText;
    private final TextView deletedText;
    /**
     * Final and built once in the constructor, so executeBindings attaches them only on a full
     * rebind.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated tree into 21 slots: tagged views go to their tag index, and
     * ll and ll_read go to 19 and 20.
     */
    public MyReplyItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0, the whole-object change id, marks the view model dirty. Any other property
     * id returns false, so only whole-object notifications trigger a new tint.
     */
    private boolean onChangeViewModel(ReplyProblemVModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids are 7 for the reply, 24 for the view model and 16 for the position. Any other
     * id returns false so the caller knows the value was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (7 == variableId) {
            setReply((MyReplyBean) variable);
        } else if (24 == variableId) {
            setViewModel((ReplyProblemVModel) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }

    /**
     * Bit 0x2 lies inside both the 0xa mask for reply-driven views and the 0xb mask for the tint,
     * so a new reply refreshes text, visibilities and colour.
     */
    @Override
    public void setReply(MyReplyBean Reply) {
        this.mReply = Reply;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Bit 0x4 lies outside every mask that executeBindings tests, so a new position changes no
     * view. It is only read when a tap is handled.
     */
    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * updateRegistration on slot 0 moves change observation to the new view model, so its
     * notifications reach onFieldChange with localFieldId 0. Bit 0x1 on its own only leads to the
     * tint being recomputed and applied.
     */
    @Override
    public void setViewModel(ReplyProblemVModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Replaces the pending flags with 0x8 instead of OR-ing into them. Because 0x8 falls inside
     * the 0xa and 0xb masks and is also the listener bit, one pass rewrites every view from the
     * current variables.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * mViewModel is read once, and every tap is ignored while it is null. The position is passed
     * on as the boxed Integer, so a null position reaches the view model unchanged.
     */
    @Override
    public final void handleItemClick(int type, View it) {
        ReplyProblemVModel viewModel = mViewModel;

        switch (type) {
            case 1:
                if (viewModel != null) {
                    Integer position = mPosition;
                    viewModel.resetIndex(position);
                }
                break;

            // Type 2 needs both a reply and its parent comment. If either is null the tap is
            // dropped by returning instead of breaking.
            case 2:
                if (viewModel != null) {
                    MyReplyBean replyModel = mReply;
                    Integer position = mPosition;
                    if (replyModel == null) {
                        return;
                    }
                    int is_deleted = replyModel.is_deleted();
                    MyReplyBean.ParentComment parent_comment = replyModel.getParent_comment();
                    if (parent_comment == null) {
                        return;
                    }
                    viewModel.onReplyClick(is_deleted, parent_comment.is_normal(), replyModel.getId(), replyModel.getHeadimg(), replyModel.getContent(), replyModel.getUser_name(), replyModel.is_read(), position);
                }
                break;

            // Types 3 and 4 need only a reply. The read toggle also passes the reply's current
            // is_read value along with its id.
            case 3:
                if (viewModel != null) {
                    MyReplyBean replyModel = mReply;
                    Integer position = mPosition;
                    if (replyModel != null) {
                        viewModel.toggleRead(replyModel.getId(), replyModel.is_read(), position);
                    }
                }
                break;

            case 4:
                if (viewModel != null) {
                    MyReplyBean replyModel = mReply;
                    Integer position = mPosition;
                    if (replyModel != null) {
                        viewModel.deleteMessage(replyModel.getId(), position);
                    }
                }
                break;
        }
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during this pass sets
     * bits for the next pass and nothing is lost. Masks: 0xb (view model, reply or full) decides
     * whether values are computed, 0xa (reply or full) decides whether the reply-driven views are
     * written, and 0x8 decides whether listeners are attached. Example: after setViewModel alone
     * the flags are 0x1, so values are computed but only the colour block at the end runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyReplyBean reply = mReply;
        ReplyProblemVModel viewModel = mViewModel;
        Drawable checkDrawable;
        int actionVisibility;
        int parentContentVisibility;
        int parentDeletedVisibility;
        String parentText;
        int normalParentVisibility;
        int unreadBadgeVisibility;
        String user_name;
        String create_at;
        String headimg;
        String readActionText;
        int deletedVisibility;
        String show_title;
        int contentVisibility;
        int abnormalParentVisibility;
        int checkVisibility;
        int replyColor;
        if ((dirtyFlags & 0xbL) != 0L) {
            long replyDirty = dirtyFlags & 0xaL;
            // Reply fields are read only when the reply or a full rebind is pending. Otherwise
            // defaults are kept, because the views they feed are not written in this pass.
            if (replyDirty != 0L) {
                boolean chose;
                boolean show;
                int is_read;
                if (reply != null) {
                    user_name = reply.getUser_name();
                    create_at = reply.getCreate_at();
                    chose = reply.getChose();
                    show = reply.getShow();
                    headimg = reply.getHeadimg();
                    is_read = reply.is_read();
                } else {
                    is_read = 0;
                    user_name = null;
                    create_at = null;
                    chose = false;
                    show = false;
                    headimg = null;
                }
                if (replyDirty != 0L) {
                    dirtyFlags |= chose ? 32L : 16L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    long withShowFlags;
                    long showFlag;
                    if (show) {
                        withShowFlags = dirtyFlags | 0x8000L;
                        showFlag = 131072L;
                    } else {
                        withShowFlags = dirtyFlags | 0x4000L;
                        showFlag = 65536L;
                    }
                    dirtyFlags = withShowFlags | showFlag;
                }
                // chose picks the on or off member drawable. show switches between two modes: when
                // true the check image is visible and the divider and action row are gone, and
                // when false the reverse.
                checkDrawable = AppCompatResources.getDrawable(avatar.getContext(),
                        chose ? com.vallavel.gaogao.R.drawable.gy_member_on : com.vallavel.gaogao.R.drawable.gy_member_off);
                actionVisibility = show ? View.GONE : View.VISIBLE;
                checkVisibility = show ? View.VISIBLE : View.GONE;
                // is_read is tested against both 1 and 0, so a value such as 2 counts as neither.
                // In that case the read toggle falls to the second label and the unread badge is
                // hidden.
                boolean isRead = is_read == 1;
                boolean isUnread = is_read == 0;
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isRead ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isUnread ? 524288L : 262144L;
                }
                // Picks one of two fixed labels for the read toggle; the first is used when the
                // reply is read.
                if (isRead) {
                    readActionText = "\u6807\u4e3a\u672a\u8bfb";
                } else {
                    readActionText = "\u6807\u4e3a\u5df2\u8bfb";
                }
                // INVISIBLE keeps the badge's space in the row, unlike the GONE used for the other
                // views.
                unreadBadgeVisibility = isUnread ? View.VISIBLE : View.INVISIBLE;
            } else {
                checkDrawable = null;
                unreadBadgeVisibility = 0;
                actionVisibility = 0;
                user_name = null;
                create_at = null;
                checkVisibility = 0;
                headimg = null;
                readActionText = null;
            }
            // is_deleted and the parent comment are read outside the reply check, because the tint
            // at the end needs is_deleted and is_normal even when only the view model changed.
            MyReplyBean.ParentComment parent_comment;
            int is_deleted;
            if (reply != null) {
                is_deleted = reply.is_deleted();
                parent_comment = reply.getParent_comment();
            } else {
                parent_comment = null;
                is_deleted = 0;
            }
            long deletedDirty = dirtyFlags & 0xaL;
            if (deletedDirty != 0L) {
                // is_deleted 0 shows the content and 1 shows the deleted text. Any other value
                // hides both.
                boolean notDeleted = is_deleted == 0;
                boolean deleted = is_deleted == 1;
                if (deletedDirty != 0L) {
                    dirtyFlags |= notDeleted ? 512L : 256L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= deleted ? 2097152L : 1048576L;
                }
                int parentIsDeleted;
                String content;
                String name;
                if (parent_comment != null) {
                    parentIsDeleted = parent_comment.is_deleted();
                    show_title = parent_comment.getShow_title();
                    content = parent_comment.getContent();
                    name = parent_comment.getName();
                } else {
                    name = null;
                    parentIsDeleted = 0;
                    content = null;
                    show_title = null;
                }
                contentVisibility = notDeleted ? View.VISIBLE : View.GONE;
                deletedVisibility = deleted ? View.VISIBLE : View.GONE;
                // The parent comment follows the same rule: 0 shows its text, 1 shows its deleted
                // notice, and any other value hides both.
                boolean parentNotDeleted = parentIsDeleted == 0;
                boolean parentDeleted = parentIsDeleted == 1;
                String namePrefix = name + "\uff1a";
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= parentNotDeleted ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= parentDeleted ? 128L : 64L;
                }
                parentContentVisibility = parentNotDeleted ? View.VISIBLE : View.GONE;
                parentDeletedVisibility = parentDeleted ? View.VISIBLE : View.GONE;
                // The parent line is the author name, then a fixed separator, then the content.
                parentText = namePrefix + content;
            } else {
                parentText = null;
                contentVisibility = 0;
                parentDeletedVisibility = 0;
                parentContentVisibility = 0;
                deletedVisibility = 0;
                show_title = null;
            }
            int is_normal;
            // With no parent comment, is_normal is 0, which shows abnormalParentLayout whenever
            // the reply views are written.
            if (parent_comment != null) {
                is_normal = parent_comment.is_normal();
            } else {
                is_normal = 0;
            }
            long normalDirty = dirtyFlags & 0xaL;
            if (normalDirty != 0L) {
                // is_normal 1 shows normalParentLayout and 0 shows abnormalParentLayout. Any other
                // value hides both.
                boolean normal = is_normal == 1;
                boolean abnormal = is_normal == 0;
                if (normalDirty != 0L) {
                    dirtyFlags |= normal ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= abnormal ? 33554432L : 16777216L;
                }
                normalParentVisibility = normal ? View.VISIBLE : View.GONE;
                abnormalParentVisibility = abnormal ? View.VISIBLE : View.GONE;
            } else {
                normalParentVisibility = 0;
                abnormalParentVisibility = 0;
            }
            // The colour is taken from the view model based on the reply's deleted and normal
            // states. Without a view model it is 0, which as an ARGB int is fully transparent.
            if (viewModel != null) {
                replyColor = viewModel.colorForState(is_deleted, is_normal);
            } else {
                replyColor = 0;
            }
        } else {
            // Reached when only the position bit, or no bit, is pending. No value is computed, and
            // every write below is skipped.
            checkVisibility = 0;
            parentText = null;
            abnormalParentVisibility = 0;
            unreadBadgeVisibility = 0;
            headimg = null;
            parentDeletedVisibility = 0;
            checkDrawable = null;
            create_at = null;
            normalParentVisibility = 0;
            user_name = null;
            contentVisibility = 0;
            actionVisibility = 0;
            parentContentVisibility = 0;
            replyColor = 0;
            deletedVisibility = 0;
            readActionText = null;
            show_title = null;
        }
        // Written only for reply changes or full rebinds. After a view-model-only change these
        // views keep their earlier content.
        if ((dirtyFlags & 0xaL) != 0L) {
            tvContent.setVisibility(contentVisibility);
            ImageViewBindingAdapter.setImageDrawable(avatar, checkDrawable);
            avatar.setVisibility(checkVisibility);
            TextViewBindingAdapter.setText(parentContentText, parentText);
            parentContentText.setVisibility(parentContentVisibility);
            parentDeletedText.setVisibility(parentDeletedVisibility);
            normalParentLayout.setVisibility(normalParentVisibility);
            abnormalParentLayout.setVisibility(abnormalParentVisibility);
            divider.setVisibility(actionVisibility);
            actionLayout.setVisibility(actionVisibility);
            ImageBindings.loadUrl(headImage, headimg, null);
            unreadBadge.setVisibility(unreadBadgeVisibility);
            TextViewBindingAdapter.setText(userNameText, user_name);
            TextViewBindingAdapter.setText(createAtText, create_at);
            deletedText.setVisibility(deletedVisibility);
            // nameText receives the read toggle label, and tvForum receives the parent comment's
            // show_title.
            TextViewBindingAdapter.setText(nameText, readActionText);
            TextViewBindingAdapter.setText(tvForum, show_title);
        }
        // Listener attachment: avatar sends type 1, avatarImage type 2, nameText type 3 and
        // statusText type 4.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.avatar.setOnClickListener(this.mCallback1);
            this.statusText.setOnClickListener(this.mCallback4);
            this.avatarImage.setOnClickListener(this.mCallback2);
            this.nameText.setOnClickListener(this.mCallback3);
        }
        // Tint and text colour are refreshed on any of the three bits, including a view-model-only
        // change.
        if ((dirtyFlags & 0xbL) != 0L) {
            RoundLayoutBindings.setLinearBackgroundTint(avatarImage, replyColor);
            replyText.setTextColor(replyColor);
        }
    }

    /**
     * Any nonzero bit reports pending work, including the position bit, which binds nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Slot 0, the view model, is the only observed object. Changes reported for any other slot are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((ReplyProblemVModel) object, fieldId);
    }

    /**
     * Slots 19 and 20 come from sViewsWithIds and the rest from the layout's binding tags. Six
     * views and the observable count of 1 go to the base class, and the remaining views are kept
     * in this class's fields.
     */
    private MyReplyItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ExpandableTextView) bindings[8], (ImageView) bindings[1], (LinearLayout) bindings[19], (LinearLayout) bindings[20],
                (TextView) bindings[17], (TextView) bindings[13]);
        // Each view's binding tag has served its purpose once the views are mapped, so it is
        // cleared.
        tvContent.setTag(null);
        avatar.setTag(null);
        rootLayout = (QMUIRoundLinearLayout) bindings[0];
        rootLayout.setTag(null);
        parentContentText = (ExpandableTextView) bindings[10];
        parentContentText.setTag(null);
        parentDeletedText = (TextView) bindings[11];
        parentDeletedText.setTag(null);
        normalParentLayout = (LinearLayout) bindings[12];
        normalParentLayout.setTag(null);
        abnormalParentLayout = (LinearLayout) bindings[14];
        abnormalParentLayout.setTag(null);
        divider = (View) bindings[15];
        divider.setTag(null);
        actionLayout = (LinearLayout) bindings[16];
        actionLayout.setTag(null);
        statusText = (QMUIRoundLinearLayout) bindings[18];
        statusText.setTag(null);
        headImage = (QMUIRadiusImageView) bindings[2];
        headImage.setTag(null);
        unreadBadge = (QMUIRoundLinearLayout) bindings[3];
        unreadBadge.setTag(null);
        userNameText = (TextView) bindings[4];
        userNameText.setTag(null);
        createAtText = (TextView) bindings[5];
        createAtText.setTag(null);
        avatarImage = (QMUIRoundLinearLayout) bindings[6];
        avatarImage.setTag(null);
        replyText = (TextView) bindings[7];
        replyText.setTag(null);
        deletedText = (TextView) bindings[9];
        deletedText.setTag(null);
        nameText.setTag(null);
        tvForum.setTag(null);
        setRootTag(view);
        // These type numbers must match the cases in handleItemClick. Type 1 is attached to
        // avatar, 2 to avatarImage, 3 to nameText and 4 to statusText in executeBindings.
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        // Schedules the first pass with only bit 0x8, which writes every view and attaches the
        // four listeners.
        invalidateAll();
    }
}
