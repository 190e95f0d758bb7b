/*
 * Binds one demand list item's views from a DemandListBean and a DemandHomeViewModel using a bit
 * set of dirty flags. Each setter stores its variable, sets its bit under the object lock and
 * requests a rebind: 0x1 for the view model, 0x2 for the demand, and 0x4 for a full invalidate.
 * executeBindings then reads and clears the flags at once. The demand's text and image fields are
 * reapplied only when bit 0x2 or 0x4 is set, while the status colour and label, which need both
 * objects, are reapplied on any bit.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.DemandListBean;
import com.vallavel.gaogao.viewmodel.DemandHomeViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

public class DemandItemBindingImpl extends DemandItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by binding tag; their numbers are their slots in the
        // 11-entry array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.flowlayout, 10);
    }

    @NonNull
    private final QMUIRadiusImageView mCoverImage;

    @NonNull
    private final QMUIRoundLinearLayout mCardLayout;

    @NonNull
    private final TextView mSaleText;

    @NonNull
    private final QMUIRadiusImageView2 mLogoImage;

    @NonNull
    private final TextView mNameText;

    @NonNull
    private final TextView mReadNumText;

    @NonNull
    private final TextView mMoneyText;

    /**
     * Starts with every bit set, so the item counts as pending before the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public DemandItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DemandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TagFlowLayout) bindings[10]
                , (QMUIRoundLinearLayout) bindings[0]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
        );
        // Clearing the binding tags left on the inflated views; setRootTag then links the root to
        // this binding.
        this.container.setTag(null);
        this.mCoverImage = (QMUIRadiusImageView) bindings[2];
        this.mCoverImage.setTag(null);
        this.mCardLayout = (QMUIRoundLinearLayout) bindings[3];
        this.mCardLayout.setTag(null);
        this.mSaleText = (TextView) bindings[4];
        this.mSaleText.setTag(null);
        this.mLogoImage = (QMUIRadiusImageView2) bindings[5];
        this.mLogoImage.setTag(null);
        this.mNameText = (TextView) bindings[6];
        this.mNameText.setTag(null);
        this.mReadNumText = (TextView) bindings[7];
        this.mReadNumText.setTag(null);
        this.mMoneyText = (TextView) bindings[8];
        this.mMoneyText.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Accepts only the two variable ids that the setters also pass to notifyPropertyChanged;
        // any other id returns false so the caller knows nothing was set.
        if (7 == variableId) {
            setDemand((DemandListBean) variableValue);
        } else if (24 == variableId) {
            setViewModel((DemandHomeViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDemand(@Nullable DemandListBean Demand) {
        this.demand = Demand;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable DemandHomeViewModel ViewModel) {
        // Observes the view model under local field id 0, which is why onFieldChange routes case 0
        // to onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DemandHomeViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DemandHomeViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the view model bit dirty; any other property change is ignored and
        // reports false, so no rebind follows from it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 falls inside both masks in executeBindings, so
            // every view is rebound anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter running during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String demandApp_logo = null;
        java.lang.String demandMoney = null;
        java.lang.String demandCover = null;
        java.lang.String demandTitle = null;
        java.lang.String demandApp_name = null;
        java.lang.String demandRead_num = null;
        java.lang.String viewModelStatusLabeDemandIsOver = null;
        DemandListBean demand = this.demand;
        int demandIsOver = 0;
        long followDirtyFlags = dirtyFlags;
        DemandHomeViewModel viewModel = this.viewModel;
        // Example: after only setViewModel, the flags are 0x1; 0x1 & 7 is nonzero, so the status
        // is computed, but 0x1 & 6 is zero, so the demand's strings are neither read nor applied.
        long diffVs = followDirtyFlags & 7;
        int viewModelStatusColorDemandIsOver = 0;
        if (diffVs != 0) {
            diffVs = followDirtyFlags & 6;
            if (diffVs != 0) {
                if (demand != null) {
                    demandApp_logo = demand.getApp_logo();
                    demandMoney = demand.getMoney();
                    demandCover = demand.getCover();
                    demandTitle = demand.getTitle();
                    demandApp_name = demand.getApp_name();
                    demandRead_num = demand.getRead_num();
                }
            }
            // Read outside the 0x6 check because the status also changes with the view model
            // alone. With no demand, 0 is passed to statusColor and statusLabel.
            if (demand != null) {
                demandIsOver = demand.is_over();
            }
            // With no view model, colour 0 and a null label stay and are still applied below.
            if (viewModel != null) {
                viewModelStatusColorDemandIsOver = viewModel.statusColor(demandIsOver);
                viewModelStatusLabeDemandIsOver = viewModel.statusLabel(demandIsOver);
            }
        }
        // All six demand-derived views are set together; a null demand clears them with null URLs
        // and texts.
        if ((followDirtyFlags & 6) != 0) {
            ImageBindings.loadUrl(mCoverImage, demandCover, null);
            ImageBindings.loadUrl(mLogoImage, demandApp_logo, null);
            TextViewBindingAdapter.setText(mNameText, demandApp_name);
            TextViewBindingAdapter.setText(mReadNumText, demandRead_num);
            TextViewBindingAdapter.setText(mMoneyText, demandMoney);
            TextViewBindingAdapter.setText(subtitle, demandTitle);
        }
        // Runs on any dirty bit, because the tint and label depend on both the demand's over state
        // and the view model.
        if ((followDirtyFlags & 7) != 0) {
            RoundLayoutBindings.setLinearBackgroundTint(mCardLayout, viewModelStatusColorDemandIsOver);
            TextViewBindingAdapter.setText(mSaleText, viewModelStatusLabeDemandIsOver);
        }
    }
}
