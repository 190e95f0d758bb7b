/*
 * Binds one ApplyOrderList entry to a list-row layout: a cover image, a title, a start–end time
 * range and a full address built from province, city, county and address. Setting the order marks
 * the binding dirty and requests a rebind. executeBindings later takes the dirty bits under the
 * lock, clears them, reads the order's getters and writes the results into the four bound views.
 * Both the setters and the binding pass use mDirtyFlags, guarded by synchronizing on this.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public class ApplyOrderItemBindingImpl extends ApplyOrderItemBinding {

    /**
     * No included layouts; sViewsWithIds maps only R.id.tv_money, to slot 5 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_money, 5);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.QMUIRadiusImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ApplyOrderItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots hold the root panel at 0, the four bound views at 1–4 and tv_money at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ApplyOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags drops the binding markers once each view has been taken from the
        // bindings array.
        this.panel.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so the views show the current order as soon as the binding is
        // built.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the "rebind everything" bit; executeBindings treats it like a changed order
            // because its mask is 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from the view model, counts as pending even if
            // executeBindings would not touch a view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 routes to the order and 24 to the view model; any other id is rejected by returning
        // false.
        if (7 == variableId) {
            setApplyOrder((com.vallavel.gaogao.model.ApplyOrderList) variable);
        }
        else if (24 == variableId) {
            setViewModel((com.vallavel.gaogao.viewmodel.FreeListVModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyOrder(@Nullable com.vallavel.gaogao.model.ApplyOrderList ApplyOrder) {
        this.mApplyOrder = ApplyOrder;
        synchronized(this) {
            // Bit 0x2 falls inside executeBindings' 0x6 mask, so the next pass rereads every order
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.FreeListVModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model; other ids are not observed, so they report no
                // change.
                return onViewModelChanged((com.vallavel.gaogao.viewmodel.FreeListVModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.vallavel.gaogao.viewmodel.FreeListVModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so it makes hasPendingBindings true but
                        // changes no view.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String applyOrderStart_time = null;
        java.lang.String applyOrderTitle = null;
        java.lang.String applyOrderCounty = null;
        java.lang.String applyOrderProvince = null;
        java.lang.String applyOrderEnd_time = null;
        java.lang.String applyOrderCover = null;
        com.vallavel.gaogao.model.ApplyOrderList applyOrder = mApplyOrder;
        java.lang.String applyOrderAddress = null;
        java.lang.String applyOrderCity = null;
        java.lang.String applyOrderProvinceApplyOrderCity = null;
        java.lang.String applyOrderStart_timeApplyOrderEnd_time = null;
        java.lang.String applyOrderProvinceApplyOrderCityApplyOrderCounty = null;
        java.lang.String applyOrderProvinceApplyOrderCityApplyOrderCountyApplyOrderAddress = null;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null order every string stays null, and Java concatenation turns each null
            // into the text "null". The time line then reads "null-null".
            if (applyOrder != null) {
                // read order.start_time
                applyOrderStart_time = applyOrder.getStart_time();
                // read order.title
                applyOrderTitle = applyOrder.getTitle();
                // read order.county
                applyOrderCounty = applyOrder.getCounty();
                // read order.province
                applyOrderProvince = applyOrder.getProvince();
                // read order.end_time
                applyOrderEnd_time = applyOrder.getEnd_time();
                // read order.cover
                applyOrderCover = applyOrder.getCover();
                // read order.address
                applyOrderAddress = applyOrder.getAddress();
                // read order.city
                applyOrderCity = applyOrder.getCity();
            }


                // read (order.province) + (order.city)
                applyOrderProvinceApplyOrderCity = (applyOrderProvince) + (applyOrderCity);
                // read (((order.start_time) + ("-")) + (order.end_time))
                applyOrderStart_timeApplyOrderEnd_time = (((applyOrderStart_time) + ("-")) + (applyOrderEnd_time));
                // read (((order.province) + (order.city)) + (order.county))
                applyOrderProvinceApplyOrderCityApplyOrderCounty = ((applyOrderProvinceApplyOrderCity) + (applyOrderCounty));
                // read (((((order.province) + (order.city)) + (order.county)) + (order.address)))
                applyOrderProvinceApplyOrderCityApplyOrderCountyApplyOrderAddress = ((applyOrderProvinceApplyOrderCityApplyOrderCounty) + (applyOrderAddress));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The cover URL is passed through as is, including null when there is no order.
            com.torverio.base.binding.ImageBindings.loadUrl(this.mboundView1, applyOrderCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, applyOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, applyOrderStart_timeApplyOrderEnd_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, applyOrderProvinceApplyOrderCityApplyOrderCountyApplyOrderAddress);
        }
    }
}
