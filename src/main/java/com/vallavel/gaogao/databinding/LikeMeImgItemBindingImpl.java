/*
 * Binds one list item to a MyPraiseBean, a position and a LikeMeImgVModel. Each setter stores its
 * value, sets a dirty bit, notifies and requests a rebind. executeBindings reads the bean once and
 * sets the texts, image URLs, visibilities and the check icon when the praise bit or the
 * full-rebind bit is set; it attaches two click listeners only on a full rebind. Clicks go through
 * PositionClickListener to handleItemClick, which reads the current view model, bean and position
 * at click time and calls selectIndex or confirmDelete. Bits 0x1 and 0x4 are set but never tested
 * by executeBindings, so view-model and position changes only affect what clicks read.
 */
package com.vallavel.gaogao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.MyPraiseBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class LikeMeImgItemBindingImpl extends LikeMeImgItemBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views with R.id.ll and R.id.tv_time are placed in slots 17 and 18, which the
        // superclass receives as its LinearLayout and TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 17);
        sViewsWithIds.put(R.id.tv_time, 18);
    }
    // 0x1 view model, 0x2 praise, 0x4 position, 0x8 full rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final QMUIRoundLinearLayout mLayoutRoot;
    @NonNull
    private final TextView mTvReadNum;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutRead;
    @NonNull
    private final QMUIRadiusImageView mImgAppLogo;
    @NonNull
    private final TextView mTvAppName;
    @NonNull
    private final View mDivider;
    @NonNull
    private final LinearLayout mLayoutSub;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutClick;
    @NonNull
    private final QMUIRadiusImageView mImgHead;
    @NonNull
    private final TextView mTvUserName;
    @NonNull
    private final TextView mTvCreateAt;
    @NonNull
    private final QMUIRoundLinearLayout mLayoutBadge;
    @NonNull
    private final QMUIRadiusImageView mImgCover;
    @NonNull
    private final TextView mTvSeries;
    @NonNull
    private final QMUIRadiusImageView mImgAppLogo2;
    @NonNull
    private final TextView mTvAppName2;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public LikeMeImgItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 19 slots: 0 to 16 are the bound views below, and 17 and 18 are the
        // id-mapped ones.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LikeMeImgItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields; only the view model uses one, under id
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // iconImage is slot 1; it gets the check drawable and the id-1 click listener.
        this.iconImage.setTag(null);
        this.mLayoutRoot = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.mLayoutRoot.setTag(null);
        this.mTvReadNum = (android.widget.TextView) bindings[10];
        this.mTvReadNum.setTag(null);
        this.mLayoutRead = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[11];
        this.mLayoutRead.setTag(null);
        this.mImgAppLogo = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[12];
        this.mImgAppLogo.setTag(null);
        this.mTvAppName = (android.widget.TextView) bindings[13];
        this.mTvAppName.setTag(null);
        this.mDivider = (android.view.View) bindings[14];
        this.mDivider.setTag(null);
        this.mLayoutSub = (android.widget.LinearLayout) bindings[15];
        this.mLayoutSub.setTag(null);
        this.mLayoutClick = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[16];
        this.mLayoutClick.setTag(null);
        this.mImgHead = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mImgHead.setTag(null);
        this.mTvUserName = (android.widget.TextView) bindings[3];
        this.mTvUserName.setTag(null);
        this.mTvCreateAt = (android.widget.TextView) bindings[4];
        this.mTvCreateAt.setTag(null);
        this.mLayoutBadge = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mLayoutBadge.setTag(null);
        this.mImgCover = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6];
        this.mImgCover.setTag(null);
        this.mTvSeries = (android.widget.TextView) bindings[7];
        this.mTvSeries.setTag(null);
        this.mImgAppLogo2 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[8];
        this.mImgAppLogo2.setTag(null);
        this.mTvAppName2 = (android.widget.TextView) bindings[9];
        this.mTvAppName2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback2 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        // Replaces the all-ones start value with 0x8, so the first pass binds both the bean fields
        // and the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 7, 16 and 24 match the ids each setter passes to notifyPropertyChanged. Any
            // other id returns false and changes nothing, and a value of the wrong type fails its
            // cast.
            if (7 == variableId) {
                setPraise(
                    (com.vallavel.gaogao.model.MyPraiseBean) variable
                );
            } else if (16 == variableId) {
                setPosition(
                    (java.lang.Integer) variable
                );
            } else if (24 == variableId) {
                setViewModel(
                    (com.vallavel.gaogao.viewmodel.LikeMeImgVModel) variable
                );
            } else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPraise(@Nullable com.vallavel.gaogao.model.MyPraiseBean praise) {
        // mBean is the field that both executeBindings and handleItemClick read.
        this.mBean = praise;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer position) {
        // The position is bound to no view. handleItemClick reads it when a click happens, so a
        // new value takes effect on the next click even without a rebind.
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.LikeMeImgVModel ViewModel) {
        // Registers the view model under local id 0, so its change events reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Assigns instead of ORing, so pending bits 0x1 to 0x4 are dropped; this is harmless because
     * 0x8 also covers the bean fields in executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void handleItemClick(int id, View view) {
        // The id is the one given to PositionClickListener in the constructor; ids other than 1 or
        // 2 do nothing.
        switch(id) {
            case 1: {
                    // read viewModel, position
                    final com.vallavel.gaogao.viewmodel.LikeMeImgVModel viewModel = mPresenter;
                    final java.lang.Integer position = mPosition;
                    final boolean viewModelNonNull = (viewModel != null) ? true : false;
                // With no view model the click is ignored.
                if(viewModelNonNull) {
                    viewModel.selectIndex(position);
                }
                break;
            }
            case 2: {
                    // read viewModel, praise, position
                    final com.vallavel.gaogao.viewmodel.LikeMeImgVModel viewModel = mPresenter;
                    final com.vallavel.gaogao.model.MyPraiseBean praise = mBean;
                    final java.lang.Integer position = mPosition;
                    final boolean viewModelNonNull = (viewModel != null) ? true : false;
                    final boolean praiseNonNull = (praise != null) ? true : false;
                    final boolean andpraiseNonNull = viewModelNonNull  &&  praiseNonNull;
                // Needs both the view model and the bean, because confirmDelete takes the bean's
                // id together with the current position.
                if(andpraiseNonNull) {
                    viewModel.confirmDelete(praise.getId(), position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so that setter calls made during this pass queue another
        // rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so every view in this pass is set from the same
        // object.
        MyPraiseBean praise = mBean;
        // These defaults stand when the bean is null. For example, is_normal 0 and show false give
        // mLayoutBadge GONE, mLayoutRead VISIBLE, iconImage GONE, and the divider and sub layout
        // VISIBLE.
        int praiseIsNormal = 0;
        boolean praiseChose = false;
        boolean praiseShow = false;
        java.lang.String praiseTitle = null;
        java.lang.String praiseAppName = null;
        java.lang.String praiseAppLogo = null;
        java.lang.String praiseUserName = null;
        java.lang.String praiseCover = null;
        java.lang.String praiseReadNum = null;
        java.lang.String praiseCreateAt = null;
        java.lang.String praiseHeadimg = null;
        java.lang.String praiseSeriesTitle = null;
        Drawable praiseChoseDrawable = null;
        // p_show_8_0
        int pShow80 = 0;
        // p_show_0_8
        int pShow08 = 0;
        int praiseIsNormalVisibility = 0;
        int praiseNotNormalVisibility = 0;
        java.lang.String praiseSeriesText = null;

        // 0xa is the praise bit 0x2 or the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (praise != null) {
                    praiseIsNormal = praise.is_normal();
                    praiseChose = praise.getChose();
                    praiseTitle = praise.getTitle();
                    praiseAppName = praise.getApp_name();
                    praiseShow = praise.getShow();
                    praiseAppLogo = praise.getApp_logo();
                    praiseUserName = praise.getUser_name();
                    praiseCover = praise.getCover();
                    praiseReadNum = praise.getRead_num();
                    praiseCreateAt = praise.getCreate_at();
                    praiseHeadimg = praise.getHeadimg();
                    praiseSeriesTitle = praise.getSeries_title();
                }
            // Bits 0x10 to 0x2000 are set only on the local copy to record which branch was taken;
            // no later step in this method tests them.
            if((dirtyFlags & 0xaL) != 0) {
                if(praiseChose) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(praiseShow) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

            boolean praiseIsNormal1 = praiseIsNormal == 1;
            // The member drawable is chosen by chose (gy_member_on when true, off otherwise) and
            // loaded with iconImage's context.
            praiseChoseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(iconImage.getContext(), praiseChose ? R.drawable.gy_member_on : R.drawable.gy_member_off);
            // 8 and 0 are the values of View.GONE and View.VISIBLE. When show is true, iconImage
            // is visible and the divider and sub layout are gone; when it is false, the reverse
            // holds.
            pShow80 = ((praiseShow) ? (8) : (0));
            pShow08 = ((praiseShow) ? (0) : (8));
            // Java concatenation turns a null title into the text "null", so a null bean gives
            // "null:null" in mTvSeries.
            java.lang.String praiseSeriesTitleColon = praiseSeriesTitle + ":";
            if((dirtyFlags & 0xaL) != 0) {
                if(praiseIsNormal1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }

            // Only is_normal == 1 counts as normal: the badge shows and the read-count layout
            // hides. Any other value, such as 0 or 2, does the opposite.
            praiseIsNormalVisibility = ((praiseIsNormal1) ? (0) : (8));
            praiseNotNormalVisibility = ((praiseIsNormal1) ? (8) : (0));
            praiseSeriesText = praiseSeriesTitleColon + praiseTitle;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, praiseChoseDrawable);
            this.iconImage.setVisibility(pShow08);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvReadNum, praiseReadNum);
            this.mLayoutRead.setVisibility(praiseNotNormalVisibility);
            // The app logo URL and app name each fill two views: mImgAppLogo/mTvAppName and
            // mImgAppLogo2/mTvAppName2.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mImgAppLogo, praiseAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAppName, praiseAppName);
            this.mDivider.setVisibility(pShow80);
            this.mLayoutSub.setVisibility(pShow80);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mImgHead, praiseHeadimg, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvUserName, praiseUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvCreateAt, praiseCreateAt);
            this.mLayoutBadge.setVisibility(praiseIsNormalVisibility);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mImgCover, praiseCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvSeries, praiseSeriesText);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mImgAppLogo2, praiseAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvAppName2, praiseAppName);
        }
        // The listeners need no rebinding when data changes, because handleItemClick reads
        // mPresenter, mBean and mPosition at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.iconImage.setOnClickListener(mCallback1);
            this.mLayoutClick.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the view model, is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.viewmodel.LikeMeImgVModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.LikeMeImgVModel presenter, int fieldId) {
        // Only fieldId 0, the any-property change, sets bit 0x1 and reports a change; events for
        // specific properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
