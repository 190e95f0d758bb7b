/*
 * Binds one comment record to a compact list item. The setters store the comment, position and
 * presenter, set bits in a shared dirty mask and request a rebind. executeBindings later copies
 * the comment's fields into texts, images and visibilities. Two position-tagged click listeners
 * send taps on the avatar and the block area back through handleItemClick, which calls the
 * presenter with the field values held at tap time. The dirty mask is read and cleared under the
 * object lock, so setters only record work and views are updated in a single pass.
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
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsPressVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class NewsCommentCompactItemBindingImpl extends NewsCommentCompactItemBinding implements PositionClickListener.PositionClickCallback {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no bound expression to their slot in the bindings array, here slots
     * 17 and 18, so the base class can still hold them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.expandTextView, 18);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final TextView readNumText;
    @NonNull
    private final QMUIRoundLinearLayout readNumLayout;
    @NonNull
    private final QMUIRadiusImageView logoImage;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout dividerLayout;
    @NonNull
    private final QMUIRoundLinearLayout blockLayout;
    @NonNull
    private final QMUIRadiusImageView headImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final QMUIRoundLinearLayout normalLayout;
    @NonNull
    private final QMUIRadiusImageView coverImage;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final QMUIRadiusImageView logoImage2;
    @NonNull
    private final TextView appNameText2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;

    // dirty flag: 0x1 presenter, 0x2 comment, 0x4 position, 0x8 all
    private long mDirtyFlags = -1L;

    public NewsCommentCompactItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indices 0 to 18, are mapped: tagged views fill 0 to 16 and the id-only
        // views from sViewsWithIds fill 17 and 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private NewsCommentCompactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the base class is the number of observable slots, matching the single
        // slot 0 that setPresenter registers.
        super(bindingComponent, root, 1
                , (ExpandableTextView) bindings[18]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[17]
        );
        // Each tag is cleared after mapping so the layout markers do not stay on the views.
        this.avatar.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readNumText = (TextView) bindings[10];
        this.readNumText.setTag(null);
        this.readNumLayout = (QMUIRoundLinearLayout) bindings[11];
        this.readNumLayout.setTag(null);
        this.logoImage = (QMUIRadiusImageView) bindings[12];
        this.logoImage.setTag(null);
        this.appNameText = (TextView) bindings[13];
        this.appNameText.setTag(null);
        this.divider = (View) bindings[14];
        this.divider.setTag(null);
        this.dividerLayout = (LinearLayout) bindings[15];
        this.dividerLayout.setTag(null);
        this.blockLayout = (QMUIRoundLinearLayout) bindings[16];
        this.blockLayout.setTag(null);
        this.headImage = (QMUIRadiusImageView) bindings[2];
        this.headImage.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.normalLayout = (QMUIRoundLinearLayout) bindings[5];
        this.normalLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[6];
        this.coverImage.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.logoImage2 = (QMUIRadiusImageView) bindings[8];
        this.logoImage2.setTag(null);
        this.appNameText2 = (TextView) bindings[9];
        this.appNameText2.setTag(null);
        // setRootTag lets this binding be found again from its root view.
        setRootTag(root);
        // listeners
        clickListener1 = new PositionClickListener(this, 1);
        // Action codes 1 and 2 are what handleItemClick switches on; executeBindings attaches 1 to
        // the avatar and 2 to the block layout.
        clickListener2 = new PositionClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass both attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7, 16 and 24 are the same ids the setters pass to notifyPropertyChanged; any other
        // id returns false so the caller knows the variable is not part of this layout.
        if (7 == variableId) {
            setComment((NewsCommtBean) variable);
        } else if (16 == variableId) {
            // A value that is not an Integer throws ClassCastException here, while null is
            // accepted.
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setPresenter((NewsPressVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setComment(@Nullable NewsCommtBean comment) {
        this.comment = comment;
        // Only the flag update is locked; the field itself is written before the lock is taken.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable NewsPressVModel presenter) {
        // Registering the presenter in slot 0 makes its change notifications arrive through
        // onFieldChange.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Replaces the mask instead of or-ing into it, because 0x8 alone passes both the 0x8 listener
     * test and the 0xa view test in executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from any setter or invalidateAll until the next executeBindings
        // clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListener(NewsPressVModel dataListener, int fieldId) {
        // Only field id 0, a change of the whole presenter, marks it dirty; any other id returns
        // false so no rebind is triggered.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeListener((NewsPressVModel) object, fieldId);
        }
        return false;
    }

    @Override
    public final void handleItemClick(int action, View view) {
        // Both actions read the fields when the tap happens, so they use the latest setter values
        // even if no rebind has run yet.
        switch (action) {
            case 1: {
                // presenter, position
                NewsPressVModel presenter = this.presenter;
                Integer position = this.position;
                boolean temp0 = false;
                temp0 = (presenter) != (null);
                // With no presenter the tap is ignored.
                if (temp0) {
                    presenter.postIndex(position);
                }
                break;
            }
            case 2: {
                // presenter, comment, position
                NewsPressVModel presenter = this.presenter;
                NewsCommtBean comment = this.comment;
                Integer position = this.position;
                boolean temp0 = false;
                boolean temp1 = false;
                temp0 = (presenter) != (null);
                temp1 = (comment) != (null);
                // Deletion needs both a presenter and a comment to supply the id; position is
                // passed as it stands, which may be null.
                if (temp0 && temp1) {
                    presenter.toDelete(comment.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the mask under the lock keeps any flag that a setter sets during
        // this pass for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int commentIsNormal = 0;
        boolean chose = false;
        String title = null;
        String appName = null;
        boolean show = false;
        String appLogo = null;
        String userName = null;
        String cover = null;
        String readNum = null;
        String createTime = null;
        String headImg = null;
        NewsCommtBean comment = this.comment;
        boolean isNormal = false;
        Drawable avatarAndroidDrawable = null;
        int showGone = 0;
        int showVISIBLEGone = 0;
        int isNormalVISIBLEGone = 0;
        int isNormalGoneVISIBLE = 0;

        // 0xa is 0x2 (comment) plus 0x8 (all); a change of the presenter or position alone skips
        // this block because no view here shows them.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null comment every local keeps its default (isNormal, chose and show false,
            // strings null), so texts are cleared and images are loaded with null.
            if (comment != null) {
                // read IS_NORMAL
                commentIsNormal = comment.is_normal();
                // read CHOSE
                chose = comment.getChose();
                // read TITLE
                title = comment.getTitle();
                // read APP_NAME
                appName = comment.getApp_name();
                // read SHOW
                show = comment.getShow();
                // read APP_LOGO
                appLogo = comment.getApp_logo();
                // read USER_NAME
                userName = comment.getUser_name();
                // read COVER
                cover = comment.getCover();
                // read READ_NUM
                readNum = comment.getRead_num();
                // read CREATE_AT
                createTime = comment.getCreate_at();
                // read HEADIMG
                headImg = comment.getHeadimg();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // These higher bits only record which branch was taken, on the local copy; nothing
                // later in this method tests them.
                dirtyFlags |= chose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= show ? (0x200L | 0x800L) : (0x100L | 0x400L);
            }
            // Only an is_normal value of exactly 1 counts as normal, so 0 or 2 both show
            // readNumLayout and hide normalLayout.
            isNormal = commentIsNormal == 1;

            // The drawable is resolved from the avatar's own context, so that view's theme
            // applies.
            avatarAndroidDrawable = chose ? (AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)) : (AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off));

            // The two show values are opposites: with show true the avatar is visible and both
            // divider views are gone, and with show false the reverse holds.
            showGone = show ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            showVISIBLEGone = show ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isNormal ? (0x80L | 0x2000L) : (0x40L | 0x1000L);
            }

            isNormalVISIBLEGone = isNormal ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            isNormalGoneVISIBLE = isNormal ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Listeners are attached only on a full rebind because the listener objects are final and
        // never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(clickListener1);
            this.blockLayout.setOnClickListener(clickListener2);
        }
        // Every view is rewritten even if only one comment field changed, since the mask tracks
        // the comment as a whole.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarAndroidDrawable);
            this.avatar.setVisibility(showVISIBLEGone);
            TextViewBindingAdapter.setText(this.readNumText, readNum);
            this.readNumLayout.setVisibility(isNormalGoneVISIBLE);
            // The app logo URL feeds both logoImage and logoImage2, and appName feeds both app
            // name texts, so the two layouts always show the same app.
            ImageBindings.loadUrl(this.logoImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            this.divider.setVisibility(showGone);
            this.dividerLayout.setVisibility(showGone);
            ImageBindings.loadUrl(this.headImage, headImg, null);
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.timeText, createTime);
            this.normalLayout.setVisibility(isNormalVISIBLEGone);
            ImageBindings.loadUrl(this.coverImage, cover, null);
            TextViewBindingAdapter.setText(this.titleText, title);
            ImageBindings.loadUrl(this.logoImage2, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText2, appName);
        }
    }

}
