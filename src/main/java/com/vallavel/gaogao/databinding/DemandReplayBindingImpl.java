/*
 * Binds one reply item's layout to a DemandReplayBean, a DdReplyVModel and a list position, and
 * sends four view clicks back to the view model. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock, derives texts, images, colours and visibilities only for the groups whose bits
 * are set, and writes them into the views. The view model is observed in slot 0, so a whole-object
 * change from it refreshes only the status part. Position drives no view; handleItemClick reads it
 * at click time together with the replay and the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdReplyVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

/**
 * The class is its own click callback: each PositionClickListener built in the constructor gets
 * this instance and a source id from 1 to 4, and handleItemClick switches on that id.
 */
@SuppressWarnings("unchecked")
public class DemandReplayBindingImpl extends DemandReplayBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have a layout id but no binding expression, mapped to array slots 24 and
     * 25. These are the last two of the 26 slots that mapBindings fills, and the super constructor
     * receives both of them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_read, 24);
        sViewsWithIds.put(R.id.expandTextView, 25);
    }

    // views
    @NonNull
    private final QMUIRadiusImageView coverImage;
    @NonNull
    private final QMUIRoundLinearLayout editLayout;
    @NonNull
    private final View showView;
    @NonNull
    private final QMUIRadiusImageView avatarImage;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final LinearLayout infoLayout;
    @NonNull
    private final LinearLayout showLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final QMUIRadiusImageView appLogoImage;
    @NonNull
    private final TextView createTimeText;
    @NonNull
    private final QMUIRoundLinearLayout statusLayout;
    @NonNull
    private final QMUIRadiusImageView appLogoSmallImage;
    @NonNull
    private final TextView readNumText;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final TextView appNameSmallText;
    @NonNull
    private final QMUIRoundLinearLayout followLayout;
    @NonNull
    private final QMUIRoundLinearLayout readStatusLayout;
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final ExpandableTextView contentText;
    @NonNull
    private final TextView followText;
    /**
     * The four listeners are created once in the constructor, with source ids 2, 3, 4 and 1 in the
     * order declared. They are attached only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mboundView19;
    @Nullable
    private final View.OnClickListener mboundView22;
    @Nullable
    private final View.OnClickListener mboundView23;
    @Nullable
    private final View.OnClickListener mboundView7;

    /**
     * mapBindings walks the view tree under root once and returns a 26-slot array of the views by
     * slot index, which the private constructor then casts and stores.
     */
    public DemandReplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private DemandReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding uses; slot 0 is claimed by
        // setViewModel through updateRegistration.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[25]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[24]
                , (TextView) bindings[22]
        );

        // After lookup, each bound view's tag is reset to null, here and for every view cast
        // below, so the lookup markers do not stay on the views.
        this.avatar.setTag(null);
        this.container.setTag(null);

        // Slot 0 is the root view of the layout.
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.coverImage = (QMUIRadiusImageView) bindings[10];
        this.coverImage.setTag(null);

        this.statusLayout = (QMUIRoundLinearLayout) bindings[11];
        this.statusLayout.setTag(null);

        this.statusText = (TextView) bindings[12];
        this.statusText.setTag(null);

        this.titleText = (TextView) bindings[13];
        this.titleText.setTag(null);

        this.appLogoImage = (QMUIRadiusImageView) bindings[14];
        this.appLogoImage.setTag(null);

        this.appNameText = (TextView) bindings[15];
        this.appNameText.setTag(null);

        this.readNumText = (TextView) bindings[16];
        this.readNumText.setTag(null);

        this.infoLayout = (LinearLayout) bindings[17];
        this.infoLayout.setTag(null);

        this.appLogoSmallImage = (QMUIRadiusImageView) bindings[18];
        this.appLogoSmallImage.setTag(null);

        this.appNameSmallText = (TextView) bindings[19];
        this.appNameSmallText.setTag(null);

        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);

        this.showView = (View) bindings[20];
        this.showView.setTag(null);

        this.showLayout = (LinearLayout) bindings[21];
        this.showLayout.setTag(null);

        this.editLayout = (QMUIRoundLinearLayout) bindings[23];
        this.editLayout.setTag(null);

        this.readStatusLayout = (QMUIRoundLinearLayout) bindings[3];
        this.readStatusLayout.setTag(null);

        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);

        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);

        this.followLayout = (QMUIRoundLinearLayout) bindings[6];
        this.followLayout.setTag(null);

        this.followText = (TextView) bindings[7];
        this.followText.setTag(null);

        this.contentText = (ExpandableTextView) bindings[8];
        this.contentText.setTag(null);

        this.nameText.setTag(null);

        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mboundView19 = new PositionClickListener(this, 2);
        mboundView22 = new PositionClickListener(this, 3);
        mboundView23 = new PositionClickListener(this, 4);
        mboundView7 = new PositionClickListener(this, 1);
        // Sets only bit 0x8. All three masks tested in executeBindings (0x8, 0xa and 0xb) contain
        // it, so the first pass attaches the listeners and writes every view, even before any
        // variable is set.
        invalidateAll();
    }

    /**
     * Dispatches by variable id: 7 is the replay, 24 the view model and 16 the position. A value
     * of the wrong type throws ClassCastException at the cast. An unknown id returns false and
     * changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // execute the variable function if existed
        switch (variableId) {
            case 7:
                setReplay((DemandReplayBean) value);
                break;
            case 24:
                setViewModel((DdReplyVModel) value);
                break;
            case 16:
                setPosition((Integer) value);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Only field id 0 sets the handler bit and reports a change. Any other field id returns false,
     * so no rebind is scheduled for it.
     */
    private boolean onHandlerChanged(DdReplyVModel handler, int localsIndex) {
        switch (localsIndex) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setReplay(@Nullable DemandReplayBean replay) {
        // The value is stored before the bit is set under the lock, so the pass triggered by
        // requestRebind reads the new replay. notifyPropertyChanged(7) tells this binding's own
        // observers that variable 7 changed.
        this.replay = replay;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        // Bit 0x4 is in none of the masks that executeBindings tests, so a new position updates no
        // view. It only takes effect when handleItemClick reads it.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DdReplyVModel handler) {
        // Registers the handler as observable slot 0, so its change events return through
        // onFieldChange with localFieldId 0. Registering again replaces the previous handler in
        // that slot.
        updateRegistration(0, handler);
        this.viewModel = handler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: pending bits, including the initial all-ones value, are
            // replaced by 0x8, and that bit alone already selects every update.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((DdReplyVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs while views are
        // being written therefore sets bits for the next pass, and those bits are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Field Variables
        DemandReplayBean replay = this.replay;
        DdReplyVModel handler = this.viewModel;
        int infoVisibility;
        String appName;
        String readNum;
        String createAt;
        int showHiddenVisibility;
        String headimg;
        String title;
        String content;
        int followColor;
        String readToggleText;
        Drawable memberDrawable;
        String cover;
        int statusStyle;
        String statusLabel;
        String appLogo;
        int followTextColor;
        int normalVisibility;
        int showVisibility;
        String userName;
        int unreadVisibility;

        // 0xb combines 0x1 (handler), 0x2 (replay) and 0x8 (full rebind). Example: if only the
        // view model changed, the flags are 0x1, so this block runs, the replay part below is
        // skipped, and only the status label and style are recomputed and applied.
        if ((dirtyFlags & 0xbL) != 0L) {
            // Nonzero when the replay changed or a full rebind was requested.
            long replayDirty = dirtyFlags & 0xaL;
            String selfNamePrefix;
            if (replayDirty != 0L) {
                String selfName;
                int isNormal;
                boolean chose;
                boolean show;
                int isRead;
                // With a null replay, the values fall back to defaults: 0 for isNormal and isRead,
                // false for chose and show, and null for the strings.
                if (replay != null) {
                    selfName = replay.getSelf_name();
                    isNormal = replay.is_normal();
                    userName = replay.getUser_name();
                    cover = replay.getCover();
                    createAt = replay.getCreate_at();
                    chose = replay.getChose();
                    show = replay.getShow();
                    headimg = replay.getHeadimg();
                    isRead = replay.is_read();
                } else {
                    isRead = 0;
                    selfName = null;
                    isNormal = 0;
                    userName = null;
                    cover = null;
                    createAt = null;
                    chose = false;
                    show = false;
                    headimg = null;
                }

                if (replayDirty != 0L) {
                    if (chose) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                if ((dirtyFlags & 0xaL) != 0L) {
                    if (show) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }

                // Only isNormal equal to 1 counts as normal; 0, 2 or any other value takes the
                // other branch.
                boolean normal = isNormal == 1;
                // The drawable is resolved with the avatar's context. chose selects the on or off
                // member drawable, which is later set as the avatar's background.
                memberDrawable = AppCompatResources.getDrawable(avatar.getContext(),
                        chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
                // When show is true, the avatar becomes visible and showView and showLayout are
                // hidden with GONE. When it is false, the reverse happens.
                showHiddenVisibility = show ? View.GONE : View.VISIBLE;
                showVisibility = show ? View.VISIBLE : View.GONE;
                // read and unread each test one exact value. An isRead of 2 is therefore neither:
                // it gets the toggle label of the not-read case, and the read-status layout
                // becomes INVISIBLE.
                boolean read = isRead == 1;
                boolean unread = isRead == 0;

                if ((dirtyFlags & 0xaL) != 0L) {
                    if (normal) {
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

                if ((dirtyFlags & 0xaL) != 0L) {
                    if (read) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                if ((dirtyFlags & 0xaL) != 0L) {
                    if (unread) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // A null selfName is joined as the text "null". The prefix is later put in front
                // of the parent comment's content.
                selfNamePrefix = "@" + selfName + "\uff1a";
                // Normal items show the container and hide infoLayout; other items do the
                // opposite.
                normalVisibility = normal ? View.VISIBLE : View.GONE;
                infoVisibility = normal ? View.GONE : View.VISIBLE;
                // Text colour and stroke tint use the same pair of colour resources, resolved
                // against followText and followLayout respectively.
                followTextColor = normal
                        ? ViewDataBinding.getColorFromResource(followText, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(followText, R.color.logy_off);
                followColor = normal
                        ? ViewDataBinding.getColorFromResource(followLayout, R.color.fan_on)
                        : ViewDataBinding.getColorFromResource(followLayout, R.color.logy_off);
                // Chooses between two fixed labels for nameText according to the read state.
                readToggleText = read ? "\u6807\u4e3a\u672a\u8bfb" : "\u6807\u4e3a\u5df2\u8bfb";
                // INVISIBLE rather than GONE keeps the read-status layout's space when the item is
                // not unread.
                unreadVisibility = unread ? View.VISIBLE : View.INVISIBLE;
            } else {
                // Handler-only pass: these defaults are not written to any view, because the 0xa
                // block below is skipped.
                followColor = 0;
                followTextColor = 0;
                selfNamePrefix = null;
                unreadVisibility = 0;
                readToggleText = null;
                normalVisibility = 0;
                memberDrawable = null;
                infoVisibility = 0;
                userName = null;
                cover = null;
                createAt = null;
                showHiddenVisibility = 0;
                showVisibility = 0;
                headimg = null;
            }

            DemandReplayBean.ParentComment parentComment;
            // The parent comment is read on every pass through this block, even a handler-only
            // one, because isOver below depends on it.
            if (replay != null) {
                parentComment = replay.getParent_comment();
            } else {
                parentComment = null;
            }

            if ((dirtyFlags & 0xaL) != 0L) {
                String parentContent;
                if (parentComment != null) {
                    appName = parentComment.getApp_name();
                    title = parentComment.getTitle();
                    appLogo = parentComment.getApp_logo();
                    parentContent = parentComment.getContent();
                    readNum = parentComment.getRead_num();
                } else {
                    parentContent = null;
                    readNum = null;
                    appName = null;
                    title = null;
                    appLogo = null;
                }
                // Concatenation turns a null part into the text "null". With no parent comment,
                // the content is the prefix followed by "null".
                content = selfNamePrefix + parentContent;
            } else {
                content = null;
                readNum = null;
                appName = null;
                title = null;
                appLogo = null;
            }

            int isOver;
            // With no parent comment, isOver is 0, and that 0 is what the status methods receive.
            if (parentComment != null) {
                isOver = parentComment.is_over();
            } else {
                isOver = 0;
            }

            // The view model maps isOver to the status label and tint. Without a handler they stay
            // null and 0, and 0 is still passed to the tint setter.
            if (handler != null) {
                statusLabel = handler.getStatusText(isOver);
                statusStyle = handler.getStatusStyle(isOver);
            } else {
                statusLabel = null;
                statusStyle = 0;
            }
        } else {
            // Reached when only the position bit is set: every value is a placeholder, and none of
            // the view writes below run.
            appLogo = null;
            memberDrawable = null;
            normalVisibility = 0;
            showHiddenVisibility = 0;
            title = null;
            unreadVisibility = 0;
            cover = null;
            headimg = null;
            readNum = null;
            appName = null;
            showVisibility = 0;
            userName = null;
            infoVisibility = 0;
            statusLabel = null;
            statusStyle = 0;
            readToggleText = null;
            content = null;
            followTextColor = 0;
            followColor = 0;
            createAt = null;
        }
        // startBinding
        if ((dirtyFlags & 0x8L) != 0L) {
            // Attached only on a full rebind. The callbacks read replay, position and view model
            // when a click arrives, so the listeners need no update when those values change.
            this.avatar.setOnClickListener(mboundView7);
            this.editLayout.setOnClickListener(mboundView23);
            this.followLayout.setOnClickListener(mboundView19);
            this.nameText.setOnClickListener(mboundView22);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            // The member drawable replaces the avatar's background, not its image.
            ViewBindingAdapter.setBackground(this.avatar, memberDrawable);
            this.avatar.setVisibility(showVisibility);
            this.container.setVisibility(normalVisibility);
            // The cover, app logo and head image are loaded through ImageBindings.loadUrl. appLogo
            // and appName are each written to two views.
            ImageBindings.loadUrl(this.coverImage, cover, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindings.loadUrl(this.appLogoImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.readNumText, readNum);
            this.infoLayout.setVisibility(infoVisibility);
            ImageBindings.loadUrl(this.appLogoSmallImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameSmallText, appName);
            ImageBindings.loadUrl(this.avatarImage, headimg, null);
            this.showView.setVisibility(showHiddenVisibility);
            this.showLayout.setVisibility(showHiddenVisibility);
            // Uses the unread visibility computed above: VISIBLE only when isRead is 0.
            this.readStatusLayout.setVisibility(unreadVisibility);
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.createTimeText, createAt);
            // followColor tints the stroke of followLayout, while followTextColor colours the text
            // inside it.
            RoundLayoutBindings.setLinearBackgroundStrokeTint(this.followLayout, followColor);
            this.followText.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.nameText, readToggleText);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // Also runs on a handler-only pass, so a view-model change refreshes the status tint
            // and label without touching the other views.
            RoundLayoutBindings.setLinearBackgroundTint(this.statusLayout, statusStyle);
            TextViewBindingAdapter.setText(this.statusText, statusLabel);
        }
    }

    // Callback Functions
    @Override
    public final void handleItemClick(int sourceId, View view) {
        // sourceId values: 1 avatar, 2 followLayout, 3 nameText, 4 editLayout. Nothing happens
        // without a handler. Cases 2 to 4 also need a replay, and a null position is passed on
        // unchanged.
        switch (sourceId) {
            // This is the only case that works without a replay: updateIndex receives just the
            // position.
            case 1: {
                DdReplyVModel handler = this.viewModel;
                Integer position = this.position;
                if (handler != null) {
                    handler.updateIndex(position);
                }
                break;
            }
            // The replay's fields are read when the click happens and passed one by one, so
            // showSendDialog gets the replay's current values, not those of the last binding.
            case 2: {
                DemandReplayBean demandReplayBean = this.replay;
                Integer position = this.position;
                DdReplyVModel handler = this.viewModel;
                if (handler != null && demandReplayBean != null) {
                    int isNormal = demandReplayBean.is_normal();
                    String replayId = demandReplayBean.getId();
                    String headimg = demandReplayBean.getHeadimg();
                    String content = demandReplayBean.getContent();
                    String userName = demandReplayBean.getUser_name();
                    int isRead = demandReplayBean.is_read();
                    handler.showSendDialog(isNormal, replayId, headimg, content, userName, isRead, position);
                }
                break;
            }
            // confirmUnread receives the replay id, its current isRead value and the position.
            case 3: {
                DdReplyVModel handler = this.viewModel;
                DemandReplayBean demandReplayBean = this.replay;
                Integer position = this.position;
                if (handler != null && demandReplayBean != null) {
                    handler.confirmUnread(demandReplayBean.getId(), demandReplayBean.is_read(), position);
                }
                break;
            }
            // confirmDelete receives only the replay id and the position.
            case 4: {
                DdReplyVModel handler = this.viewModel;
                DemandReplayBean demandReplayBean = this.replay;
                Integer position = this.position;
                if (handler != null && demandReplayBean != null) {
                    handler.confirmDelete(demandReplayBean.getId(), position);
                }
                break;
            }
        }
    }

    // dirty flag: 0x1 handler, 0x2 replay, 0x4 position, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
