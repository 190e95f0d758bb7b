/*
 * Fills one reply row from a MyReplayBean and sends four kinds of clicks to a VReplyViewModel
 * along with the row number. Each setter stores its value, sets a bit in mDirtyFlags (0x1 handler,
 * 0x2 replay, 0x4 number, 0x8 all) and requests a rebind. executeBindings takes and clears the
 * bits under the instance lock, and it rewrites views only when the replay bit or the
 * full-invalidate bit is set. The handler is observed through slot 0, so a whole-object change
 * from it marks the row dirty. handleItemClick reads handler, number and replay at click time.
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
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VReplyViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * Binds one reply list row to a MyReplayBean, a VReplyViewModel handler and the row position.
 */
public class MyReplayBindingImpl extends MyReplayBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no bound expression; mapBindings stores them at indexes 22 to 24, and the
     * constructor passes them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 22);
        sViewsWithIds.put(R.id.expandTextView, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final QMUIRadiusImageView ivCover;
    @NonNull
    private final TextView tvReplyTitle;
    @NonNull
    private final QMUIRadiusImageView ivAppLogo;
    @NonNull
    private final TextView tvAppNameSecond;
    @NonNull
    private final TextView tvReadNum;
    @NonNull
    private final LinearLayout llRead;
    @NonNull
    private final QMUIRadiusImageView ivReplyLogo;
    @NonNull
    private final TextView tvReplyAppName;
    @NonNull
    private final View viewDivider;
    @NonNull
    private final LinearLayout llMember;
    @NonNull
    private final QMUIRadiusImageView ivUserHead;
    @NonNull
    private final QMUIRoundLinearLayout layoutReplyUser;
    @NonNull
    private final QMUIRoundLinearLayout layoutDate;
    @NonNull
    private final TextView tvUserName;
    @NonNull
    private final TextView tvCreateAt;
    @NonNull
    private final QMUIRoundLinearLayout layoutParent;
    @NonNull
    private final TextView tvParentTitle;
    @NonNull
    private final ExpandableTextView expandableContent;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * bindingComponent may be null here; 25 is the size of the array mapBindings fills, covering
     * indexes 0 to 24.
     */
    public MyReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MyReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed slot 0, which setHandler fills through updateRegistration.
        super(bindingComponent, root, 1, ((ExpandableTextView) (bindings[23])), ((ImageView) (bindings[1])), ((LinearLayout) (bindings[9])), ((LinearLayout) (bindings[22])), ((TextView) (bindings[20])), ((TextView) (bindings[24])));
        // Initialize Views
        this.avatarView.setTag(null);
        this.leftLayout.setTag(null);
        this.rootLayout = ((QMUIRoundLinearLayout) (bindings[0]));
        this.rootLayout.setTag(null);
        this.ivCover = ((QMUIRadiusImageView) (bindings[10]));
        this.ivCover.setTag(null);
        this.tvReplyTitle = ((TextView) (bindings[11]));
        this.tvReplyTitle.setTag(null);
        this.ivAppLogo = ((QMUIRadiusImageView) (bindings[12]));
        this.ivAppLogo.setTag(null);
        this.tvAppNameSecond = ((TextView) (bindings[13]));
        this.tvAppNameSecond.setTag(null);
        this.tvReadNum = ((TextView) (bindings[14]));
        this.tvReadNum.setTag(null);
        this.llRead = ((LinearLayout) (bindings[15]));
        this.llRead.setTag(null);
        this.ivReplyLogo = ((QMUIRadiusImageView) (bindings[16]));
        this.ivReplyLogo.setTag(null);
        this.tvReplyAppName = ((TextView) (bindings[17]));
        this.tvReplyAppName.setTag(null);
        this.viewDivider = ((View) (bindings[18]));
        this.viewDivider.setTag(null);
        this.llMember = ((LinearLayout) (bindings[19]));
        this.llMember.setTag(null);
        this.ivUserHead = ((QMUIRadiusImageView) (bindings[2]));
        this.ivUserHead.setTag(null);
        this.layoutReplyUser = ((QMUIRoundLinearLayout) (bindings[21]));
        this.layoutReplyUser.setTag(null);
        this.layoutDate = ((QMUIRoundLinearLayout) (bindings[3]));
        this.layoutDate.setTag(null);
        this.tvUserName = ((TextView) (bindings[4]));
        this.tvUserName.setTag(null);
        this.tvCreateAt = ((TextView) (bindings[5]));
        this.tvCreateAt.setTag(null);
        this.layoutParent = ((QMUIRoundLinearLayout) (bindings[6]));
        this.layoutParent.setTag(null);
        this.tvParentTitle = ((TextView) (bindings[7]));
        this.tvParentTitle.setTag(null);
        this.expandableContent = ((ExpandableTextView) (bindings[8]));
        this.expandableContent.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // The full-invalidate bit makes the first pass attach the listeners and write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 8 (0x8), which still passes both the 0xa and 0x8
            // checks in executeBindings.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The three ids match the notifyPropertyChanged calls in the setters; an unknown id returns
     * false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setNumber(((java.lang.Integer) (variable)));
        } else if (24 == variableId) {
            setHandler(((VReplyViewModel) (variable)));
        } else if (7 == variableId) {
            setReplay(((MyReplayBean) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNumber(@Nullable java.lang.Integer Number) {
        this.mNumber = Number;
        synchronized (this) {
            // 0x4 alone leads to no view update; the number is only read by handleItemClick.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable VReplyViewModel Handler) {
        // Moves the observation in slot 0 to the new handler, so only the current handler can mark
        // this row dirty.
        updateRegistration(0, Handler);
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setReplay(@Nullable MyReplayBean Replay) {
        this.mReplay = Replay;
        synchronized (this) {
            // 0x2 is part of mask 0xa, so a new replay rewrites every data-driven view.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeViewModel(((VReplyViewModel) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VReplyViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts; a notification for a single field returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    /**
     * Action ids map to views as wired in executeBindings: 1 avatarView, 2 layoutParent, 3
     * rightLayout, 4 layoutReplyUser. The fields are read once at the top, so one click uses a
     * single consistent set of values.
     */
    @Override
    public final void handleItemClick(int viewId, View view) {
        VReplyViewModel handler = mHandler;
        java.lang.Integer pos = mNumber;
        MyReplayBean replay = mReplay;
        switch(viewId) {
            case 1:
                // Only the handler is required here; pos is passed even when null.
                if (handler != null) {
                    handler.postPosition(pos);
                }
                break;
            case 2:
                if (handler != null && replay != null) {
                    // Every argument comes from the current bean; if the handler or the replay is
                    // null, the click does nothing.
                    handler.replyComment(replay.is_normal(), replay.getId(), replay.getHeadimg(), replay.getContent(), replay.getUser_name(), replay.is_read(), pos);
                }
                break;
            case 3:
                if (handler != null && replay != null) {
                    // Passes the read state as the bean currently holds it, the same state that
                    // chooses the label text shown in nameText.
                    handler.confirmToggleRead(replay.getId(), replay.is_read(), pos);
                }
                break;
            case 4:
                if (handler != null && replay != null) {
                    handler.confirmDelete(replay.getId(), pos);
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so setters that run during
        // the pass set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyReplayBean replay = mReplay;
        Drawable choseDrawable = null;
        java.lang.String replyTitle = null;
        int llReadVisibility = 0;
        int dividerVisibility = 0;
        int leftLayoutVisibility = 0;
        java.lang.String parentContentText = null;
        int parentTitleColor = 0;
        int avatarVisibility = 0;
        int layoutParentColor = 0;
        java.lang.String replayReadNum = null;
        java.lang.String replayCover = null;
        java.lang.String replayAppName = null;
        java.lang.String replayHeadimg = null;
        java.lang.String readText = null;
        java.lang.String replayAppLogo = null;
        java.lang.String replayCreateAt = null;
        java.lang.String replayUserName = null;
        int layoutDateVisibility = 0;
        // Runs only for 0x8 or 0x2. A null replay leaves the strings null and the ints 0, so
        // is_normal and is_read both read as 0.
        if ((dirtyFlags & 0xaL) != 0) {
            int replayIsNormal = 0;
            MyReplayBean.ParentComment parentComment = null;
            boolean replayChose = false;
            boolean replayShow = false;
            int replayIsRead = 0;
            if (replay != null) {
                replayIsNormal = replay.is_normal();
                replayAppName = replay.getApp_name();
                replayUserName = replay.getUser_name();
                replayCover = replay.getCover();
                replayReadNum = replay.getRead_num();
                replayCreateAt = replay.getCreate_at();
                parentComment = replay.getParent_comment();
                replayChose = replay.getChose();
                replayShow = replay.getShow();
                replayAppLogo = replay.getApp_logo();
                replayHeadimg = replay.getHeadimg();
                replayIsRead = replay.is_read();
            }
            // the bits from 0x10 upwards only record which branch was taken
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= replayChose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (replayShow) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // Only exactly 1 counts as normal; any other value takes the non-normal branch.
            boolean booleanNormal = replayIsNormal == 1;
            choseDrawable = AppCompatResources.getDrawable(this.avatarView.getContext(), replayChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            dividerVisibility = replayShow ? View.GONE : View.VISIBLE;
            avatarVisibility = replayShow ? View.VISIBLE : View.GONE;
            // isRead tests 1 and isUnread tests 0, so a third value such as 2 is neither: the
            // label takes the second text and the date layout becomes INVISIBLE.
            boolean isRead = replayIsRead == 1;
            boolean isUnread = replayIsRead == 0;
            if ((dirtyFlags & 0xaL) != 0) {
                if (booleanNormal) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isRead ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isUnread ? 0x80000L : 0x40000L;
            }
            java.lang.String parentTitle = null;
            java.lang.String parentName = null;
            java.lang.String parentContent = null;
            java.lang.String parentSeriesTitle = null;
            // A null parent comment leaves all four parent strings null.
            if (parentComment != null) {
                // read replay.parent_comment.title
                parentTitle = parentComment.getTitle();
                // read replay.parent_comment.content
                parentContent = parentComment.getContent();
                // read replay.parent_comment.series_title
                parentSeriesTitle = parentComment.getSeries_title();
                // read replay.parent_comment.name
                parentName = parentComment.getName();
            }
            leftLayoutVisibility = booleanNormal ? View.VISIBLE : View.GONE;
            llReadVisibility = booleanNormal ? View.GONE : View.VISIBLE;
            // Normal replies use colour fan_on for both the parent title text and the parent
            // layout stroke, other replies logy_off; each colour resolves through its own view's
            // resources.
            parentTitleColor = booleanNormal ? getColorFromResource(this.tvParentTitle, R.color.fan_on) : getColorFromResource(this.tvParentTitle, R.color.logy_off);
            layoutParentColor = booleanNormal ? getColorFromResource(this.layoutParent, R.color.fan_on) : getColorFromResource(this.layoutParent, R.color.logy_off);
            // Picks one of two label texts by isRead; the result is shown in nameText.
            readText = isRead ? "标为未读" : "标为已读";
            // INVISIBLE rather than GONE keeps the date layout's space in the row when the reply
            // is not unread.
            layoutDateVisibility = isUnread ? View.VISIBLE : View.INVISIBLE;
            // Null parts concatenate as the text null. For example, series S and title T give S:T,
            // and a missing parent comment gives null:null.
            replyTitle = parentSeriesTitle + ":" + parentTitle;
            // Uses a full-width colon; for example, name n and content c give @n：c.
            parentContentText = "@" + parentName + "：" + parentContent;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Every data-driven view is written together on each pass that passes the 0xa check.
            ImageViewBindingAdapter.setImageDrawable(this.avatarView, choseDrawable);
            this.avatarView.setVisibility(avatarVisibility);
            this.leftLayout.setVisibility(leftLayoutVisibility);
            ImageBindings.loadUrl(this.ivCover, replayCover, null);
            TextViewBindingAdapter.setText(this.tvReplyTitle, replyTitle);
            ImageBindings.loadUrl(this.ivAppLogo, replayAppLogo, null);
            TextViewBindingAdapter.setText(this.tvAppNameSecond, replayAppName);
            TextViewBindingAdapter.setText(this.tvReadNum, replayReadNum);
            this.llRead.setVisibility(llReadVisibility);
            ImageBindings.loadUrl(this.ivReplyLogo, replayAppLogo, null);
            TextViewBindingAdapter.setText(this.tvReplyAppName, replayAppName);
            // The same dividerVisibility drives viewDivider and llMember, so both are VISIBLE when
            // show is false and GONE when it is true.
            this.viewDivider.setVisibility(dividerVisibility);
            this.llMember.setVisibility(dividerVisibility);
            ImageBindings.loadUrl(this.ivUserHead, replayHeadimg, null);
            this.layoutDate.setVisibility(layoutDateVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, replayUserName);
            TextViewBindingAdapter.setText(this.tvCreateAt, replayCreateAt);
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.layoutParent, layoutParentColor);
            this.tvParentTitle.setTextColor(parentTitleColor);
            TextViewBindingAdapter.setText(this.expandableContent, parentContentText);
            TextViewBindingAdapter.setText(this.nameText, readText);
        }
        // Listeners are attached only on a full invalidate; they are final and read bound values
        // at click time, so a new replay needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatarView.setOnClickListener(mCallback1);
            this.layoutReplyUser.setOnClickListener(mCallback4);
            this.layoutParent.setOnClickListener(mCallback2);
            this.rightLayout.setOnClickListener(mCallback3);
        }
    }
}
