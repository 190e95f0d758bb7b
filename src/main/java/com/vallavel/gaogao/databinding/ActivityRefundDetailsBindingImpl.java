/*
 * Binds a RefundDetailsViewModel to a refund-details screen. Each run of executeBindings reads the
 * current value of the model's detail LiveData, takes the order's pay type, status and
 * order_refund record, and writes texts and visibilities into two dozen views. The view model is
 * stored in the inherited field presenter and observed in slot 0, and its detail LiveData is
 * observed in slot 1. A change to either sets a bit in mDirtyFlags under the object lock and
 * requests a rebind. Four PositionClickListener instances send taps back to handleItemClick, which
 * re-reads the detail value at click time to revoke the refund or copy express or refund data.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.BR;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.util.List;

public class ActivityRefundDetailsBindingImpl extends ActivityRefundDetailsBinding implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The recycler view is the only view mapped by id, in slot 26. Slots 0–25 are tagged views
        // taken in the constructor.
        sViewsWithIds.put(R.id.recycler_view, 26);
    }
    // views
    @NonNull
    private final QMUIRoundLinearLayout mboundView1;
    /**
     * Each mboundViewN holds slot N of the mapped array. The number is the slot, not a position on
     * screen.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView13;
    @NonNull
    private final QMUIRoundButton mboundView14;
    @NonNull
    private final QMUIRoundButton mboundView15;
    @NonNull
    private final QMUIRoundButton mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final QMUIRoundLinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final QMUIRoundButton mboundView7;
    @NonNull
    private final QMUIRoundLinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * The field names do not follow the ids: mCallback9 carries id 1, mCallback10 id 2,
     * mCallback11 id 3 and mCallback12 id 4.
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;

    public ActivityRefundDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array length: tagged slots 0–25 plus the recycler view in slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for the view model and 1 for its detail LiveData,
        // matching onFieldChange. Slots 16, 0 and 26 are handed to the super constructor.
        super(bindingComponent, root, 2
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (RecyclerView) bindings[26]
            );
        // actionButton and listLayout are set by the super constructor from slots 16 and 0. Their
        // binding tags are cleared here like the rest.
        this.actionButton.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView1 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Leaves the root as the only tagged view, marking it as owned by this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        mCallback9 = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        mCallback12 = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        mCallback10 = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 over the all-ones initial value. Because 0x7 includes 0x4, the first
                // pass computes every bound value and also attaches the four listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit is a change not yet written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 24 is the id of the view model variable. Any other id returns false, telling the
            // caller this binding did not take it.
            if (24 == variableId) {
                setViewModel((com.vallavel.gaogao.viewmodel.RefundDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.vallavel.gaogao.viewmodel.RefundDetailsViewModel ViewModel) {
        // Moves the slot 0 observer to the new model before storing it in presenter. A null
        // argument drops the observer and leaves presenter null.
        updateRegistration(0, ViewModel);
        this.presenter = ViewModel;
        synchronized(this) {
            // 0x1 is covered by mask 0x7, so a new model makes the next pass recompute every view
            // and re-register the detail LiveData.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.vallavel.gaogao.viewmodel.RefundDetailsViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.OrderDetailBean.DetailBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.vallavel.gaogao.viewmodel.RefundDetailsViewModel ViewModel, int fieldId) {
        // Only the whole-object notification, BR._all, marks the binding dirty. Single-property
        // notifications from the view model are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.vallavel.gaogao.model.OrderDetailBean.DetailBean> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A new detail value sets 0x2, which also falls under 0x7, so it recomputes
                    // every view too.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared in one locked step, so changes posted during the pass
            // schedule a new one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPayType = 0;
        java.lang.String viewModelPayTypeName = null;
        int viewModelOrderStatus = 0;
        java.lang.String viewModelDetailStatusRefundRefundNo = null;
        com.vallavel.gaogao.viewmodel.RefundDetailsViewModel viewModel = presenter;
        java.lang.String javaLangStringViewModelDetailStatusRefundRefundTimeJavaLangNull = null;
        int viewModelDetailStatusRefundStatus = 0;
        java.lang.String viewModelDetailStatusRefundRefundMoney = null;
        java.lang.String viewModelExpressResult = null;
        int viewModelRevokeVisibility = 0;
        java.lang.String viewModelDetailStatusRefundConsigneeAdd = null;
        int viewModelDetailStatusRefundRefundType = 0;
        List<String> viewModelDetailStatusRefundCaseTitle = null;
        java.lang.String viewModelDetailStatusRefundCaseTitle0 = null;
        java.lang.String viewModelDetailStatusRefundExpressNo = null;
        int viewModelShowDetailStatusInt = 0;
        java.lang.String viewModelDetailStatusRefundCreateAt = null;
        java.lang.String viewModelDetailStatusRefundConsigneeTel = null;
        boolean viewModelDetailStatusRefundStatusInt3 = false;
        int viewModelDetailStatusRefundStatusInt3ViewVISIBLEViewGONE = 0;
        boolean viewModelDetailStatusRefundExpressNoJavaLangObjectNull = false;
        int viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDetailStatusRefundExpressCompany = null;
        java.lang.String viewModelDetailStatusRefundConsigneeName = null;
        LiveData<OrderDetailBean.DetailBean> viewModelDetail = null;
        OrderDetailBean.DetailBean viewModelDetailGetValue = null;
        OrderDetailBean.OrderRefund viewModelDetailStatusRefund = null;

        // 0x7 covers all three bits, so any change (new model, new detail value or full
        // invalidate) recomputes every value below. There is no partial path as in files with
        // several masks.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetailLiveData();
                }
                // Called even when viewModelDetail is null. With no model, or after a model swap,
                // this drops the old detail observer.
                updateLiveDataRegistration(1, viewModelDetail);

                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }

                // With no detail value yet, the pay type and both statuses stay 0 and order_refund
                // stays null. The later calls then receive zeros.
                if (viewModelDetailGetValue != null) {
                    // read viewModel.detail.getValue().pay_type
                    viewModelPayType = viewModelDetailGetValue.getPay_type();
                    // read viewModel.detail.getValue().order_refund
                    viewModelDetailStatusRefund = viewModelDetailGetValue.getOrder_refund();
                    // read viewModel.detail.getValue().status
                    viewModelOrderStatus = viewModelDetailGetValue.getStatus();
                }
                // Called even when the detail is missing, in which case it gets the default pay
                // type 0.
                if (viewModel != null) {
                    // read viewModel.refundChannelName(viewModel.detail.getValue().pay_type)
                    viewModelPayTypeName = viewModel.refundChannelName(viewModelPayType);
                }

                // Without a refund record every string here stays null and status and refund_type
                // stay 0.
                if (viewModelDetailStatusRefund != null) {
                    // read viewModel.detail.getValue().order_refund.refund_no
                    viewModelDetailStatusRefundRefundNo = viewModelDetailStatusRefund.getRefund_no();
                    // read viewModel.detail.getValue().order_refund.refund_time
                    javaLangStringViewModelDetailStatusRefundRefundTimeJavaLangNull = viewModelDetailStatusRefund.getRefund_time();
                    // read viewModel.detail.getValue().order_refund.refund_money
                    viewModelDetailStatusRefundRefundMoney = viewModelDetailStatusRefund.getRefund_money();
                    // read viewModel.detail.getValue().order_refund.consignee_name
                    viewModelDetailStatusRefundConsigneeName = viewModelDetailStatusRefund.getConsignee_name();
                    // read viewModel.detail.getValue().order_refund.create_at
                    viewModelDetailStatusRefundCreateAt = viewModelDetailStatusRefund.getCreate_at();
                    // read viewModel.detail.getValue().order_refund.status
                    viewModelDetailStatusRefundStatus = viewModelDetailStatusRefund.getStatus();
                    // read viewModel.detail.getValue().order_refund.case_title
                    viewModelDetailStatusRefundCaseTitle = viewModelDetailStatusRefund.getCase_title();
                    // read viewModel.detail.getValue().order_refund.consignee_add
                    viewModelDetailStatusRefundConsigneeAdd = viewModelDetailStatusRefund.getConsignee_add();
                    // read viewModel.detail.getValue().order_refund.express_no
                    viewModelDetailStatusRefundExpressNo = viewModelDetailStatusRefund.getExpress_no();
                    // read viewModel.detail.getValue().order_refund.consignee_tel
                    viewModelDetailStatusRefundConsigneeTel = viewModelDetailStatusRefund.getConsignee_tel();
                    // read viewModel.detail.getValue().order_refund.express_company
                    viewModelDetailStatusRefundExpressCompany = viewModelDetailStatusRefund.getExpress_company();
                    // read viewModel.detail.getValue().order_refund.refund_type
                    viewModelDetailStatusRefundRefundType = viewModelDetailStatusRefund.getRefund_type();
                }

                // read viewModel.detail.getValue().order_refund.status == 3
                viewModelDetailStatusRefundStatusInt3 = (viewModelDetailStatusRefundStatus) == (3);
                // read viewModel.detail.getValue().order_refund.express_no == null
                viewModelDetailStatusRefundExpressNoJavaLangObjectNull = (viewModelDetailStatusRefundExpressNo) == (null);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailStatusRefundStatusInt3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelDetailStatusRefundExpressNoJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // With no model, both visibility ints stay 0, which is View.VISIBLE, and the
                // express text stays null. With a model but no detail, these get (0, 0), (null)
                // and (0, 0, 0).
                if (viewModel != null) {
                    // read viewModel.revokeVisibility(viewModel.detail.getValue().status, viewModel.detail.getValue().order_refund.status)
                    viewModelRevokeVisibility = viewModel.revokeVisibility(viewModelOrderStatus, viewModelDetailStatusRefundStatus);
                    // read viewModel.expressStatusText(viewModel.detail.getValue().order_refund.express_no)
                    viewModelExpressResult = viewModel.expressStatusText(viewModelDetailStatusRefundExpressNo);
                    // read viewModel.expressVisibility(viewModel.detail.getValue().status, viewModel.detail.getValue().order_refund.status, viewModel.detail.getValue().order_refund.refund_type)
                    viewModelShowDetailStatusInt = viewModel.expressVisibility(viewModelOrderStatus, viewModelDetailStatusRefundStatus, viewModelDetailStatusRefundRefundType);
                }
                // getFromList gives null instead of throwing when the index is out of range, so an
                // empty case_title list leaves the first-title text null.
                if (viewModelDetailStatusRefundCaseTitle != null) {
                    // read viewModel.detail.getValue().order_refund.case_title[0]
                    viewModelDetailStatusRefundCaseTitle0 = ViewDataBinding.getFromList(viewModelDetailStatusRefundCaseTitle, 0);
                }

                // read viewModel.detail.getValue().order_refund.status == 3 ? View.VISIBLE : View.GONE
                viewModelDetailStatusRefundStatusInt3ViewVISIBLEViewGONE = ((viewModelDetailStatusRefundStatusInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.detail.getValue().order_refund.express_no == null ? View.VISIBLE : View.GONE
                viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelDetailStatusRefundExpressNoJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.detail.getValue().order_refund.express_no == null ? View.GONE : View.VISIBLE
                viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelDetailStatusRefundExpressNoJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: express_no null shows actionButton and mboundView14 and hides mboundView15,
            // 17 and 18. A non-null number reverses all five. Refund status 3 alone shows
            // mboundView1.
            this.actionButton.setVisibility(viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelDetailStatusRefundStatusInt3ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelDetailStatusRefundConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDetailStatusRefundConsigneeTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelDetailStatusRefundConsigneeAdd);
            this.mboundView14.setVisibility(viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewVISIBLEViewGONE);
            this.mboundView15.setVisibility(viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView17.setVisibility(viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(viewModelDetailStatusRefundExpressNoJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelDetailStatusRefundExpressCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringViewModelDetailStatusRefundRefundTimeJavaLangNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelDetailStatusRefundExpressNo);
            // Written with TextView.setText directly rather than through the adapter used for the
            // other texts, so it is set again on every pass.
            this.mboundView21.setText(viewModelDetailStatusRefundCaseTitle0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelDetailStatusRefundRefundMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, viewModelDetailStatusRefundCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, viewModelDetailStatusRefundRefundNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPayTypeName);
            // Refund money is also written to mboundView22, and create_at to both mboundView6 and
            // mboundView23, so each value appears in two places.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelDetailStatusRefundRefundMoney);
            this.mboundView5.setVisibility(viewModelRevokeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailStatusRefundCreateAt);
            this.mboundView8.setVisibility(viewModelShowDetailStatusInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelExpressResult);
        }
        // Only a full invalidate sets 0x4, so listeners are attached once. They read presenter at
        // click time, so setViewModel needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView13.setOnClickListener(mCallback10);
            // mboundView14 carries id 3 (toRevoke) and is visible only while express_no is null.
            this.mboundView14.setOnClickListener(mCallback11);
            this.mboundView25.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.vallavel.gaogao.viewmodel.RefundDetailsViewModel viewModel = presenter;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.detail
        LiveData<OrderDetailBean.DetailBean> viewModelDetail = null;
        // viewModel.detail.getValue()
        OrderDetailBean.DetailBean viewModelDetailGetValue = null;
        // viewModel.detail.getValue().order_refund
        OrderDetailBean.OrderRefund viewModelDetailStatusRefund = null;

        // The null check is done once before the switch. With no model set, every tap id is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.toRevoke();
                }
                break;
            }
            // Walks model, detail LiveData, its current value and order_refund. A null at any link
            // ends the tap silently. Otherwise the consignee name, phone and address are passed in
            // that order.
            case 2: {
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetailLiveData();
                    if ((viewModelDetail) != (null)) {

                        viewModelDetailGetValue = viewModelDetail.getValue();
                        if ((viewModelDetailGetValue) != (null)) {

                            viewModelDetailStatusRefund = viewModelDetailGetValue.getOrder_refund();
                            if ((viewModelDetailStatusRefund) != (null)) {

                                viewModel.copyExpressInfo(viewModelDetailStatusRefund.getConsignee_name(), viewModelDetailStatusRefund.getConsignee_tel(), viewModelDetailStatusRefund.getConsignee_add());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {

                    viewModel.toRevoke();
                }
                break;
            }
            // The same null-guarded walk as id 2, but only the refund number is passed on.
            case 4: {
                if (viewModelJavaLangObjectNull) {

                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetailLiveData();
                    if ((viewModelDetail) != (null)) {

                        viewModelDetailGetValue = viewModelDetail.getValue();
                        if ((viewModelDetailGetValue) != (null)) {

                            viewModelDetailStatusRefund = viewModelDetailGetValue.getOrder_refund();
                            if ((viewModelDetailStatusRefund) != (null)) {

                                viewModel.copyText(viewModelDetailStatusRefund.getRefund_no());
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.detail
        flag 2 (0x4L): null
    flag mapping end*/
}
