/*
 * Fills a learning-history row from a MyCommentBean and sends two clicks to a
 * LearnHistoryViewModel. Each setter stores its value, sets a bit in mDirtyFlags and calls
 * requestRebind. The bits are 1 for the view model, 2 for the comment, 4 for the position and 8
 * for a full invalidation. executeBindings later takes and clears these bits; when the comment or
 * a full invalidation is pending, it copies the bean's fields into texts, images and visibilities.
 * Clicks on the avatar image and the member layout reach handleItemClick as ids 1 and 2, which
 * become markDeleted or deleteItem.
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
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemVLearBindingImpl extends ItemVLearBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots 14 to 17 of the array that mapBindings returns, so the
     * constructor can read those views by index.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit mask of the bindings that still have to be evaluated
    private long mDirtyFlags;
    /**
     * Both listeners are built once in the constructor. They are attached only when bit 8 is
     * pending, so rebinding for a new comment keeps the same listener objects.
     */
    private final View.OnClickListener mOnClickItem;
    private final View.OnClickListener mOnClickMember;
    private final LinearLayout llCover;
    private final LinearLayout llInfo;
    private final LinearLayout llRoot;
    private final LinearLayout llTag;

    private final QMUIRadiusImageView ivCover;

    private final QMUIRadiusImageView ivLogo;

    private final QMUIRadiusImageView ivVip;

    private final QMUIRoundLinearLayout rlMember;

    private final TextView tvAppName;

    private final TextView tvName;

    private final TextView tvReadNum;

    private final TextView tvTitle;

    private final View vDivider;

    static {
        sViewsWithIds.put(R.id.tv_data, 14);
        sViewsWithIds.put(R.id.ll, 15);
        sViewsWithIds.put(R.id.tv_time, 16);
        sViewsWithIds.put(R.id.img_vip, 17);
    }

    public ItemVLearBindingImpl(DataBindingComponent component, View root) {
        // Asks for 18 slots, indexes 0 to 17, which is enough for the highest index used in
        // sViewsWithIds and in the constructor's casts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemVLearBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Passes a local field count of 1 because only the view model, local field 0, is observed.
        // Slots 1, 17, 15, 14 and 16 become the base class's public views.
        super(component, root, 1, (ImageView) bindings[1], (ImageView) bindings[17], (LinearLayout) bindings[15], (TextView) bindings[14], (TextView) bindings[16]);
        this.mDirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvAppName = (TextView) bindings[10];
        this.tvAppName.setTag(null);
        this.vDivider = (View) bindings[11];
        this.vDivider.setTag(null);
        this.llInfo = (LinearLayout) bindings[12];
        this.llInfo.setTag(null);
        this.rlMember = (QMUIRoundLinearLayout) bindings[13];
        this.rlMember.setTag(null);
        this.llCover = (LinearLayout) bindings[2];
        this.llCover.setTag(null);
        this.ivCover = (QMUIRadiusImageView) bindings[3];
        this.ivCover.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        this.ivLogo = (QMUIRadiusImageView) bindings[5];
        this.ivLogo.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvReadNum = (TextView) bindings[7];
        this.tvReadNum.setTag(null);
        this.llTag = (LinearLayout) bindings[8];
        this.llTag.setTag(null);
        this.ivVip = (QMUIRadiusImageView) bindings[9];
        this.ivVip.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Ids 1 and 2 are the sourceId values that handleItemClick switches on: 1 comes from the
        // avatar image and 2 from the member layout.
        this.mOnClickItem = new PositionClickListener(this, 1);
        this.mOnClickMember = new PositionClickListener(this, 2);
        // Overwrites the -1 set above with 8. The first executeBindings therefore attaches the
        // listeners and fills the views from whatever comment is set by then.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long j;
        String appName;
        String appLogo;
        String title;
        String cover;
        String readNum;
        Drawable drawable;
        int i;
        int i2;
        int i3;
        int i4;
        // Takes and clears the pending bits under the lock. A setter that runs during this pass
        // then marks its change for the next pass instead of having it wiped.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyCommentBean myCommentBean = this.comment;
        // Mask 10 is bit 2 (comment) plus bit 8 (full invalidation), so a position or view model
        // change alone (bit 4 or bit 1) leaves every view untouched. For example, after only
        // setComment, j is 2: j & 10 is 2, so the views refresh, but j & 8 is 0, so the listeners
        // are not set again.
        long j2 = j & 10;
        if (j2 != 0) {
            int isNormal;
            boolean chose;
            boolean show;
            if (myCommentBean != null) {
                isNormal = myCommentBean.is_normal();
                chose = myCommentBean.getChose();
                title = myCommentBean.getTitle();
                appName = myCommentBean.getApp_name();
                show = myCommentBean.getShow();
                appLogo = myCommentBean.getApp_logo();
                cover = myCommentBean.getCover();
                readNum = myCommentBean.getRead_num();
            } else {
                // With a null comment, the texts and URLs are null and the member-off drawable is
                // used. The avatar is hidden while the divider and info are shown. Because
                // isNormal is 0, the cover is hidden and the tag block is shown.
                isNormal = 0;
                chose = false;
                show = false;
                readNum = null;
                title = null;
                appName = null;
                appLogo = null;
                cover = null;
            }
            if (j2 != 0) {
                // These extra bits record which branch each flag took, and they live only in the
                // local copy j; mDirtyFlags was already cleared above.
                j |= chose ? 32 : 16;
            }
            if ((j & 10) != 0) {
                j |= show ? 512 | 2048 : 256 | 1024;
            }
            // Only an is_normal() value of exactly 1 counts as normal. A value of 0, 2 or anything
            // else takes the non-normal layout.
            boolean normal = isNormal == 1;
            // The drawable is member_on when chose is true and member_off otherwise, resolved with
            // the avatar image's context.
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), chose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // 0 is View.VISIBLE and 8 is View.GONE. When show is true, the avatar is visible and
            // the divider and info layout are hidden; when show is false, it is the reverse.
            i2 = show ? 8 : 0;
            i = show ? 0 : 8;
            if ((j & 10) != 0) {
                j |= normal ? 128 | 8192 : 64 | 4096;
            }
            // Normal rows show the cover block and hide the tag block; other rows do the opposite.
            i3 = normal ? 0 : 8;
            i4 = normal ? 8 : 0;
        } else {
            // These defaults are never applied to views, because the block that sets the views
            // checks the same mask, which is clear in this branch.
            i = 0;
            i2 = 0;
            i3 = 0;
            i4 = 0;
            readNum = null;
            cover = null;
            drawable = null;
            title = null;
            appName = null;
            appLogo = null;
        }
        // Listeners are attached only on a full invalidation, which happens in the constructor or
        // on an invalidateAll call.
        if ((j & 8) != 0) {
            this.avatarImage.setOnClickListener(this.mOnClickItem);
            this.rlMember.setOnClickListener(this.mOnClickMember);
        }
        if ((j & 10) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, drawable);
            this.avatarImage.setVisibility(i);
            TextViewBindingAdapter.setText(this.tvAppName, appName);
            this.vDivider.setVisibility(i2);
            this.llInfo.setVisibility(i2);
            this.llCover.setVisibility(i3);
            // Images load from URL strings through ImageBindings, with a null placeholder
            // drawable.
            ImageBindings.loadUrl(this.ivCover, cover, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvTitle, title);
            ImageBindings.loadUrl(this.ivLogo, appLogo, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvName, appName);
            TextViewBindingAdapter.setText(this.tvReadNum, readNum);
            this.llTag.setVisibility(i4);
            // ivVip loads the same appLogo URL as ivLogo.
            ImageBindings.loadUrl(this.ivVip, appLogo, (Drawable) null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits 1 or 4, which refresh no view.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // requestRebind schedules executeBindings rather than running it in this call.
        requestRebind();
    }

    private boolean onChangeViewModel(LearnHistoryViewModel learnHistoryViewModel3, int position) {
        // Only fieldId 0, a change notice for the whole view model, sets bit 1. Notices for a
        // single property return false.
        if (position != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; any other id is not observed
        // here.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((LearnHistoryViewModel) object, fieldId);
    }

    @Override
    public final void handleItemClick(int sourceId, View unbox) {
        // The fields are read at click time, so a click uses the comment and position last set,
        // even if the views have not been rebound yet.
        if (sourceId != 1) {
            if (sourceId == 2) {
                LearnHistoryViewModel learnHistoryViewModel3 = this.viewModel;
                MyCommentBean myCommentBean = this.comment;
                Integer num = this.position;
                // deleteItem needs both the view model and a comment to supply the id. The
                // position may be null and is passed on as it is.
                if (learnHistoryViewModel3 != null && myCommentBean != null) {
                    learnHistoryViewModel3.deleteItem(myCommentBean.getId(), num);
                }
            }
        } else {
            LearnHistoryViewModel learnHistoryViewModel3 = this.viewModel;
            Integer num = this.position;
            if (learnHistoryViewModel3 != null) {
                // Only the view model is checked here; a null position is passed on.
                learnHistoryViewModel3.markDeleted(num);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object unbox) {
        // Ids 7, 16 and 24 match the ids that setComment, setPosition and setViewModel pass to
        // notifyPropertyChanged. An unknown id returns false, telling the caller that no variable
        // was set.
        if (7 == variableId) {
            setComment((MyCommentBean) unbox);
        } else if (16 == variableId) {
            setPosition((Integer) unbox);
        } else if (24 != variableId) {
            return false;
        } else {
            setViewModel((LearnHistoryViewModel) unbox);
        }
        return true;
    }

    @Override
    public void setComment(MyCommentBean comment2) {
        this.comment = comment2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position2) {
        this.position = position2;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(LearnHistoryViewModel viewModel2) {
        // Registering under local field 0 moves the change listener from any previous view model
        // to this one, so onFieldChange hears only from the current one.
        updateRegistration(0, viewModel2);
        this.viewModel = viewModel2;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
}
