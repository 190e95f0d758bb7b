/*
 * Fills one reply row from a MyReplayBean and its parent comment, and sends four clicks to a
 * ReplyViewModel. Each setter stores a variable, marks its dirty bit and requests a rebind;
 * executeBindings takes and clears the bits under the lock and touches views only when the replay
 * bit 0x2 or the full-refresh bit 0x8 is set. Presenter (0x1) and position (0x4) changes alter no
 * view, because handleItemClick reads both at click time. The constructor maps 25 view slots,
 * creates the four listeners and then calls invalidateAll, so the first pass attaches them.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReplyViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ItemMeansReplyBindingImpl extends ItemMeansReplyBinding implements PositionClickListener.PositionClickCallback {

    /**
     * There are no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views fill slots 22 to 24, which become the base fields footer, contentText
        // and timeText.
        sViewsWithIds.put(R.id.ll_read, 22);
        sViewsWithIds.put(R.id.expandTextView, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * reads it.
     */
    private long dirtyFlags = -1;
    private final QMUIRoundLinearLayout rootLayout;
    private final TextView tvSeriesTitle;
    private final QMUIRadiusImageView ivAppLogo;
    private final TextView tvAppName;
    private final TextView tvReadNum;
    private final LinearLayout parentRoom;
    private final TextView targetRoomTitle;
    private final QMUIRadiusImageView targetAppLogo;
    private final TextView targetAppName;
    private final View divider;
    private final LinearLayout operateLayout;
    private final QMUIRadiusImageView targetUserHead;
    private final QMUIRoundLinearLayout btnReply;
    private final QMUIRoundLinearLayout unreadDot;
    private final TextView tvUserName;
    private final TextView tvCreateAt;
    private final QMUIRoundLinearLayout statusLayout;
    private final TextView statusText;
    /**
     * This is a second ExpandableTextView, taken from slot 8 and separate from the base
     * contentText in slot 23. Only this one receives the reply text.
     */
    private final ExpandableTextView expandableContent;
    /**
     * The four listeners carry the indexes 1 to 4, which come back as the first argument of
     * handleItemClick.
     */
    private final View.OnClickListener onAvatarClick;
    private final View.OnClickListener onStatusClick;
    private final View.OnClickListener onReadClick;
    private final View.OnClickListener onReplyClick;

    public ItemMeansReplyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 25: 22 tagged slots (0 to 21) plus the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemMeansReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the single observable slot, used by the presenter. The
        // base fields take slots 23, 1, 9, 22, 20 and 24.
        super(bindingComponent, root, 1, (ExpandableTextView) bindings[23], (ImageView) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[22], (TextView) bindings[20], (TextView) bindings[24]);
        // Only tagged views have their tag cleared. footer, contentText and timeText are id-only
        // and are skipped.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvSeriesTitle = (TextView) bindings[10];
        this.tvSeriesTitle.setTag(null);
        this.ivAppLogo = (QMUIRadiusImageView) bindings[11];
        this.ivAppLogo.setTag(null);
        this.tvAppName = (TextView) bindings[12];
        this.tvAppName.setTag(null);
        this.tvReadNum = (TextView) bindings[13];
        this.tvReadNum.setTag(null);
        this.parentRoom = (LinearLayout) bindings[14];
        this.parentRoom.setTag(null);
        this.targetRoomTitle = (TextView) bindings[15];
        this.targetRoomTitle.setTag(null);
        this.targetAppLogo = (QMUIRadiusImageView) bindings[16];
        this.targetAppLogo.setTag(null);
        this.targetAppName = (TextView) bindings[17];
        this.targetAppName.setTag(null);
        this.divider = (View) bindings[18];
        this.divider.setTag(null);
        this.operateLayout = (LinearLayout) bindings[19];
        this.operateLayout.setTag(null);
        this.targetUserHead = (QMUIRadiusImageView) bindings[2];
        this.targetUserHead.setTag(null);
        this.btnReply = (QMUIRoundLinearLayout) bindings[21];
        this.btnReply.setTag(null);
        this.unreadDot = (QMUIRoundLinearLayout) bindings[3];
        this.unreadDot.setTag(null);
        this.tvUserName = (TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvCreateAt = (TextView) bindings[5];
        this.tvCreateAt.setTag(null);
        this.statusLayout = (QMUIRoundLinearLayout) bindings[6];
        this.statusLayout.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.expandableContent = (ExpandableTextView) bindings[8];
        this.expandableContent.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.onAvatarClick = new PositionClickListener(this, 1);
        this.onStatusClick = new PositionClickListener(this, 2);
        this.onReadClick = new PositionClickListener(this, 3);
        this.onReplyClick = new PositionClickListener(this, 4);
        invalidateAll();
    }

    /**
     * Only field id 0, a change of the whole presenter, marks 0x1 and returns true, so the base
     * class schedules a rebind. A single property id returns false, because no view reads
     * presenter properties.
     */
    private boolean onPresenterChanged(ReplyViewModel presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These are the same ids the setters report to notifyPropertyChanged. Any other id returns
        // false and changes nothing.
        if (7 == variableId) {
            setReplay((MyReplayBean) variable);
        } else if (24 == variableId) {
            setPresenter((ReplyViewModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReplay(MyReplayBean Replay) {
        // The field is written before the bit, so the pass that the bit triggers sees the new
        // bean.
        this.replay = Replay;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        // No view depends on 0x4, so the pass this triggers changes nothing visible; the value is
        // read at the next click.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ReplyViewModel Presenter) {
        // Moves observation slot 0 onto the new presenter, so that its change events arrive
        // through onFieldChange.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops pending 0x1 and 0x4 bits, which executeBindings ignores anyway.
            // 0x8 lies inside the 0xa mask, so the bean views rebind as well as the listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings zeroes the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so every other id returns false.
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((ReplyViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleItemClick(int position, View view) {
        switch (position) {
            case 1: {
                // presenter.notifyPosition(position)
                ReplyViewModel presenter = this.presenter;
                Integer position_ = this.position;
                boolean presenterNotNull = presenter != null;
                if (presenterNotNull) {
                    // Only the presenter is needed; a null position_ is passed on as it is.
                    presenter.notifyPosition(position_);
                }
                break;
            }
            case 2: {
                MyReplayBean replay = this.replay;
                Integer position_ = this.position;
                ReplyViewModel presenter = this.presenter;
                // The bean must be present because its fields are read. Without it, the click does
                // nothing.
                boolean PresenterNullReplayNull = (presenter) != (null) && (replay) != (null);
                // presenter != null && replay != null
                if (PresenterNullReplayNull) {
                    // Six bean values and the row go out in one call; is_normal and is_read are
                    // passed as raw ints, not as the booleans used for display.
                    int replayIsNormal = replay.is_normal();
                    String replayId = replay.getId();
                    String replayHeadimg = replay.getHeadimg();
                    String replayContent = replay.getContent();
                    String replayUserName = replay.getUser_name();
                    int replayIsRead = replay.is_read();
                    presenter.showPressSendDialog(replayIsNormal, replayId, replayHeadimg, replayContent, replayUserName, replayIsRead, position_);
                }
                break;
            }
            case 3: {
                ReplyViewModel presenter = this.presenter;
                MyReplayBean replay = this.replay;
                Integer position_ = this.position;
                boolean PresenterNullReplayNull = (presenter) != (null) && (replay) != (null);
                // presenter != null && replay != null
                if (PresenterNullReplayNull) {
                    // Passes the is_read value the row holds right now, together with the id and
                    // the row position.
                    presenter.toggleReadState(replay.getId(), replay.is_read(), position_);
                }
                break;
            }
            case 4: {
                // presenter.deleteReply(replay.getId(),position)
                ReplyViewModel presenter = this.presenter;
                MyReplayBean replay = this.replay;
                Integer position_ = this.position;
                boolean PresenterNullReplayNull = (presenter) != (null) && (replay) != (null);
                // presenter != null && replay != null
                if (PresenterNullReplayNull) {
                    // The btnReply listener, index 4, ends here with the reply id and the row
                    // position.
                    presenter.deleteReply(replay.getId(), position_);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock: a setter that runs during the pass marks a fresh
            // bit and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MyReplayBean replay = this.replay;
        // 0xa is the replay bit 0x2 plus the full-refresh bit 0x8. Example: after setReplay on a
        // row that is already bound, the flags are 0x2, which gives 0x2, so the views update but
        // the listeners (0x8 only) are not attached again.
        long replayDirty = dirtyFlags & 0xaL;
        Drawable choseDrawable;
        String seriesText;
        String parentCommentTitle;
        int choseVisibility;
        int parentRoomVisibility;
        String replyText;
        int operateVisibility;
        String parentCommentAppName;
        int statusColor;
        String createAt;
        String parentCommentAppLogo;
        String readNum;
        String replayHeadimg;
        int statusTextColor;
        int seriesRoomVisibility;
        String userName;
        int unreadVisibility;
        String replayReadMarkText;
        if (replayDirty != 0) {
            int isNormal;
            MyReplayBean.ParentComment parentComment;
            boolean chose;
            boolean show;
            int isRead;
            // A null replay gives null strings, false flags and 0 for both is_normal and is_read.
            // parentComment is then null too, and with is_read 0 the unread dot still shows.
            if (replay != null) {
                isNormal = replay.is_normal();
                userName = replay.getUser_name();
                readNum = replay.getRead_num();
                createAt = replay.getCreate_at();
                parentComment = replay.getParent_comment();
                chose = replay.getChose();
                show = replay.getShow();
                replayHeadimg = replay.getHeadimg();
                isRead = replay.is_read();
            } else {
                isRead = 0;
                isNormal = 0;
                userName = null;
                readNum = null;
                createAt = null;
                parentComment = null;
                chose = false;
                show = false;
                replayHeadimg = null;
            }
            if (replayDirty != 0) {
                dirtyFlags |= chose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (show) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            // Only exactly 1 is normal; any other value selects the parent-room layout.
            boolean normal = isNormal == 1;
            // read replay.chose ? @drawable/gy_member_on : @drawable/gy_member_off
            choseDrawable = chose ? AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on) : AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off);
            // read replay.show ? View.GONE : View.VISIBLE
            operateVisibility = (show) ? (8) : (0);
            // read replay.show ? View.VISIBLE : View.GONE
            choseVisibility = (show) ? (0) : (8);
            // is_read is tested against 1 and 0 separately. A value such as 2 matches neither, so
            // the label takes the second text and the unread dot becomes invisible.
            boolean replayIsRead = isRead == 1;
            boolean replayIsUnread = isRead == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (normal) {
                    dirtyFlags |= 0x80L | 0x200L | 0x800L | 0x200000L;
                } else {
                    dirtyFlags |= 0x40L | 0x100L | 0x400L | 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= replayIsRead ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= replayIsUnread ? 0x80000L : 0x40000L;
            }
            String parentCommentName;
            String parentCommentContent;
            String parentCommentSeriesTitle;
            // With no parent comment, all six parent values are null, so the parent views receive
            // null text and a null logo URL.
            if (parentComment != null) {
                parentCommentAppName = parentComment.getApp_name();
                parentCommentTitle = parentComment.getTitle();
                parentCommentAppLogo = parentComment.getApp_logo();
                parentCommentContent = parentComment.getContent();
                parentCommentSeriesTitle = parentComment.getSeries_title();
                parentCommentName = parentComment.getName();
            } else {
                parentCommentAppName = null;
                parentCommentContent = null;
                parentCommentSeriesTitle = null;
                parentCommentTitle = null;
                parentCommentName = null;
                parentCommentAppLogo = null;
            }
            // read isNormal == 1 ? View.VISIBLE : View.GONE
            seriesRoomVisibility = normal ? 0 : 8;
            // read isNormal == 1 ? View.GONE : View.VISIBLE
            parentRoomVisibility = normal ? 8 : 0;
            // One colour pair drives both the status text colour and the status background tint.
            // Each lookup uses its own view to resolve the resource.
            statusTextColor = normal ? ViewDataBinding.getColorFromResource(statusText, R.color.fan_on) : ViewDataBinding.getColorFromResource(statusText, R.color.logy_off);
            statusColor = normal ? ViewDataBinding.getColorFromResource(statusLayout, R.color.fan_on) : ViewDataBinding.getColorFromResource(statusLayout, R.color.logy_off);
            // read replay.is_read == 1 ? "标为未读" : "标为已读"
            replayReadMarkText = replayIsRead ? "标为未读" : "标为已读";
            // read replay.is_read == 0 ? View.VISIBLE : View.INVISIBLE
            unreadVisibility = replayIsUnread ? 0 : 4;
            // A plain colon with no spaces: series title "S" and title "T" give "S:T".
            seriesText = parentCommentSeriesTitle + ":" + parentCommentTitle;
            // A full-width colon is used, unlike in seriesText: name "n" and content "c" give
            // "@n：c".
            replyText = "@" + parentCommentName + "：" + parentCommentContent;
        } else {
            // These defaults only satisfy definite assignment, because the view writes below use
            // the same 0xa test that failed here.
            parentCommentAppName = null;
            readNum = null;
            seriesRoomVisibility = 0;
            parentRoomVisibility = 0;
            seriesText = null;
            parentCommentTitle = null;
            choseDrawable = null;
            choseVisibility = 0;
            operateVisibility = 0;
            unreadVisibility = 0;
            replayHeadimg = null;
            parentCommentAppLogo = null;
            userName = null;
            replayReadMarkText = null;
            replyText = null;
            statusTextColor = 0;
            statusColor = 0;
            createAt = null;
        }
        // Listeners are attached only on a full refresh, because they are final and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(onAvatarClick);
            this.btnReply.setOnClickListener(onReplyClick);
            this.statusLayout.setOnClickListener(onStatusClick);
            this.nameText.setOnClickListener(onReadClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // container and parentRoom get opposite visibilities, so each row shows exactly one of
            // the two blocks.
            ImageViewBindingAdapter.setImageDrawable(this.avatar, choseDrawable);
            this.avatar.setVisibility(choseVisibility);
            this.container.setVisibility(seriesRoomVisibility);
            TextViewBindingAdapter.setText(this.tvSeriesTitle, seriesText);
            // Both logo views load parentCommentAppLogo and both app-name views show
            // parentCommentAppName. The reply's own head image goes to targetUserHead.
            ImageBindings.loadUrl(this.ivAppLogo, parentCommentAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppName, parentCommentAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.parentRoom.setVisibility(parentRoomVisibility);
            TextViewBindingAdapter.setText(this.targetRoomTitle, parentCommentTitle);
            ImageBindings.loadUrl(this.targetAppLogo, parentCommentAppLogo, null);
            TextViewBindingAdapter.setText(this.targetAppName, parentCommentAppName);
            // The divider and operateLayout share one value: both hide when show is true, while
            // avatar shows.
            this.divider.setVisibility(operateVisibility);
            this.operateLayout.setVisibility(operateVisibility);
            ImageBindings.loadUrl(this.targetUserHead, replayHeadimg, null);
            this.unreadDot.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
            TextViewBindingAdapter.setText(this.tvCreateAt, createAt);
            // statusColor is already a resolved colour int, not a resource id.
            RoundLayoutBindings.setLinearBackgroundTint(this.statusLayout, statusColor);
            this.statusText.setTextColor(statusTextColor);
            TextViewBindingAdapter.setText(this.expandableContent, replyText);
            // nameText shows the read-state label, and its listener (index 3) toggles that state.
            TextViewBindingAdapter.setText(this.nameText, replayReadMarkText);
        }
    }
}
