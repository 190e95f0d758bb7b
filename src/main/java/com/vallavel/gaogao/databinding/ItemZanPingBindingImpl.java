/*
 * Binds one forum comment row: setters store the comment item, list position and
 * ForumCommentViewModel, set a bit in mDirtyFlags and request a rebind, and executeBindings turns
 * the item's status, reply and selection fields into visibilities, texts, an icon and a status
 * color. Bits are 0x1 view model, 0x2 item, 0x4 position and 0x8 full rebind; item-only views use
 * mask 0xa, while the status color uses 0xb because it also depends on the view model. Five
 * PositionClickListener instances carry callback ids that handleItemClick switches on. The view
 * model is observed through slot 0, so its whole-object changes also mark the row dirty.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ForumCommentViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Receives clicks from the listeners built in the constructor through the PositionClickCallback
 * interface.
 */
public class ItemZanPingBindingImpl extends ItemZanPingBinding implements PositionClickListener.PositionClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.ll and R.id.disply_tv to indexes 24 and 25, which the super constructor receives
     * as contentLayout and collapseText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 8.
     */
    private long mDirtyFlags = -1L;
    /**
     * The number in each name is the view's index in the bindings array; each cast must match the
     * layout's view at that index or construction throws ClassCastException.
     */
    private final QMUIRoundLinearLayout mboundView0;
    private final QMUIRoundLinearLayout mboundView10;
    private final QMUIRoundLinearLayout mboundView11;
    private final TextView mboundView12;
    private final FrameLayout mboundView13;
    private final QMUIRoundLinearLayout mboundView14;
    private final QMUIRoundLinearLayout mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final LinearLayout mboundView19;
    private final QMUIRadiusImageView mboundView2;
    private final TextView mboundView20;
    private final View mboundView21;
    private final LinearLayout mboundView22;
    private final QMUIRoundLinearLayout mboundView23;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final QMUIRoundLinearLayout mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final FrameLayout mboundView9;
    /**
     * Callback ids: choose 5, root 1, topic 2, more 3, comment 4; handleItemClick picks the action
     * from the id alone, not from these names.
     */
    private final View.OnClickListener mOnClickChoose;
    private final View.OnClickListener mOnClickRoot;
    private final View.OnClickListener mOnClickTopic;
    private final View.OnClickListener mOnClickMore;
    private final View.OnClickListener mOnClickComment;

    static {
        sViewsWithIds.put(R.id.ll, 24);
        sViewsWithIds.put(R.id.disply_tv, 25);
    }

    public ItemZanPingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-six slots: 0 to 23 for the bound views, 24 and 25 for the id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemZanPingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 becomes contentText, 1 ivChose and 15 forumText; the 1 before them is the count
        // of observable slots.
        super(bindingComponent, root, 1, (CollapseToTextView) bindings[25], (ExpandableTextView) bindings[7],
                (ImageView) bindings[1], (LinearLayout) bindings[24], (TextView) bindings[15]);
        this.contentText.setTag(null);
        this.ivChose.setTag(null);
        this.mboundView0 = (QMUIRoundLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (QMUIRoundLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (QMUIRoundLinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (QMUIRoundLinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (QMUIRoundLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (QMUIRadiusImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (QMUIRoundLinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.forumText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Listeners are built once; executeBindings attaches them only on a full rebind.
        this.mOnClickChoose = new PositionClickListener(this, 5);
        this.mOnClickRoot = new PositionClickListener(this, 1);
        this.mOnClickTopic = new PositionClickListener(this, 2);
        this.mOnClickMore = new PositionClickListener(this, 3);
        this.mOnClickComment = new PositionClickListener(this, 4);
        // Sets bit 8 so the first pass applies every view, listener and color.
        invalidateAll();
    }

    private boolean onChangeHandler(ForumCommentViewModel handler, int fieldId) {
        // Field id 0 is a whole-object change on the view model; setting 0x1 makes the next pass
        // recompute statusColor through pickTextColor. Any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 sets the item, 24 the view model and 16 the position; any other id returns false
        // without storing, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setForumBean((MyForumBean) variable);
        } else if (24 == variableId) {
            setViewModel((ForumCommentViewModel) variable);
        } else {
            if (16 != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }

    @Override
    public void setForumBean(MyForumBean forumBean) {
        // Bit 0x2 lies in both 0xa and 0xb, so every item-derived view and the status color are
        // recomputed on the next pass.
        this.forumBean = forumBean;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        // Position feeds no view; bit 0x4 lies outside every mask executeBindings tests, and the
        // value is read only when a click arrives.
        this.position = position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ForumCommentViewModel viewModel) {
        // Moves observable slot 0 to the new model so change notifications come from it; bit 0x1
        // on its own only refreshes the status color.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns 8, replacing any pending bits; 8 falls inside both 0xa and 0xb, so the next pass
     * applies everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int type, View view) {
        // Copies the three fields first so one click works from a single consistent set. Ids reach
        // this method from these views: 1 ivChose, 2 mboundView5, 3 mboundView17, 4 mboundView19,
        // 5 mboundView23.
        ForumCommentViewModel viewModel = this.viewModel;
        MyForumBean forumBean = this.forumBean;
        Integer position = this.position;
        switch (type) {
            case 1:
                // Needs only the view model; position is passed as is and may be null.
                if (viewModel != null) {
                    viewModel.delete(position);
                }
                break;
            case 2:
                // Both checks must pass; the deletion and normal status, comment id, avatar,
                // content and user name all go to showPressSendDialog.
                if (viewModel != null) {
                    if (forumBean != null) {
                        int is_deleted = forumBean.is_deleted();
                        int is_normal = forumBean.is_normal();
                        String comment_id = forumBean.getComment_id();
                        String headimg = forumBean.getHeadimg();
                        String content = forumBean.getContent();
                        String user_name = forumBean.getUser_name();
                        viewModel.showPressSendDialog(is_deleted, is_normal, comment_id, headimg, content, user_name);
                    }
                }
                break;
            case 3:
                // Forwards is_normal, forum_id, reply_id and switch_open to showCommentDialog; a
                // null view model or item drops the click.
                if (viewModel != null) {
                    if (forumBean != null) {
                        int is_normal = forumBean.is_normal();
                        String forum_id = forumBean.getForum_id();
                        int reply_id = forumBean.getReply_id();
                        int switch_open = forumBean.getSwitch_open();
                        viewModel.showCommentDialog(is_normal, forum_id, reply_id, switch_open);
                    }
                }
                break;
            case 4:
                // Cases 4 and 5 behave the same: both delete by the item's id at the current
                // position.
                if (viewModel != null) {
                    if (forumBean != null) {
                        viewModel.deleteItem(forumBean.getId(), position);
                    }
                }
                break;
            case 5:
                if (viewModel != null) {
                    if (forumBean != null) {
                        viewModel.deleteItem(forumBean.getId(), position);
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under one lock, so a setter that runs during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep the whole pass on one item and one view model.
        MyForumBean forumBean = this.forumBean;
        ForumCommentViewModel viewModel = this.viewModel;
        int normalVisibility;
        String forumBeanLike_num;
        Drawable choseDrawable;
        int noReplyVisibility;
        String forumBeanUser_name;
        int replyVisibility;
        int abnormalVisibility;
        int notDeletedVisibility;
        int deletedVisibility;
        String forumBeanCreate_at;
        int showVisibility;
        String forumBeanComment_num;
        String forumBeanHeadimg;
        String forumBeanShow_title;
        int hideVisibility;
        int statusColor;
        // Entered when the view model, the item or a full rebind is dirty. A null item counts as
        // is_normal 0 and is_deleted 0, so the abnormal views and contentText are shown.
        if ((dirtyFlags & 0xbL) != 0L) {
            int forumBeanIs_normal;
            int forumBeanIs_deleted;
            if (forumBean != null) {
                forumBeanIs_normal = forumBean.is_normal();
                forumBeanIs_deleted = forumBean.is_deleted();
            } else {
                forumBeanIs_normal = 0;
                forumBeanIs_deleted = 0;
            }
            // beanFlags keeps only the item and full-rebind bits; when only the view model changed
            // it is zero, and the placeholder visibilities set in the else branch are never
            // applied because the 0xa block is skipped.
            long beanFlags = dirtyFlags & 0xaL;
            int gone = 8;
            if (beanFlags != 0L) {
                int isNormal;
                // Only exactly 1 or 0 selects a branch. An is_normal of 2 hides both the normal
                // views (mboundView10, 14) and the abnormal views (mboundView11, 16). is_deleted
                // behaves the same way for contentText and mboundView8.
                if (forumBeanIs_normal == 1) {
                    isNormal = 1;
                } else {
                    isNormal = 0;
                }
                int isAbnormal;
                if (forumBeanIs_normal == 0) {
                    isAbnormal = 1;
                } else {
                    isAbnormal = 0;
                }
                int notDeleted;
                if (forumBeanIs_deleted == 0) {
                    notDeleted = 1;
                } else {
                    notDeleted = 0;
                }
                int deleted;
                if (forumBeanIs_deleted == 1) {
                    deleted = 1;
                } else {
                    deleted = 0;
                }
                if (beanFlags != 0L) {
                    // This bit and the ones ORed in below record which branch each condition took;
                    // they exist only in this local copy.
                    dirtyFlags |= isNormal != 0 ? 2048L : 1024L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= isAbnormal != 0 ? 524288L : 262144L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= notDeleted != 0 ? 512L : 256L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= deleted != 0 ? 2097152L : 1048576L;
                }
                // Example: is_normal 1 with is_deleted 0 gives normalVisibility 0 (VISIBLE),
                // abnormalVisibility 8 (GONE), notDeletedVisibility 0 and deletedVisibility 8.
                if (isNormal != 0) {
                    normalVisibility = 0;
                } else {
                    normalVisibility = 8;
                }
                if (isAbnormal != 0) {
                    abnormalVisibility = 0;
                } else {
                    abnormalVisibility = 8;
                }
                if (notDeleted != 0) {
                    notDeletedVisibility = 0;
                } else {
                    notDeletedVisibility = 8;
                }
                if (deleted == 0) {
                    deletedVisibility = 8;
                } else {
                    deletedVisibility = 0;
                }
            } else {
                normalVisibility = 0;
                abnormalVisibility = 0;
                notDeletedVisibility = 0;
                deletedVisibility = 0;
            }
            // Runs on every entry to this block, so a new view model recolors the status views
            // even when the item is unchanged; without a view model the color is 0, a fully
            // transparent ARGB value.
            if (viewModel != null) {
                statusColor = viewModel.pickTextColor(forumBeanIs_normal, forumBeanIs_deleted);
            } else {
                statusColor = 0;
            }
            long detailFlags = dirtyFlags & 0xaL;
            // Item fields are read only when the item or a full rebind is dirty.
            if (detailFlags != 0L) {
                boolean forumBeanChose;
                int forumBeanReply_id;
                boolean forumBeanShow;
                // A null item leaves every text null, chose and show false and reply_id 0.
                if (forumBean != null) {
                    forumBeanUser_name = forumBean.getUser_name();
                    forumBeanCreate_at = forumBean.getCreate_at();
                    forumBeanChose = forumBean.getChose();
                    forumBeanReply_id = forumBean.getReply_id();
                    forumBeanShow = forumBean.getShow();
                    forumBeanComment_num = forumBean.getComment_num();
                    forumBeanHeadimg = forumBean.getHeadimg();
                    forumBeanShow_title = forumBean.getShow_title();
                    forumBeanLike_num = forumBean.getLike_num();
                } else {
                    forumBeanLike_num = null;
                    forumBeanUser_name = null;
                    forumBeanCreate_at = null;
                    forumBeanChose = false;
                    forumBeanReply_id = 0;
                    forumBeanShow = false;
                    forumBeanComment_num = null;
                    forumBeanHeadimg = null;
                    forumBeanShow_title = null;
                }
                if (detailFlags != 0L) {
                    dirtyFlags |= forumBeanChose ? 128L : 64L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    long flags;
                    long extraFlag;
                    if (forumBeanShow) {
                        flags = dirtyFlags | 0x2000L;
                        extraFlag = 32768L;
                    } else {
                        flags = dirtyFlags | 0x1000L;
                        extraFlag = 16384L;
                    }
                    dirtyFlags = flags | extraFlag;
                }
                // The selection icon is loaded from ivChose's own context.
                choseDrawable = AppCompatResources.getDrawable(ivChose.getContext(),
                        forumBeanChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                int noReply;
                // Example: reply_id 0 shows mboundView13 and hides mboundView9, 5 reverses that,
                // and a negative value hides both.
                if (forumBeanReply_id == 0) {
                    noReply = 1;
                } else {
                    noReply = 0;
                }
                int hasReply;
                if (forumBeanReply_id > 0) {
                    hasReply = 1;
                } else {
                    hasReply = 0;
                }
                // show true reveals ivChose and hides mboundView21 and mboundView22; false does
                // the opposite.
                hideVisibility = forumBeanShow ? 8 : 0;
                showVisibility = forumBeanShow ? 0 : 8;
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= noReply != 0 ? 32L : 16L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= hasReply != 0 ? 131072L : 65536L;
                }
                noReplyVisibility = noReply != 0 ? 0 : 8;
                replyVisibility = hasReply != 0 ? 0 : gone;
            } else {
                forumBeanLike_num = null;
                showVisibility = 0;
                noReplyVisibility = 0;
                forumBeanHeadimg = null;
                choseDrawable = null;
                forumBeanComment_num = null;
                hideVisibility = 0;
                replyVisibility = 0;
                forumBeanUser_name = null;
                forumBeanCreate_at = null;
                forumBeanShow_title = null;
            }
        } else {
            forumBeanLike_num = null;
            showVisibility = 0;
            noReplyVisibility = 0;
            forumBeanHeadimg = null;
            choseDrawable = null;
            forumBeanComment_num = null;
            notDeletedVisibility = 0;
            abnormalVisibility = 0;
            normalVisibility = 0;
            hideVisibility = 0;
            deletedVisibility = 0;
            replyVisibility = 0;
            statusColor = 0;
            forumBeanUser_name = null;
            forumBeanCreate_at = null;
            forumBeanShow_title = null;
        }
        // Applies item-derived state: contentText and mboundView8 follow is_deleted, mboundView10
        // and mboundView14 versus mboundView11 and mboundView16 follow is_normal, and
        // mboundView18, mboundView20, mboundView3, mboundView4 and forumText receive comment_num,
        // like_num, user_name, create_at and show_title.
        if ((0xaL & dirtyFlags) != 0L) {
            this.contentText.setVisibility(notDeletedVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.ivChose, choseDrawable);
            this.ivChose.setVisibility(showVisibility);
            this.mboundView10.setVisibility(normalVisibility);
            this.mboundView11.setVisibility(abnormalVisibility);
            this.mboundView13.setVisibility(noReplyVisibility);
            this.mboundView14.setVisibility(normalVisibility);
            this.mboundView16.setVisibility(abnormalVisibility);
            TextViewBindingAdapter.setText(this.mboundView18, forumBeanComment_num);
            ImageBindings.loadUrl(this.mboundView2, forumBeanHeadimg, null);
            TextViewBindingAdapter.setText(this.mboundView20, forumBeanLike_num);
            this.mboundView21.setVisibility(hideVisibility);
            this.mboundView22.setVisibility(hideVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, forumBeanUser_name);
            TextViewBindingAdapter.setText(this.mboundView4, forumBeanCreate_at);
            this.mboundView8.setVisibility(deletedVisibility);
            this.mboundView9.setVisibility(replyVisibility);
            TextViewBindingAdapter.setText(this.forumText, forumBeanShow_title);
        }
        // Only on a full rebind: attaches the five listeners and gives mboundView12 its fixed text
        // once.
        if ((8L & dirtyFlags) != 0L) {
            this.ivChose.setOnClickListener(this.mOnClickRoot);
            TextViewBindingAdapter.setText(this.mboundView12, "已失效");
            this.mboundView17.setOnClickListener(this.mOnClickMore);
            this.mboundView19.setOnClickListener(this.mOnClickComment);
            this.mboundView23.setOnClickListener(this.mOnClickChoose);
            this.mboundView5.setOnClickListener(this.mOnClickTopic);
        }
        // mboundView5's background tint and mboundView6's text color share statusColor, so both
        // change together whenever the view model or the item does.
        if ((dirtyFlags & 0xbL) != 0L) {
            RoundLayoutBindings.setLinearBackgroundTint(this.mboundView5, statusColor);
            this.mboundView6.setTextColor(statusColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, position-only changes included.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int changeId) {
        // Only slot 0, the view model, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHandler((ForumCommentViewModel) object, changeId);
        }
        return false;
    }
}
