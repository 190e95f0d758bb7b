/*
 * Binds one praise row: setPraise, setPosition and setHandler store a variable, raise bit 2, 4 or
 * 1 in mDirtyFlags and request a rebind, and executeBindings snapshots and clears the bits to
 * decide what to refresh. A praise change or full invalidation (bit 2 or 8) rewrites every view
 * from the praise fields, computing a member icon, several visibilities and a series title. Only
 * bit 8 attaches the two click listeners, and taps on the icon image and the action layout reach
 * handleItemClick with ids 1 and 2. The handler is the single observable slot, so its
 * notifications raise the same bit as setHandler.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;

public class ItemLikeMeansBindingImpl extends ItemLikeMeansBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
    }

    // views
    @NonNull
    private final QMUIRoundLinearLayout mContainer;
    @NonNull
    private final QMUIRoundLinearLayout mTimeContainer;
    @NonNull
    private final QMUIRadiusImageView mCoverImage;
    @NonNull
    private final TextView mAppNameView;
    @NonNull
    private final View mDivider;
    @NonNull
    private final LinearLayout mInfoLayout;
    @NonNull
    private final QMUIRoundLinearLayout mActionLayout;
    @NonNull
    private final QMUIRadiusImageView mHeadImage;
    @NonNull
    private final TextView mUserNameView;
    @NonNull
    private final TextView mCreateAtView;
    @NonNull
    private final QMUIRoundLinearLayout mStatusLayout;
    @NonNull
    private final TextView mSeriesTitleView;
    @NonNull
    private final QMUIRadiusImageView mAppLogoImage;
    @NonNull
    private final TextView mAppNameLabel;
    @NonNull
    private final TextView mReadNumView;
    // variables
    private long mDirtyFlags = -1L;

    // click listeners
    @NonNull
    private final android.view.View.OnClickListener mLikeClickListener;
    /**
     * The listener ids choose the action in handleItemClick: the root listener (1) goes on the
     * icon image, the like listener (2) on the action layout.
     */
    @NonNull
    private final android.view.View.OnClickListener mRootClickListener;

    public ItemLikeMeansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots (0 to 17) from the inflated root for the private constructor
        // to unpack.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemLikeMeansBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setHandler registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1],
                (LinearLayout) bindings[16],
                (TextView) bindings[17]);
        // Each setTag(null) clears the layout tag that mapBindings read to locate that view.
        this.iconImage.setTag(null);
        this.mContainer = (QMUIRoundLinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mTimeContainer = (QMUIRoundLinearLayout) bindings[10];
        this.mTimeContainer.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[11];
        this.mCoverImage.setTag(null);
        this.mAppNameView = (TextView) bindings[12];
        this.mAppNameView.setTag(null);
        this.mDivider = (View) bindings[13];
        this.mDivider.setTag(null);
        this.mInfoLayout = (LinearLayout) bindings[14];
        this.mInfoLayout.setTag(null);
        this.mActionLayout = (QMUIRoundLinearLayout) bindings[15];
        this.mActionLayout.setTag(null);
        this.mHeadImage = (QMUIRadiusImageView) bindings[2];
        this.mHeadImage.setTag(null);
        this.mUserNameView = (TextView) bindings[3];
        this.mUserNameView.setTag(null);
        this.mCreateAtView = (TextView) bindings[4];
        this.mCreateAtView.setTag(null);
        this.mStatusLayout = (QMUIRoundLinearLayout) bindings[5];
        this.mStatusLayout.setTag(null);
        this.mSeriesTitleView = (TextView) bindings[6];
        this.mSeriesTitleView.setTag(null);
        this.mAppLogoImage = (QMUIRadiusImageView) bindings[7];
        this.mAppLogoImage.setTag(null);
        this.mAppNameLabel = (TextView) bindings[8];
        this.mAppNameLabel.setTag(null);
        this.mReadNumView = (TextView) bindings[9];
        this.mReadNumView.setTag(null);
        setRootTag(root);
        // listeners
        this.mLikeClickListener = new PositionClickListener(this, 2);
        this.mRootClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setPraise((MyPraiseBean) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setHandler((LikeMeMeansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPraise(@Nullable MyPraiseBean Praise) {
        this.praise = Praise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 7 matches the praise id in setVariable; the rebind is only scheduled here, and
        // executeBindings runs later.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings, so a position change alone refreshes no
            // view and only affects the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable LikeMeMeansViewModel Handler) {
        // Moves observer slot 0 from the previous handler to the new one, so the new handler's
        // notifications reach onFieldChange.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 8 alone; since 8 & 0xa is non-zero, the next pass still
            // re-derives every view and attaches the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true for any set bit, including bits 1 and 4 that executeBindings does not act
        // on.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each PositionClickListener, not a row position; the position
        // comes from the field.
        switch(sourceId) {
            case 1: {
                // handler.onPositionChanged(position)
                LikeMeMeansViewModel Handler = handler;
                Integer Position = position;
                // A null handler makes the icon tap do nothing; a null position is still passed
                // through.
                if (Handler != null) {
                    Handler.onPositionChanged(Position);
                }
                break;
            }
            case 2: {
                // handler.confirmDelete(praise.getId(), position)
                LikeMeMeansViewModel Handler = handler;
                MyPraiseBean Praise = praise;
                Integer Position = position;
                // The action-layout tap needs both a handler and a praise, because the praise id
                // is sent along with the position.
                if (Handler != null && Praise != null) {
                    Handler.confirmDelete(Praise.getId(), Position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags;
        // Snapshot and clear under the lock, so a bit raised by a setter during this pass survives
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once so every value below comes from the same praise even if setPraise runs
        // meanwhile.
        final MyPraiseBean praise = this.praise;
        String praiseAppLogo = null;
        String praiseUserName = null;
        String praiseAppName = null;
        String praiseHeadimg = null;
        String praiseCreateAt = null;
        String praiseReadNum = null;
        String praiseSeriesTitleJavaLangObjectPRLPraiseTitle = null;
        Drawable Iconandroid_databindingAdapterDrawableViewProgrammaticIconImagePraiseChose1False = null;
        int Glandroid_databindingAdapterIntViewProgrammaticIconImagePraiseShowElseFalseVisibleGone = 0;
        int Glandroid_databindingAdapterIntViewProgrammaticTimeContainerPraiseShowElseFalse2VisibleGone = 0;
        int praiseNormalVisibleGone = 0;
        int praiseNormalGoneVisible = 0;

        // 0xa is bit 2 (praise) plus bit 8 (full rebind). After invalidateAll, 8 & 0xa = 8 and the
        // block runs; after setPosition alone, 4 & 0xa = 0 and it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            // Each value falls back when praise is null: 0 for normal, false for chose and show,
            // null for the strings.
            final int praise_normal = (praise != null) ? praise.is_normal() : 0;
            final boolean praiseChose = (praise != null) ? praise.getChose() : false;
            final String praiseTitle = (praise != null) ? praise.getTitle() : null;
            praiseAppName = (praise != null) ? praise.getApp_name() : null;
            final boolean praiseShow = (praise != null) ? praise.getShow() : false;
            praiseAppLogo = (praise != null) ? praise.getApp_logo() : null;
            praiseUserName = (praise != null) ? praise.getUser_name() : null;
            praiseReadNum = (praise != null) ? praise.getRead_num() : null;
            praiseCreateAt = (praise != null) ? praise.getCreate_at() : null;
            praiseHeadimg = (praise != null) ? praise.getHeadimg() : null;
            final String praiseSeriesTitle = (praise != null) ? praise.getSeries_title() : null;

            dirtyFlags |= praiseChose ? 0x20L : 0x10L;
            if (praiseShow) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400L;
            }
            final boolean praise_normalInt1 = praise_normal == 1;

            // The member drawable is gy_member_on when chose is true and gy_member_off otherwise,
            // resolved with the icon image's context.
            Iconandroid_databindingAdapterDrawableViewProgrammaticIconImagePraiseChose1False = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), praiseChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // Show true hides the divider and info layout and shows the icon image; show false,
            // which is also the null-praise case, does the reverse.
            Glandroid_databindingAdapterIntViewProgrammaticTimeContainerPraiseShowElseFalse2VisibleGone = (praiseShow) ? View.GONE : View.VISIBLE;
            Glandroid_databindingAdapterIntViewProgrammaticIconImagePraiseShowElseFalseVisibleGone = (praiseShow) ? View.VISIBLE : View.GONE;
            // Concatenation renders null as the text null. Series title A and title B give A:B,
            // and a null praise gives null:null.
            final String praiseSeriesTitleJavaLangObjectPRL = praiseSeriesTitle + ":";

            if (praise_normalInt1) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x2000L;
            } else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x1000L;
            }
            // Only normal exactly 1 shows mStatusLayout and hides mTimeContainer; 0 or any other
            // value swaps them.
            praiseNormalVisibleGone = praise_normalInt1 ? View.VISIBLE : View.GONE;
            praiseNormalGoneVisible = praise_normalInt1 ? View.GONE : View.VISIBLE;
            praiseSeriesTitleJavaLangObjectPRLPraiseTitle = praiseSeriesTitleJavaLangObjectPRL + praiseTitle;
        }
        // Uses the same mask as the derivation block, so views are written only on a pass that has
        // just computed their values.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, Iconandroid_databindingAdapterDrawableViewProgrammaticIconImagePraiseChose1False);
            this.iconImage.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticIconImagePraiseShowElseFalseVisibleGone);
            this.mTimeContainer.setVisibility(praiseNormalGoneVisible);
            // mCoverImage and mAppLogoImage both load the app logo url; mHeadImage loads the head
            // image url.
            ImageBindings.loadUrl(this.mCoverImage, praiseAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameView, praiseAppName);
            this.mDivider.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticTimeContainerPraiseShowElseFalse2VisibleGone);
            this.mInfoLayout.setVisibility(Glandroid_databindingAdapterIntViewProgrammaticTimeContainerPraiseShowElseFalse2VisibleGone);
            ImageBindings.loadUrl(this.mHeadImage, praiseHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mUserNameView, praiseUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCreateAtView, praiseCreateAt);
            this.mStatusLayout.setVisibility(praiseNormalVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSeriesTitleView, praiseSeriesTitleJavaLangObjectPRLPraiseTitle);
            ImageBindings.loadUrl(this.mAppLogoImage, praiseAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameLabel, praiseAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReadNumView, praiseReadNum);
        }
        // Bit 8 is set only by invalidateAll, so the listeners are attached on the first pass and
        // after later full invalidations, not on praise changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(mRootClickListener);
            this.mActionLayout.setOnClickListener(mLikeClickListener);
        }
    }

    /**
     * Only slot 0, the handler registered by setHandler, is observed; other slots report no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHandlerChanged((LikeMeMeansViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-object notification. It raises bit 1 and returns true so a rebind is
     * scheduled, though bit 1 alone refreshes no view; other field ids are ignored.
     */
    private boolean onHandlerChanged(LikeMeMeansViewModel Handler, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
