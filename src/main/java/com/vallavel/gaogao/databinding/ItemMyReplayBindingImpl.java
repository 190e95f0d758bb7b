/*
 * Binds a reply item in which the quoted parent comment supplies the title, cover, app logo, app
 * name and read count, while the reply itself supplies the author, time, avatar and state flags.
 * Setters and the observed presenter OR bits into dirtyFlags and schedule a rebind.
 * executeBindings snapshots the bits and derives texts, colors and visibilities from the reply
 * when bit 0x2 or 0x8 is set; it attaches the four click listeners only on a full invalidation.
 * Each click comes back through PositionClickListener to handleItemClick, which reads the current
 * presenter, reply and position and calls one presenter method.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgReplyVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemMyReplayBindingImpl extends ItemMyReplayBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids without binding expressions go to slots 22, 23 and 24 of the 25-slot array
     * (indices 0 to 24) that mapBindings fills; the constructor passes these and three tagged
     * slots to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_read, 22);
        sViewsWithIds.put(R.id.expandTextView, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    // dirty bits: 1 presenter, 2 myReplay, 4 position, 8 all
    private long dirtyFlags = -1L;
    // views
    private final QMUIRoundLinearLayout rootLayout;
    private final QMUIRadiusImageView coverImage;
    private final TextView titleText;
    private final QMUIRadiusImageView logoImageSmall;
    private final TextView appNameTextSmall;
    private final TextView readNumText;
    private final LinearLayout layoutSecond;
    private final QMUIRadiusImageView logoImage;
    private final TextView appNameText;
    private final View divider;
    private final LinearLayout footerLayout;
    private final QMUIRadiusImageView avatarImage;
    private final QMUIRoundLinearLayout memberButton;
    private final QMUIRoundLinearLayout parentLayout;
    private final TextView userNameText;
    private final TextView createTimeText;
    private final QMUIRoundLinearLayout replyButton;
    private final TextView statusText;
    private final ExpandableTextView contentText;
    // listener
    private final View.OnClickListener avatarClickListener;
    /**
     * Field names do not match where the listeners end up. executeBindings attaches
     * replyClickListener (id 1) to memberBtn, avatarClickListener (id 2) to replyButton,
     * readClickListener (id 3) to textFirst and memberClickListener (id 4) to memberButton.
     */
    private final View.OnClickListener readClickListener;
    private final View.OnClickListener memberClickListener;
    private final View.OnClickListener replyClickListener;

    public ItemMyReplayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ItemMyReplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed slot for the presenter; the views in slots 23,
        // 1, 9, 22, 20 and 24 are handed to the base class.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[23]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
        );
        // Removes the binding tags that mapBindings used to locate each view, including the three
        // views whose fields live in the base class.
        this.memberBtn.setTag(null);
        this.layoutFirst.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[10];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.titleText.setTag(null);
        this.logoImageSmall = (QMUIRadiusImageView) bindings[12];
        this.logoImageSmall.setTag(null);
        this.appNameTextSmall = (TextView) bindings[13];
        this.appNameTextSmall.setTag(null);
        this.readNumText = (TextView) bindings[14];
        this.readNumText.setTag(null);
        this.layoutSecond = (LinearLayout) bindings[15];
        this.layoutSecond.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[16];
        this.logoImage.setTag(null);
        this.appNameText = (TextView) bindings[17];
        this.appNameText.setTag(null);
        this.divider = (View) bindings[18];
        this.divider.setTag(null);
        this.footerLayout = (LinearLayout) bindings[19];
        this.footerLayout.setTag(null);
        this.avatarImage = (QMUIRadiusImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.memberButton = (QMUIRoundLinearLayout) bindings[21];
        this.memberButton.setTag(null);
        this.parentLayout = (QMUIRoundLinearLayout) bindings[3];
        this.parentLayout.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.createTimeText = (TextView) bindings[5];
        this.createTimeText.setTag(null);
        this.replyButton = (QMUIRoundLinearLayout) bindings[6];
        this.replyButton.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.contentText = (ExpandableTextView) bindings[8];
        this.contentText.setTag(null);
        this.textFirst.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        readClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        memberClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        replyClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        // dirtyFlags starts at -1; this replaces it with 8 and schedules the first pass, which
        // binds the reply views and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any nonzero bit counts as pending, including 0x1 from the presenter and 0x4 from the
        // position, though executeBindings acts only on 0x2 and 0x8.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 7, 16 and 24 return false so the caller knows the variable is not part of
        // this layout; a value of the wrong type fails its cast.
        boolean variableSet = true;
        // 7: myReplay, 16: position, 24: presenter
        if (7 == variableId) {
            setMyReplay((MyReplayBean) variable);
        } else if (24 == variableId) {
            setPresenter((ImgReplyVModel) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyReplay(MyReplayBean myReplay) {
        this.myReplay = myReplay;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Each setter keeps the same order: store the field, OR its bit under the lock, notify
        // listeners with its setVariable id, then schedule a pass. Several calls before that pass
        // merge into one.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(ImgReplyVModel presenter) {
        // Moves observation of local field 0 to the new presenter, so its later property changes
        // reach onFieldChange and then onHandlerChanged.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets and notifies dirty
     */
    @Override
    public void invalidateAll() {
        // Assignment, not OR: pending bits are replaced by 8, which lies inside both masks that
        // executeBindings tests.
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHandlerChanged((ImgReplyVModel) object, fieldId);
        }
        return false;
    }

    private boolean onHandlerChanged(ImgReplyVModel Handlerpresenter, int fieldId) {
        // Only field id 0 raises the presenter bit; other ids return false. That bit changes no
        // view, since the presenter is read only when a click arrives.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleItemClick(int id, View view) {
        switch (id) {
            // replyButton click: needs both presenter and reply, then passes is_normal, id, avatar
            // URL, content, user name, is_read and the position to reply. The position goes along
            // even when null.
            case 2: {
                final MyReplayBean Mreplay = myReplay;
                final Integer Mposition = position;
                ImgReplyVModel presenterJavaLangObjectNull = presenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                if (presenterJavaLangObjectNullBoolean && Mreplay != null) {


                    presenterJavaLangObjectNull.reply(Mreplay.is_normal(), Mreplay.getId(), Mreplay.getHeadimg(), Mreplay.getContent(), Mreplay.getUser_name(), Mreplay.is_read(), Mposition);

                }

                break;

            }
            // Id 3 is attached to textFirst and passes the current is_read value along with the id
            // and position.
            case 3: {
                final MyReplayBean Mreplay = myReplay;
                final Integer Mposition = position;
                ImgReplyVModel presenterJavaLangObjectNull = presenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                // As in the other reply-based cases, a missing presenter or reply makes the click
                // do nothing.
                if (presenterJavaLangObjectNullBoolean && Mreplay != null) {


                    presenterJavaLangObjectNull.confirmUnread(Mreplay.getId(), Mreplay.is_read(), Mposition);

                }

                break;

            }
            // memberButton click: with presenter and reply set, passes the reply id and position
            // to confirmDelete.
            case 4: {
                final MyReplayBean Mreplay = myReplay;
                final Integer Mposition = position;
                ImgReplyVModel presenterJavaLangObjectNull = presenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                if (presenterJavaLangObjectNullBoolean && Mreplay != null) {


                    presenterJavaLangObjectNull.confirmDelete(Mreplay.getId(), Mposition);

                }

                break;

            }
            // memberBtn click: only the presenter is required; the reply is not read, and the
            // position reaches updateIndex even when null. Ids outside 1 to 4 match no case and
            // have no effect.
            case 1: {
                final Integer Mposition = position;
                ImgReplyVModel presenterJavaLangObjectNull = presenter;

                boolean presenterJavaLangObjectNullBoolean = false;


                presenterJavaLangObjectNullBoolean = (presenterJavaLangObjectNull) != (null);


                if (presenterJavaLangObjectNullBoolean) {


                    presenterJavaLangObjectNull.updateIndex(Mposition);

                }

                break;

            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter running during this pass raises fresh bits
        // and triggers another pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Single read so every getter in this pass uses one reply object.
        MyReplayBean myReplay = this.myReplay;
        // Nonzero when the reply changed (0x2) or everything was invalidated (0x8); a
        // position-only or presenter-only change skips every derived value.
        long myReplayDirty = dirtyFlags & 0xaL;
        Drawable memberBtnDrawable;
        String readNumTextString;
        String titleTextString;
        String myReplayHeadimg;
        int layoutSecondVisibility;
        int layoutFirstVisibility;
        String contentTextString;
        int statusTextTextColor;
        int memberBtnVisibility;
        String app_name;
        String isReadIsUnreadString;
        String myReplayCreateAt;
        int dividerVisibility;
        String logoImageUrl;
        int replyButtonBackgroundTintColor;
        String coverImageUrl;
        String myReplayUserName;
        int parentLayoutVisibility;

        if (myReplayDirty != 0L) {
            int myReplayIsNormal;
            MyReplayBean.ParentComment myReplayParentComment;
            boolean myReplayIsChose;
            boolean myReplayShow;
            int myReplayIsRead;
            if (myReplay != null) {
                myReplayIsNormal = myReplay.is_normal();
                myReplayUserName = myReplay.getUser_name();
                myReplayCreateAt = myReplay.getCreate_at();
                myReplayParentComment = myReplay.getParent_comment();
                myReplayIsChose = myReplay.getChose();
                myReplayShow = myReplay.getShow();
                myReplayHeadimg = myReplay.getHeadimg();
                myReplayIsRead = myReplay.is_read();
            } else {
                // With a null reply the state falls back to is_read 0, is_normal 0, chose and show
                // false, and no parent comment.
                myReplayIsRead = 0;
                myReplayIsNormal = 0;
                myReplayUserName = null;
                myReplayCreateAt = null;
                myReplayParentComment = null;
                myReplayIsChose = false;
                myReplayShow = false;
                myReplayHeadimg = null;
            }
            if (myReplayDirty != 0L) {
                dirtyFlags |= myReplayIsChose ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (myReplayShow) {
                    dirtyFlags = dirtyFlags | 0x8000L | 131072L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 65536L;
                }
            }
            boolean myReplayIsNormalBoolean = myReplayIsNormal == 1;
            memberBtnDrawable = myReplayIsChose ? androidx.appcompat.content.res.AppCompatResources.getDrawable(memberBtn.getContext(), R.drawable.gy_member_on)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(memberBtn.getContext(), R.drawable.gy_member_off);
            // 8 is View.GONE and 0 is View.VISIBLE. Example: show true hides divider and footer
            // and shows memberBtn; show false, as with a null reply, reverses it.
            dividerVisibility = myReplayShow ? 8 : 0;
            memberBtnVisibility = myReplayShow ? 0 : 8;
            // is_read is compared with 1 and with 0 separately, so a value such as 2 is neither:
            // it gets the second label and INVISIBLE from parentLayoutVisibility.
            boolean myReplayIsReadBoolean = myReplayIsRead == 1;
            boolean myReplayIsUnread = myReplayIsRead == 0;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (myReplayIsNormalBoolean) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 2097152L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 1048576L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= myReplayIsReadBoolean ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= myReplayIsUnread ? 524288L : 262144L;
            }
            String parentCommentName;
            String parentCommentTitle;
            String parentCommentContent;
            String parentCommentSeriesTitle;
            // A null parent comment leaves all eight values null; the concatenations below then
            // print them as the word null, e.g. the title becomes null:null.
            if (myReplayParentComment != null) {
                app_name = myReplayParentComment.getApp_name();
                parentCommentTitle = myReplayParentComment.getTitle();
                logoImageUrl = myReplayParentComment.getApp_logo();
                coverImageUrl = myReplayParentComment.getCover();
                parentCommentContent = myReplayParentComment.getContent();
                parentCommentSeriesTitle = myReplayParentComment.getSeries_title();
                readNumTextString = myReplayParentComment.getRead_num();
                parentCommentName = myReplayParentComment.getName();
            } else {
                app_name = null;
                parentCommentSeriesTitle = null;
                readNumTextString = null;
                parentCommentContent = null;
                parentCommentName = null;
                parentCommentTitle = null;
                logoImageUrl = null;
                coverImageUrl = null;
            }
            // is_normal equal to 1 shows layoutFirst and hides layoutSecond; any other value,
            // including 0 from a null reply, shows layoutSecond instead.
            layoutFirstVisibility = myReplayIsNormalBoolean ? 0 : 8;
            layoutSecondVisibility = myReplayIsNormalBoolean ? 8 : 0;
            // Resolved from resources on each pass: fan_on for a normal reply, logy_off otherwise,
            // so the status text color and the replyButton tint always switch together.
            statusTextTextColor = myReplayIsNormalBoolean ? ViewDataBinding.getColorFromResource(statusText, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(statusText, R.color.logy_off);
            replyButtonBackgroundTintColor = myReplayIsNormalBoolean ? ViewDataBinding.getColorFromResource(replyButton, R.color.fan_on)
                    : ViewDataBinding.getColorFromResource(replyButton, R.color.logy_off);
            // Worked example: is_read 1 gives the first label; 0 or any other value gives the
            // second.
            isReadIsUnreadString = myReplayIsReadBoolean ? "标为未读" : "标为已读";
            // 0 is VISIBLE and 4 is INVISIBLE, so the layout keeps its space while hidden.
            // Example: is_read 0 shows it; 1 or 2 hides it.
            parentLayoutVisibility = myReplayIsUnread ? 0 : 4;
            titleTextString = parentCommentSeriesTitle + ":" + parentCommentTitle;
            contentTextString = "@" + parentCommentName + "：" + parentCommentContent;
        } else {
            // These defaults only make every local definitely assigned for the compiler. They are
            // never applied, because the view-writing block runs under the same 0xa test that sent
            // control here.
            app_name = null;
            coverImageUrl = null;
            memberBtnVisibility = 0;
            titleTextString = null;
            readNumTextString = null;
            layoutFirstVisibility = 0;
            memberBtnDrawable = null;
            layoutSecondVisibility = 0;
            dividerVisibility = 0;
            parentLayoutVisibility = 0;
            logoImageUrl = null;
            myReplayHeadimg = null;
            myReplayUserName = null;
            isReadIsUnreadString = null;
            contentTextString = null;
            statusTextTextColor = 0;
            replyButtonBackgroundTintColor = 0;
            myReplayCreateAt = null;
        }

        // Bit 8 comes only from invalidateAll, so the listeners are attached on the first pass and
        // after later full invalidations; they carry no data, since handleItemClick reads the
        // fields at click time.
        if ((dirtyFlags & 8L) != 0) {
            memberBtn.setOnClickListener(replyClickListener);
            memberButton.setOnClickListener(memberClickListener);
            replyButton.setOnClickListener(avatarClickListener);
            textFirst.setOnClickListener(readClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.memberBtn, memberBtnDrawable);
            this.memberBtn.setVisibility(memberBtnVisibility);
            this.layoutFirst.setVisibility(layoutFirstVisibility);
            // Cover, both logos, both app names and the read count come from the parent comment,
            // not the reply; logoImageSmall and logoImage load the same URL.
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, coverImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            com.torverio.base.binding.ImageBindings.loadUrl(this.logoImageSmall, logoImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameTextSmall, app_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readNumText, readNumTextString);
            this.layoutSecond.setVisibility(layoutSecondVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(this.logoImage, logoImageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameText, app_name);
            this.divider.setVisibility(dividerVisibility);
            // The footer reuses the divider's value, so the two always share one state and are
            // shown exactly when memberBtn is hidden.
            this.footerLayout.setVisibility(dividerVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(this.avatarImage, myReplayHeadimg, null);
            this.parentLayout.setVisibility(parentLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, myReplayUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, myReplayCreateAt);
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.replyButton, replyButtonBackgroundTintColor);
            this.statusText.setTextColor(statusTextTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextString);
            // The label written here belongs to the view whose click (id 3) passes the current
            // is_read to confirmUnread.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFirst, isReadIsUnreadString);
        }
    }
}
