/*
 * Binds one compact praise list row: it copies fields of a MyPraiseBean into the row's views and
 * routes six clicks to a PraiseMeansViewModel together with the row position. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock, and it refreshes views only when the praise bit or
 * the full-invalidate bit is set. The presenter is also observed through slot 0, so a whole-object
 * change notification from it marks the row dirty. Click handling reads presenter, praise and
 * position at the moment of the click, not at bind time.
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
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

/**
 * Acts as the callback for each PositionClickListener it creates, which is how handleItemClick
 * receives one action number per clicked view.
 */
public class MyPraiseCompactItemBindingImpl extends MyPraiseCompactItemBinding implements PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that carry an id but take no bound expression; mapBindings stores them at indexes 23
     * and 24 of the binding array so the constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 23);
        sViewsWithIds.put(R.id.tv_time, 24);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout rootLayout;
    @NonNull
    private final LinearLayout likeLayout;
    @NonNull
    private final TextView transmitText;
    @NonNull
    private final LinearLayout collectLayout;
    @NonNull
    private final TextView commentText;
    @NonNull
    private final LinearLayout likeIconLayout;
    @NonNull
    private final ImageView likeIcon;
    @NonNull
    private final TextView likeText;
    @NonNull
    private final LinearLayout commentLayout;
    @NonNull
    private final ImageView collectIcon;
    @NonNull
    private final TextView collectText;
    @NonNull
    private final LinearLayout normalLayout;
    @NonNull
    private final View divider;
    @NonNull
    private final LinearLayout seriesLayout;
    @NonNull
    private final QMUIRoundLinearLayout playLayout;
    @NonNull
    private final TextView seriesText;
    @NonNull
    private final QMUIRadiusImageView appLogoImage;
    @NonNull
    private final TextView appNameText;
    @NonNull
    private final TextView readNumText;
    @NonNull
    private final LinearLayout readLayout;
    @NonNull
    private final QMUIRadiusImageView appLogoImage2;
    @NonNull
    private final TextView appNameText2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener4;
    @NonNull
    private final android.view.View.OnClickListener clickListener5;
    @NonNull
    private final android.view.View.OnClickListener clickListener1;
    @NonNull
    private final android.view.View.OnClickListener clickListener2;
    @NonNull
    private final android.view.View.OnClickListener clickListener6;
    @NonNull
    private final android.view.View.OnClickListener clickListener3;

    // dirty flag: 0x1 presenter, 0x2 praise, 0x4 position, 0x8 all
    private long mDirtyFlags = -1L;

    /**
     * The count 25 is the size of the array mapBindings fills, and it must cover every index the
     * private constructor casts, 0 through 24.
     */
    public MyPraiseCompactItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MyPraiseCompactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot in the base class; slot 0 is filled with the
        // presenter by updateRegistration in setPresenter.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[23]
                , (TextView) bindings[24]
        );
        // Bound views have their tag reset to null once mapBindings has located them, leaving the
        // tag free afterwards.
        this.avatar.setTag(null);
        this.rootLayout = (QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.likeLayout = (LinearLayout) bindings[10];
        this.likeLayout.setTag(null);
        this.transmitText = (TextView) bindings[11];
        this.transmitText.setTag(null);
        this.collectLayout = (LinearLayout) bindings[12];
        this.collectLayout.setTag(null);
        this.commentText = (TextView) bindings[13];
        this.commentText.setTag(null);
        this.likeIconLayout = (LinearLayout) bindings[14];
        this.likeIconLayout.setTag(null);
        this.likeIcon = (ImageView) bindings[15];
        this.likeIcon.setTag(null);
        this.likeText = (TextView) bindings[16];
        this.likeText.setTag(null);
        this.commentLayout = (LinearLayout) bindings[17];
        this.commentLayout.setTag(null);
        this.collectIcon = (ImageView) bindings[18];
        this.collectIcon.setTag(null);
        this.collectText = (TextView) bindings[19];
        this.collectText.setTag(null);
        this.normalLayout = (LinearLayout) bindings[2];
        this.normalLayout.setTag(null);
        this.divider = (View) bindings[20];
        this.divider.setTag(null);
        this.seriesLayout = (LinearLayout) bindings[21];
        this.seriesLayout.setTag(null);
        this.playLayout = (QMUIRoundLinearLayout) bindings[22];
        this.playLayout.setTag(null);
        this.seriesText = (TextView) bindings[3];
        this.seriesText.setTag(null);
        this.appLogoImage = (QMUIRadiusImageView) bindings[4];
        this.appLogoImage.setTag(null);
        this.appNameText = (TextView) bindings[5];
        this.appNameText.setTag(null);
        this.readNumText = (TextView) bindings[6];
        this.readNumText.setTag(null);
        this.readLayout = (LinearLayout) bindings[7];
        this.readLayout.setTag(null);
        this.appLogoImage2 = (QMUIRadiusImageView) bindings[8];
        this.appLogoImage2.setTag(null);
        this.appNameText2 = (TextView) bindings[9];
        this.appNameText2.setTag(null);
        setRootTag(root);
        // listeners
        clickListener4 = new PositionClickListener(this, 4);
        clickListener5 = new PositionClickListener(this, 5);
        clickListener1 = new PositionClickListener(this, 1);
        clickListener2 = new PositionClickListener(this, 2);
        clickListener6 = new PositionClickListener(this, 6);
        clickListener3 = new PositionClickListener(this, 3);
        // Sets the full-invalidate bit so that the first executeBindings attaches the listeners
        // and fills every view.
        invalidateAll();
    }

    /**
     * Dispatches by numeric variable id to the typed setters; the ids match those passed to
     * notifyPropertyChanged below. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            // A value of the wrong type for a known id fails here with ClassCastException.
            setPresenter((PraiseMeansViewModel) variable);
        } else if (7 == variableId) {
            setPraise((MyPraiseBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable PraiseMeansViewModel presenter) {
        // Moves the observation in slot 0 from the old presenter to the new one, so onFieldChange
        // only hears from the current presenter.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            // Bit 0x1 alone updates no view in executeBindings; the click code reads
            // this.presenter when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setPraise(@Nullable MyPraiseBean praise) {
        this.praise = praise;
        synchronized (this) {
            // Bit 0x2 is one of the two bits in mask 0xa that make executeBindings rewrite every
            // data-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 alone triggers no view update; position is only read by handleItemClick.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x8 alone; 0x8 still
            // passes both the 0xa and 0x8 checks in executeBindings, so no update is lost.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll until the next executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onChangeListener(PraiseMeansViewModel dataListener, int fieldId) {
        // Only field id 0 counts; a notification for any other field returns false and causes no
        // rebind.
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
        // Slot 0 is the only observed slot, matching the registration in setPresenter.
        switch (localFieldId) {
            case 0:
                return onChangeListener((PraiseMeansViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Action numbers map to views as wired in executeBindings: 1 avatar, 2 likeLayout, 3
     * collectLayout, 4 likeIconLayout, 5 commentLayout, 6 playLayout. With no presenter, every
     * click is ignored.
     */
    @Override
    public final void handleItemClick(int action, View view) {
        switch (action) {
            case 1: {
                // presenter, position
                PraiseMeansViewModel presenter = this.presenter;
                Integer position = this.position;
                boolean temp0 = false;
                temp0 = (presenter) != (null);
                if (temp0) {
                    // Only the presenter must be non-null here; position is passed as is, even
                    // when null.
                    presenter.markRemoved(position);
                }
                break;
            }
            case 2: {
                // presenter, praise, position
                PraiseMeansViewModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                Integer position = this.position;
                boolean temp0 = false;
                temp0 = (presenter) != (null);
                if (temp0) {
                    // praise and position are forwarded even when null; only the presenter is
                    // checked.
                    presenter.share(praise, position);
                }
                break;
            }
            case 3: {
                // presenter, praise
                PraiseMeansViewModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                boolean temp0 = false;
                boolean temp1 = false;
                temp0 = (presenter) != (null);
                temp1 = (praise) != (null);
                if (temp0 && temp1) {
                    // Needs both presenter and praise, and passes praise fields instead of the
                    // position.
                    presenter.showCommentDialog(praise.is_normal(), praise.getDatum_id(), praise.getUrl_id(), praise.getSwitch_open());
                }
                break;
            }
            case 4: {
                // presenter, praise, position
                PraiseMeansViewModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                Integer position = this.position;
                boolean temp0 = false;
                boolean temp1 = false;
                temp0 = (presenter) != (null);
                temp1 = (praise) != (null);
                if (temp0 && temp1) {
                    // Actions 4 and 6 make the same delete call with the praise id and position,
                    // so two different views lead to one behaviour.
                    presenter.delete(praise.getId(), position);
                }
                break;
            }
            case 5: {
                // presenter, praise, position
                PraiseMeansViewModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                Integer position = this.position;
                boolean temp0 = false;
                boolean temp1 = false;
                temp0 = (presenter) != (null);
                temp1 = (praise) != (null);
                if (temp0 && temp1) {
                    // Passes the same praise identifiers as action 3, plus the position.
                    presenter.collect(praise.is_normal(), praise.getDatum_id(), praise.getUrl_id(), position);
                }
                break;
            }
            case 6: {
                // presenter, praise, position
                PraiseMeansViewModel presenter = this.presenter;
                MyPraiseBean praise = this.praise;
                Integer position = this.position;
                boolean temp0 = false;
                boolean temp1 = false;
                temp0 = (presenter) != (null);
                temp1 = (praise) != (null);
                if (temp0 && temp1) {
                    presenter.delete(praise.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock, so a setter that runs
        // while the views are being updated sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int praiseIsCollect = 0;
        int praiseIsNormal = 0;
        int praiseIsLike = 0;
        boolean chose = false;
        boolean show = false;
        String likeNum = null;
        String appName = null;
        String appLogo = null;
        String readNum = null;
        String seriesTitle = null;
        String collectNum = null;
        String transmitNum = null;
        String title = null;
        String commentNum = null;
        // Read once into a local, so every value in this pass comes from a single bean reference.
        MyPraiseBean praise = this.praise;
        boolean isCollect = false;
        boolean isNormal = false;
        boolean isLike = false;
        Drawable avatarAndroidDrawable = null;
        Drawable collectIconAndroidDrawable = null;
        Drawable likeIconAndroidDrawable = null;
        int showGone = 0;
        int showVISIBLEGone = 0;
        int isNormalVISIBLEGone = 0;
        int isNormalGoneVISIBLE = 0;
        String seriesTitleColon = null;
        String seriesTitleColonTitle = null;

        // 0xa is 0x8 (all) or 0x2 (praise), so changes to the presenter or position alone skip
        // this block. With a null praise, every value keeps its default: null strings, 0 flags,
        // and false for chose and show.
        if ((dirtyFlags & 0xaL) != 0) {
            if (praise != null) {
                // read IS_COLLECT
                praiseIsCollect = praise.is_collect();
                // read IS_NORMAL
                praiseIsNormal = praise.is_normal();
                // read APP_NAME
                appName = praise.getApp_name();
                // read COLLECT_NUM
                collectNum = praise.getCollect_num();
                // read READ_NUM
                readNum = praise.getRead_num();
                // read IS_LIKE
                praiseIsLike = praise.is_like();
                // read SERIES_TITLE
                seriesTitle = praise.getSeries_title();
                // read CHOSE
                chose = praise.getChose();
                // read TITLE
                title = praise.getTitle();
                // read SHOW
                show = praise.getShow();
                // read APP_LOGO
                appLogo = praise.getApp_logo();
                // read TRANSMIT_NUM
                transmitNum = praise.getTransmit_num();
                // read COMMENT_NUM
                commentNum = praise.getComment_num();
                // read LIKE_NUM
                likeNum = praise.getLike_num();
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= chose ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= show ? (0x8000L | 0x20000L) : (0x4000L | 0x10000L);
            }
            // Only exactly 1 counts as true; 0, 2 or any other number gives false. For example,
            // is_collect 1 shows the blue star drawable and 0 shows the plain one.
            isCollect = praiseIsCollect == 1;
            isNormal = praiseIsNormal == 1;
            isLike = praiseIsLike == 1;

            // Java string concatenation turns a null seriesTitle into the text null. For example,
            // series A and title B give A:B, while a null series with title B gives null:B.
            seriesTitleColon = seriesTitle + ":";

            // chose picks the member-on or member-off drawable, resolved through the avatar's own
            // context.
            avatarAndroidDrawable = chose ? (AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_on)) : (AppCompatResources.getDrawable(avatar.getContext(), R.drawable.gy_member_off));

            // show=true makes the avatar VISIBLE and both the divider and seriesLayout GONE;
            // show=false flips all three.
            showGone = show ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            showVISIBLEGone = show ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isCollect ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isNormal ? (0x80L | 0x200L) : (0x40L | 0x100L);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= isLike ? 0x2000L : 0x1000L;
            }

            collectIconAndroidDrawable = isCollect ? (AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.gy_start_blue)) : (AppCompatResources.getDrawable(collectIcon.getContext(), R.drawable.gy_start));

            // is_normal 1 shows normalLayout and hides readLayout; any other value does the
            // reverse, so exactly one of the two is visible.
            isNormalVISIBLEGone = isNormal ? (android.view.View.VISIBLE) : (android.view.View.GONE);

            isNormalGoneVISIBLE = isNormal ? (android.view.View.GONE) : (android.view.View.VISIBLE);

            if (isLike) {
                likeIconAndroidDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.gy_zan);
            } else {
                likeIconAndroidDrawable = AppCompatResources.getDrawable(likeIcon.getContext(), R.drawable.gy_zan_off);
            }

            seriesTitleColonTitle = seriesTitleColon + title;
        }
        // Listeners are attached only on a full invalidate. They are final and read bound values
        // at click time, so a new praise needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(clickListener1);
            this.likeLayout.setOnClickListener(clickListener2);
            this.collectLayout.setOnClickListener(clickListener3);
            this.likeIconLayout.setOnClickListener(clickListener4);
            this.commentLayout.setOnClickListener(clickListener5);
            this.playLayout.setOnClickListener(clickListener6);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All data-driven views are written in one block, so a praise change refreshes every
            // one of them, including those whose value did not change.
            ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarAndroidDrawable);
            this.avatar.setVisibility(showVISIBLEGone);
            TextViewBindingAdapter.setText(this.transmitText, transmitNum);
            TextViewBindingAdapter.setText(this.commentText, commentNum);
            ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeIconAndroidDrawable);
            TextViewBindingAdapter.setText(this.likeText, likeNum);
            ImageViewBindingAdapter.setImageDrawable(this.collectIcon, collectIconAndroidDrawable);
            TextViewBindingAdapter.setText(this.collectText, collectNum);
            this.normalLayout.setVisibility(isNormalVISIBLEGone);
            this.divider.setVisibility(showGone);
            this.seriesLayout.setVisibility(showGone);
            TextViewBindingAdapter.setText(this.seriesText, seriesTitleColonTitle);
            // The same logo URL and app name each feed two views, appLogoImage/appNameText and
            // appLogoImage2/appNameText2.
            ImageBindings.loadUrl(this.appLogoImage, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText, appName);
            TextViewBindingAdapter.setText(this.readNumText, readNum);
            this.readLayout.setVisibility(isNormalGoneVISIBLE);
            ImageBindings.loadUrl(this.appLogoImage2, appLogo, null);
            TextViewBindingAdapter.setText(this.appNameText2, appName);
        }
    }

}
