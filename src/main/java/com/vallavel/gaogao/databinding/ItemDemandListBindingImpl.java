/*
 * Binds one demand list row: it takes the row's views from the inflated layout once, then copies a
 * DemandListBean's fields and a DemandListVModel's status color and text into them. Setters and
 * presenter change events only mark bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and updates only the views whose inputs changed. Bit 0x1
 * marks the presenter, 0x2 the bean and 0x4 a full invalidation; the status views follow any of
 * these bits, while the bean's views follow only 0x2 or 0x4.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallavel.gaogao.R;

public class ItemDemandListBindingImpl extends com.vallavel.gaogao.databinding.ItemDemandListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression get fixed slots here: the text view at
        // 10 and the flow layout at 11, both handed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.flowlayout, 11);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mCoverImage;
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout mCoverLayout;
    @NonNull
    private final android.widget.TextView mContentText;
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView2 mAppLogoImage;
    @NonNull
    private final android.widget.TextView mAppNameText;
    @NonNull
    private final android.widget.TextView mReadNumText;
    @NonNull
    private final android.widget.LinearLayout mOverLayout;
    @NonNull
    private final android.widget.TextView mMoneyText;
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x4. It is guarded by this object's monitor
     * because setters may run on another thread.
     */
    private long mDirtyFlags = -1L;

    public ItemDemandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11, which fits the highest fixed slot 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDemandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by setPresenter as slot 0; slots 11, 0, 10 and
        // 1 feed the superclass's view fields, and the rest are kept here.
        super(bindingComponent, root, 1
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        // Each setTag(null) clears the layout tag that mapBindings used to find the view.
        this.roundLayout.setTag(null);
        this.mCoverImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mCoverLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[3];
        this.mCoverLayout.setTag(null);
        this.mContentText = (android.widget.TextView) bindings[4];
        this.mContentText.setTag(null);
        this.mAppLogoImage = (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[5];
        this.mAppLogoImage.setTag(null);
        this.mAppNameText = (android.widget.TextView) bindings[6];
        this.mAppNameText.setTag(null);
        this.mReadNumText = (android.widget.TextView) bindings[7];
        this.mReadNumText.setTag(null);
        this.mOverLayout = (android.widget.LinearLayout) bindings[8];
        this.mOverLayout.setTag(null);
        this.mMoneyText = (android.widget.TextView) bindings[9];
        this.mMoneyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll must come after every view field is assigned, because the pass it requests
        // touches all of them.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x4 rather than OR-ing it in; both masks in executeBindings include 0x4,
     * so the next pass rewrites every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 24 route to the typed setters, and any other id returns false; a value of the
        // wrong type fails the cast with ClassCastException.
        if (7 == variableId) {
            setDemandBean((com.vallavel.gaogao.model.DemandListBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.vallavel.gaogao.vmodel.DemandListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandBean(@Nullable com.vallavel.gaogao.model.DemandListBean DemandBean) {
        this.mDemandBean = DemandBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.vallavel.gaogao.vmodel.DemandListVModel Presenter) {
        // Registers the presenter in observable slot 0, replacing any earlier one, so its change
        // events come back through onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((com.vallavel.gaogao.vmodel.DemandListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(com.vallavel.gaogao.vmodel.DemandListVModel Presenter, int fieldId) {
        // Only fieldId 0 is handled: it marks the presenter bit and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock means a setter running during this pass
        // sets fresh bits for another pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String statusText = null;
        int isOver = 0;
        int statusColor = 0;
        com.vallavel.gaogao.vmodel.DemandListVModel presenter = mPresenter;
        java.lang.String demandBeanAppName = null;
        com.vallavel.gaogao.model.DemandListBean demandBean = mDemandBean;
        java.lang.String demandBeanAppLogo = null;
        java.lang.String demandBeanMoney = null;
        java.lang.String demandBeanCover = null;
        int isOverValueInteger2ViewGONEViewVISIBLE = 0;
        boolean isOverValueInteger2 = false;
        java.lang.String demandBeanRead_num = null;
        java.lang.String demandBeanTitle = null;

        // Example: after only setPresenter the snapshot is 0x1, so this block runs but both 0x6
        // checks fail; the bean's texts and images stay as they are and only the status tint and
        // text are recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
                if((dirtyFlags & 0x6L) != 0) {
                        if (demandBean != null) {
                            demandBeanAppName = demandBean.getApp_name();
                            demandBeanAppLogo = demandBean.getApp_logo();
                            demandBeanMoney = demandBean.getMoney();
                            demandBeanCover = demandBean.getCover();
                            demandBeanRead_num = demandBean.getRead_num();
                            demandBeanTitle = demandBean.getTitle();
                        }
                }
                // isOver is read even when the bean did not change, because the status lookups
                // below need it after a presenter-only change; a null bean gives 0.
                isOver = demandBean != null?demandBean.is_over():0;
                // status color and text depend on both the presenter and the bean
                statusColor = presenter != null?presenter.getStatusColor(isOver):0;
                statusText = presenter != null?presenter.getStatusText(isOver):null;
                if((dirtyFlags & 0x6L) != 0) {
                        isOverValueInteger2 = (isOver) == (2);
                        if((dirtyFlags & 0x6L) != 0) {
                            if(isOverValueInteger2) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }

                            // Only isOver equal to 2 hides mOverLayout; 0, which also covers a
                            // null bean, or any other value leaves it VISIBLE.
                            isOverValueInteger2ViewGONEViewVISIBLE = ((isOverValueInteger2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // With a null bean every string stays null, so the texts are cleared and loadUrl receives
        // null urls.
        if ((dirtyFlags & 0x6L) != 0) {
            com.torverio.base.binding.ImageBindings.loadUrl(this.mCoverImage, demandBeanCover, null);
            com.torverio.base.binding.ImageBindings.loadUrl(this.mAppLogoImage, demandBeanAppLogo, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAppNameText, demandBeanAppName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mReadNumText, demandBeanRead_num);
            this.mOverLayout.setVisibility(isOverValueInteger2ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMoneyText, demandBeanMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, demandBeanTitle);
        }
        // With a null presenter the tint gets 0 and the text gets null.
        if ((dirtyFlags & 0x7L) != 0) {
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.mCoverLayout, statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mContentText, statusText);
        }
    }
}
