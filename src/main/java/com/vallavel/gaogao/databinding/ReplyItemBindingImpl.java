/*
 * Binds one MyReplyBean (reply), its list position and a ReplyAnswerVModel (handler) into a reply
 * card. Bits in dirtyFlags mark the cause of a rebind: 0x1 handler, 0x2 reply, 0x4 position, 0x8
 * full invalidation. executeBindings swaps the bits out under the lock and derives texts,
 * visibilities, an icon and a color from the reply. It then applies the reply-based views under
 * mask 0xA, the color under 0xB and the click listeners under 0x8. Four PositionClickListener
 * instances with ids 1 to 4 route taps to handleItemClick, which reads reply, position and handler
 * at tap time.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyAnswerVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ReplyItemBindingImpl extends ReplyItemBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled by the static block at the end of the class. Static initializers run before any
     * constructor, so the map is ready when mapBindings reads it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    private final ExpandableTextView contentText;
    private final TextView createTimeText;
    private final View divider;
    private final TextView hintText;
    private final QMUIRadiusImageView avatarImage;
    private final QMUIRoundLinearLayout deleteLayout;
    /**
     * Id 2; set on deleteLayout, and in handleItemClick it leads to showReplyDialog.
     */
    private final View.OnClickListener deleteClickListener;
    private final QMUIRoundLinearLayout readActionLayout;
    private final QMUIRoundLinearLayout readStatusLayout;
    private final LinearLayout parentCommentLayout;
    private final TextView parentDeletedText;
    private final LinearLayout normalActionLayout;
    private final LinearLayout footerLayout;
    /**
     * Id 4; set on readActionLayout, and in handleItemClick it leads to confirmDelete.
     */
    private final View.OnClickListener detailClickListener;
    private final TextView userNameText;
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView nameText;
    /**
     * Id 1; set on chooseImage, and in handleItemClick it leads to selectIndex.
     */
    private final View.OnClickListener chooseClickListener;
    /**
     * Id 3; set on markReadText, and in handleItemClick it leads to confirmToggleRead.
     */
    private final View.OnClickListener toggleReadClickListener;
    private long dirtyFlags;

    public ReplyItemBindingImpl(DataBindingComponent component, View root) {
        // 21 slots: 18 to 20 are filled through VIEWS_WITH_IDS and the rest from binding tags.
        this(component, root, ViewDataBinding.mapBindings(component, root, 21, INCLUDES, VIEWS_WITH_IDS));
    }

    private ReplyItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the handler, which setHandler registers.
        super(component, root, 1, (CollapseToTextView) bindings[20], (ExpandableTextView) bindings[8], (ImageView) bindings[1],
                (LinearLayout) bindings[18], (LinearLayout) bindings[19], (TextView) bindings[16]);
        // All ones until invalidateAll below sets 0x8.
        this.dirtyFlags = -1L;
        this.tvContent.setTag(null);
        this.chooseImage.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (ExpandableTextView) bindings[10];
        this.contentText.setTag(null);
        this.parentDeletedText = (TextView) bindings[11];
        this.parentDeletedText.setTag(null);
        this.parentCommentLayout = (LinearLayout) bindings[12];
        this.parentCommentLayout.setTag(null);
        this.normalActionLayout = (LinearLayout) bindings[13];
        this.normalActionLayout.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) bindings[15];
        this.footerLayout.setTag(null);
        this.readActionLayout = (QMUIRoundLinearLayout) bindings[17];
        this.readActionLayout.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.readStatusLayout = (QMUIRoundLinearLayout) bindings[3];
        this.readStatusLayout.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.deleteLayout = (QMUIRoundLinearLayout) bindings[6];
        this.deleteLayout.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.hintText = (TextView) bindings[9];
        this.hintText.setTag(null);
        this.markReadText.setTag(null);
        setRootTag(root);
        // These ids select the case in handleItemClick. The listeners are attached only when bit
        // 0x8 is set.
        this.deleteClickListener = new PositionClickListener(this, 2);
        this.toggleReadClickListener = new PositionClickListener(this, 3);
        this.chooseClickListener = new PositionClickListener(this, 1);
        this.detailClickListener = new PositionClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Field 0 (all properties) on the handler sets 0x1. Among the apply steps, only the 0xB color
     * step tests that bit.
     */
    private boolean onChangeViewModel(ReplyAnswerVModel handler, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
        // Ids 7, 24 and 16 map to reply, handler and position; any other id returns false.
        if (7 == variableId) {
            setReply((MyReplyBean) value);
        } else if (24 == variableId) {
            setHandler((ReplyAnswerVModel) value);
        } else {
            if (16 != variableId) {
                return false;
            }

            setPosition((Integer) value);
        }

        return true;
    }

    @Override
    public void setReply(MyReplyBean bean) {
        this.reply = bean;

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 2L;
        }

        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;

        synchronized (this) {
            // Position is read only in handleItemClick, and bit 0x4 lies outside masks 0xB, 0xA
            // and 0x8. So 0x4 & 0xB = 0, and a new position redraws nothing.
            this.dirtyFlags = dirtyFlags | 4L;
        }

        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(ReplyAnswerVModel handler) {
        // Moves local field 0 to the new handler so its change notices reach onChangeViewModel.
        updateRegistration(0, handler);
        this.handler = handler;

        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }

        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in masks 0xA and 0xB and in the listener mask, so a full invalidation
            // rebinds every view and attaches the four listeners.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final void handleItemClick(int i, View view) {
        ReplyAnswerVModel vmCopy;
        MyReplyBean bean;
        MyReplyBean.ParentComment beanCopy;
        Integer positionCopy;
        boolean hasHandler;
        boolean hasBean;

        // Each case copies the fields into locals and checks handler (and reply where it is used)
        // for null, so a tap with nothing bound is ignored.
        switch (i) {
            case 1:
                positionCopy = this.position;
                vmCopy = this.handler;
                hasHandler = vmCopy != null;
                if (hasHandler) {
                    vmCopy.selectIndex(positionCopy);
                }
                break;

            case 2:
                positionCopy = this.position;
                bean = this.reply;
                vmCopy = this.handler;
                hasHandler = vmCopy != null;
                hasBean = bean != null;
                if (hasHandler && hasBean) {
                    int beanDeleted = bean.is_deleted();
                    beanCopy = bean.getParent_comment();
                    // The dialog opens only when the reply has a parent comment; otherwise this
                    // tap does nothing. It receives the reply's deleted flag, the parent's normal
                    // flag, the reply's id, avatar, content, name, read flag and the position.
                    if (beanCopy != null) {
                        int parentNormal = beanCopy.is_normal();
                        String beanId = bean.getId();
                        String avatarUrl = bean.getHeadimg();
                        String userContent = bean.getContent();
                        String userName = bean.getUser_name();
                        int readFlag = bean.is_read();

                        vmCopy.showReplyDialog(beanDeleted, parentNormal, beanId, avatarUrl, userContent, userName, readFlag, positionCopy);
                    }
                }
                break;

            case 3:
                positionCopy = this.position;
                bean = this.reply;
                vmCopy = this.handler;
                hasHandler = vmCopy != null;
                hasBean = bean != null;
                if (hasHandler && hasBean) {
                    vmCopy.confirmToggleRead(bean.getId(), bean.is_read(), positionCopy);
                }
                break;

            case 4:
                positionCopy = this.position;
                bean = this.reply;
                vmCopy = this.handler;
                hasHandler = vmCopy != null;
                hasBean = bean != null;
                if (hasHandler && hasBean) {
                    vmCopy.confirmDelete(bean.getId(), positionCopy);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MyReplyBean myReplyBean = this.reply;
        ReplyAnswerVModel viewModel = this.handler;
        Drawable selectDrawable;
        int footerVisibility;
        int contentVisibility;
        int parentDeletedVisibility;
        String replyContent;
        int parentCommentVisibility;
        int readStatusVisibility;
        String userName;
        String createTime;
        String avatarUrl;
        String readLabel;
        int hintVisibility;
        int expandableTextVisibility;
        int normalActionVisibility;
        int chooseVisibility;
        int textColor;

        // 0xB covers handler, reply or full invalidation. With only position dirty, the whole
        // derive phase is skipped and the else branch below leaves defaults.
        if ((dirty & 0xBL) != 0L) {
            // Reply-based values are derived only under 0xA. A handler-only change takes the else
            // branch, whose placeholders are never applied because the apply step also requires
            // 0xA.
            if ((dirty & 0xAL) != 0L) {
                boolean setVisibility2;
                boolean setVisibility3;
                int readFlag;
                // A null reply counts as read flag 0, not chosen and not shown. That leaves
                // readStatusLayout visible, chooseImage GONE and the footer visible.
                if (myReplyBean != null) {
                    userName = myReplyBean.getUser_name();
                    createTime = myReplyBean.getCreate_at();

                    setVisibility2 = myReplyBean.getChose();
                    setVisibility3 = myReplyBean.getShow();
                    avatarUrl = myReplyBean.getHeadimg();

                    readFlag = myReplyBean.is_read();
                } else {
                    readFlag = 0;
                    userName = null;
                    createTime = null;
                    setVisibility2 = false;
                    setVisibility3 = false;
                    avatarUrl = null;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= setVisibility2 ? 0x20L : 0x10L;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= setVisibility3 ? 0x8000L : 0x4000L;
                    dirty |= setVisibility3 ? 0x20000L : 0x10000L;
                }

                // getChose selects the member on or off drawable, resolved with chooseImage's
                // context.
                selectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.chooseImage.getContext(),
                        setVisibility2 ? R.drawable.gy_member_on : R.drawable.gy_member_off);

                // getShow switches between selection mode and normal mode. Shown gives chooseImage
                // VISIBLE (0) and divider plus footer GONE (8); not shown gives the reverse.
                if (setVisibility3) {
                    footerVisibility = 8;
                } else {
                    footerVisibility = 0;
                }

                if (setVisibility3) {
                    chooseVisibility = 0;
                } else {
                    chooseVisibility = 8;
                }

                // Only exact values count: read flag 1 picks the first label and 0 shows the
                // unread marker. Any other value gets the second label and an INVISIBLE marker.
                boolean readStatus2 = (readFlag == 1);
                boolean unreadStatus = (readFlag == 0);

                if ((dirty & 0xAL) != 0L) {
                    dirty |= readStatus2 ? 0x2000L : 0x1000L;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= unreadStatus ? 0x80000L : 0x40000L;
                }

                // The action offers the opposite of the current read state
                readLabel = readStatus2 ? "标为未读" : "标为已读";

                if (unreadStatus) {
                    readStatusVisibility = 0;
                } else {
                    // 4 is INVISIBLE rather than GONE, so the marker keeps its space in the
                    // layout.
                    readStatusVisibility = 4;
                }
            } else {
                selectDrawable = null;
                readStatusVisibility = 0;
                footerVisibility = 0;
                userName = null;
                createTime = null;
                chooseVisibility = 0;
                avatarUrl = null;
                readLabel = null;
            }

            // Read outside the 0xA check because the color step also needs isDeleted and the
            // parent's normal flag when only the handler changed.
            MyReplyBean.ParentComment parentComment;
            int isDeleted;
            if (myReplyBean != null) {
                isDeleted = myReplyBean.is_deleted();
                parentComment = myReplyBean.getParent_comment();
            } else {
                parentComment = null;
                isDeleted = 0;
            }

            if ((dirty & 0xAL) != 0L) {
                // is_deleted 0 shows tvContent and 1 shows hintText; any other value hides both.
                boolean replyNotDeleted = (isDeleted == 0);
                boolean replyDeleted = (isDeleted == 1);

                if ((dirty & 0xAL) != 0L) {
                    dirty |= replyNotDeleted ? 0x200L : 0x100L;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= replyDeleted ? 0x200000L : 0x100000L;
                }

                int parentNameIsDeleted;
                String parentContent;
                String parentName;
                // Without a parent comment, its deleted flag counts as 0 and its name and content
                // as null.
                if (parentComment != null) {
                    parentNameIsDeleted = parentComment.is_deleted();
                    parentContent = parentComment.getContent();
                    parentName = parentComment.getName();
                } else {
                    parentName = null;
                    parentNameIsDeleted = 0;
                    parentContent = null;
                }

                expandableTextVisibility = replyNotDeleted ? 0 : 8;
                hintVisibility = replyDeleted ? 0 : 8;

                // The parent's own deleted flag works the same way: 0 shows contentText with the
                // quoted text, and 1 shows parentDeletedText.
                boolean parentNotDeleted = (parentNameIsDeleted == 0);
                boolean parentDeleted = (parentNameIsDeleted == 1);
                // For example, parent name A and content hi give the text A：hi.
                String parentNameText = parentName + "：";

                if ((dirty & 0xAL) != 0L) {
                    dirty |= parentNotDeleted ? 0x800L : 0x400L;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= parentDeleted ? 0x80L : 0x40L;
                }

                contentVisibility = parentNotDeleted ? 0 : 8;
                parentDeletedVisibility = parentDeleted ? 0 : 8;
                replyContent = parentNameText + parentContent;
            } else {
                replyContent = null;
                expandableTextVisibility = 0;
                parentDeletedVisibility = 0;
                contentVisibility = 0;
                hintVisibility = 0;
            }

            int rawNormal;
            // With no parent comment rawNormal is 0, which shows normalActionLayout and hides
            // parentCommentLayout.
            if (parentComment != null) {
                rawNormal = parentComment.is_normal();
            } else {
                rawNormal = 0;
            }

            if ((dirty & 0xAL) != 0L) {
                boolean normalFlag = (rawNormal == 1);
                boolean notNormalFlag = (rawNormal == 0);

                if ((dirty & 0xAL) != 0L) {
                    dirty |= normalFlag ? 0x800000L : 0x400000L;
                }

                if ((dirty & 0xAL) != 0L) {
                    dirty |= notNormalFlag ? 0x2000000L : 0x1000000L;
                }

                // is_normal 1 shows the parent comment block and 0 shows the normal action row;
                // other values hide both.
                parentCommentVisibility = (normalFlag) ? 0 : 8;
                normalActionVisibility = (notNormalFlag) ? 0 : 8;
            } else {
                parentCommentVisibility = 0;
                normalActionVisibility = 0;
            }

            // The handler picks one color for the delete outline and the name text from the normal
            // and deleted flags. Without a handler the color is 0.
            if (viewModel != null) {
                textColor = viewModel.colorFor(rawNormal, isDeleted);
            } else {
                textColor = 0;
            }
        } else {
            // Defaults for a position-only change; no apply step below runs in that case.
            chooseVisibility = 0;
            replyContent = null;
            normalActionVisibility = 0;
            readStatusVisibility = 0;
            avatarUrl = null;
            parentDeletedVisibility = 0;
            selectDrawable = null;
            createTime = null;
            parentCommentVisibility = 0;
            userName = null;
            expandableTextVisibility = 0;
            footerVisibility = 0;
            contentVisibility = 0;
            textColor = 0;
            hintVisibility = 0;
            readLabel = null;
        }

        // Divider and footer share footerVisibility, so they always hide and show together.
        if ((dirty & 0xAL) != 0L) {
            this.tvContent.setVisibility(expandableTextVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.chooseImage, selectDrawable);
            this.chooseImage.setVisibility(chooseVisibility);
            TextViewBindingAdapter.setText(this.contentText, replyContent);
            this.contentText.setVisibility(contentVisibility);
            this.parentDeletedText.setVisibility(parentDeletedVisibility);
            this.parentCommentLayout.setVisibility(parentCommentVisibility);
            this.normalActionLayout.setVisibility(normalActionVisibility);
            this.divider.setVisibility(footerVisibility);
            this.footerLayout.setVisibility(footerVisibility);
            ImageBindings.loadUrl(this.avatarImage, avatarUrl, null);
            this.readStatusLayout.setVisibility(readStatusVisibility);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.createTimeText, createTime);
            this.hintText.setVisibility(hintVisibility);
            TextViewBindingAdapter.setText(this.markReadText, readLabel);
        }

        // Attached once per full invalidation. The listeners read reply and position at tap time,
        // so later setReply or setPosition calls need no reattaching.
        if ((dirty & 0x8L) != 0L) {
            this.chooseImage.setOnClickListener(chooseClickListener);
            this.readActionLayout.setOnClickListener(detailClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
            this.markReadText.setOnClickListener(toggleReadClickListener);
        }

        // Mask 0xB, so a new handler alone recolors the delete outline and the name text.
        if ((dirty & 0xBL) != 0L) {
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.deleteLayout, textColor);
            this.nameText.setTextColor(textColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the handler, is registered; other indices return false.
        if (localFieldId != 0) {
            return false;
        }

        return onChangeViewModel((ReplyAnswerVModel) object, fieldId);
    }

    static {
        // Slots 18 to 20 are the two LinearLayouts and the CollapseToTextView passed to the
        // base-class constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll, 18);
        VIEWS_WITH_IDS.put(R.id.ll_read, 19);
        VIEWS_WITH_IDS.put(R.id.disply_tv, 20);
    }
}
