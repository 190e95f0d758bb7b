/*
 * Binds one order row. It copies the order's title, cover, time range and address into the row,
 * asks OrderListViewModel for each action's visibility and for the status text and colour from the
 * order's state numbers, and forwards taps on six sub-layouts to the view model. Setters record
 * changes as bits in mDirtyFlags (0x1 presenter, 0x2 order, 0x4 position, 0x8 full refresh) and
 * request a rebind. executeBindings takes and clears the bits under the object lock and refreshes
 * only the groups they cover. Click handling reads the current fields at tap time, so a new
 * position needs no rebind.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ApplyOrderList;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemOnlineListBindingImpl extends ItemOnlineListBinding
        implements com.vallavel.gaogao.listener.PositionClickListener.PositionClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the tv_money id, which has no binding tag, to slot 17; together with slots 0 to 16 that
     * gives the 18 slots mapBindings is asked for.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();
    static {
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_money, 17);
    }
    // local fields
    private final QMUIRoundLinearLayout cancelButton;
    private final QMUIRoundLinearLayout payButton;
    private final QMUIRoundLinearLayout billLayout;
    private final QMUIRoundLinearLayout confirmButton;
    private final QMUIRoundLinearLayout detailLayout;
    private final LinearLayout stateLayout;
    private final QMUIRoundLinearLayout settleLayout;
    private final QMUIRadiusImageView coverImage;
    private final QMUIRoundLinearLayout invoiceButton;
    private final QMUIRoundLinearLayout progressLayout;
    private final TextView titleView;
    private final TextView startTimeView;
    private final TextView addressView;
    private final LinearLayout extraLayout;
    private final QMUIRoundLinearLayout orderDetailButton;
    /**
     * Starts with every bit set until the constructor's invalidateAll call leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    // callbacks
    private final View.OnClickListener invoiceClickListener;
    private final View.OnClickListener payClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener refundClickListener;

    public ItemOnlineListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemOnlineListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field (the presenter). Slot 0 is the round root, slot 17 becomes
        // textOne and slot 3 becomes textTwo.
        super(bindingComponent, root, 1
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[3]
        );
        this.roundLayout.setTag(null);
        this.cancelButton = (QMUIRoundLinearLayout) bindings[13];
        this.cancelButton.setTag(null);
        this.payButton = (QMUIRoundLinearLayout) bindings[12];
        this.payButton.setTag(null);
        this.billLayout = (QMUIRoundLinearLayout) bindings[8];
        this.billLayout.setTag(null);
        this.confirmButton = (QMUIRoundLinearLayout) bindings[15];
        this.confirmButton.setTag(null);
        this.detailLayout = (QMUIRoundLinearLayout) bindings[10];
        this.detailLayout.setTag(null);
        this.stateLayout = (LinearLayout) bindings[11];
        this.stateLayout.setTag(null);
        this.settleLayout = (QMUIRoundLinearLayout) bindings[14];
        this.settleLayout.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[1];
        this.coverImage.setTag(null);
        this.invoiceButton = (QMUIRoundLinearLayout) bindings[16];
        this.invoiceButton.setTag(null);
        this.progressLayout = (QMUIRoundLinearLayout) bindings[2];
        this.progressLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.startTimeView = (TextView) bindings[5];
        this.startTimeView.setTag(null);
        this.addressView = (TextView) bindings[6];
        this.addressView.setTag(null);
        this.extraLayout = (LinearLayout) bindings[7];
        this.extraLayout.setTag(null);
        this.orderDetailButton = (QMUIRoundLinearLayout) bindings[9];
        this.orderDetailButton.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // listeners
        invoiceClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 6);
        payClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 2);
        deleteClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 4);
        detailClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 1);
        cancelClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 5);
        refundClickListener = new com.vallavel.gaogao.listener.PositionClickListener(this, 3);
        // Schedules the first pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x8. Every check in executeBindings includes 0x8, so a full
     * pass still follows.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Uses the same ids 7, 24 and 16 that the setters pass to notifyPropertyChanged; any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 7:
                setApplyOrder((ApplyOrderList) variable);
                return true;
            case 24:
                setPresenter((com.vallavel.gaogao.viewmodel.OrderListViewModel) variable);
                return true;
            case 16:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 0x2 drives both the order texts and the state-based visibilities, so a new order
     * refreshes the whole row except the listeners.
     */
    @Override
    public void setApplyOrder(ApplyOrderList applyOrder) {
        this.applyOrder = applyOrder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * No check in executeBindings covers bit 0x4; the position is read only when a tap is handled.
     */
    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Observes the presenter as local field 0 before storing it. Bit 0x1 reruns only the
     * presenter-derived visibilities, status text and colour, not the order texts.
     */
    @Override
    public void setPresenter(com.vallavel.gaogao.viewmodel.OrderListViewModel presenter) {
        updateRegistration(0, presenter);
        this.presenter = presenter;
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
                return onChangePresenter((com.vallavel.gaogao.viewmodel.OrderListViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the all-properties notification and is the only one that marks the presenter
     * dirty; a single-property change returns false.
     */
    private boolean onChangePresenter(com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every case needs both a non-null presenter and a non-null order, and otherwise does nothing;
     * the position is passed on even when null. Cases 1 and 4 make the same call.
     */
    @Override
    public final void handleItemClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        Presenter.openInvoiceDetails(applyOrder.getId());
                    }
                }
                break;
            }
            case 2: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                java.lang.Integer position = this.position;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        Presenter.confirmCancel(applyOrder.getId(), position);
                    }
                }
                break;
            }
            case 3: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        // Money and pay type are read from the order at tap time, not from the
                        // last binding.
                        Presenter.showPayDialog(applyOrder.getId(), applyOrder.getMoney(), applyOrder.getPay_type());
                    }
                }
                break;
            }
            case 4: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        Presenter.openInvoiceDetails(applyOrder.getId());
                    }
                }
                break;
            }
            case 5: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                java.lang.Integer position = this.position;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        Presenter.confirmDelete(applyOrder.getId(), position);
                    }
                }
                break;
            }
            case 6: {
                com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
                ApplyOrderList applyOrder = this.applyOrder;
                java.lang.Integer position = this.position;
                boolean PresenterJavaLangObjectNull = (Presenter) != (null);
                boolean applyOrderJavaLangObjectNull = (applyOrder) != (null);
                if (PresenterJavaLangObjectNull) {
                    if (applyOrderJavaLangObjectNull) {
                        Presenter.confirmRefund(applyOrder.getId(), position);
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter called while views are being
        // updated marks a new set for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.vallavel.gaogao.model.ApplyOrderList applyOrder = this.applyOrder;
        com.vallavel.gaogao.viewmodel.OrderListViewModel Presenter = this.presenter;
        java.lang.String applyOrderTitle = null;
        java.lang.String applyOrderCover = null;
        java.lang.String applyOrderTimeRange = null;
        java.lang.String applyOrderFullAddress = null;
        java.lang.String statusText = null;
        int refundButtonVisibility = 0;
        int payButtonVisibility = 0;
        int refundVisibility = 0;
        int deleteVisibility = 0;
        int statusColor = 0;
        int cancelVisibility = 0;
        int completeVisibility = 0;
        int invoiceVisibility = 0;
        int billLayoutVisibility = 0;

        // 0xb covers presenter, order and full refresh; the inner 0xa narrows that to order and
        // full refresh.
        if ((dirtyFlags & 0xbL) != 0) {

            // Builds the display strings by plain concatenation. Start 09:00 and end 11:00 give
            // 09:00-11:00, and province, city, county and address are joined with no separator. A
            // null part appears as the text null, so a null order gives null-null for the time
            // range.
            if ((dirtyFlags & 0xaL) != 0) {
                java.lang.String applyOrderAddress = null;
                java.lang.String applyOrderEndTime = null;
                java.lang.String applyOrderCounty = null;
                java.lang.String applyOrderCity = null;
                java.lang.String applyOrderProvince = null;
                java.lang.String applyOrderStartTime = null;

                if (applyOrder != null) {
                    // read applyOrder.title
                    applyOrderTitle = applyOrder.getTitle();
                    // read applyOrder.address
                    applyOrderAddress = applyOrder.getAddress();
                    // read applyOrder.cover
                    applyOrderCover = applyOrder.getCover();
                    // read applyOrder.end_time
                    applyOrderEndTime = applyOrder.getEnd_time();
                    // read applyOrder.county
                    applyOrderCounty = applyOrder.getCounty();
                    // read applyOrder.city
                    applyOrderCity = applyOrder.getCity();
                    // read applyOrder.province
                    applyOrderProvince = applyOrder.getProvince();
                    // read applyOrder.start_time
                    applyOrderStartTime = applyOrder.getStart_time();
                }

                // read applyOrder.province+applyOrder.city
                java.lang.String applyOrderProvinceAndCity = (applyOrderProvince + applyOrderCity);
                // read (applyOrder.start_time)+("-")
                java.lang.String applyOrderStartTimeAndDash = (applyOrderStartTime + "-");
                // read (applyOrder.province+applyOrder.city)+(applyOrder.county)
                java.lang.String applyOrderRegion = (applyOrderProvinceAndCity + applyOrderCounty);
                // read ((applyOrder.start_time)+("-"))+(applyOrder.end_time)
                applyOrderTimeRange = (applyOrderStartTimeAndDash + applyOrderEndTime);
                // read ((applyOrder.province+applyOrder.city)+(applyOrder.county))+(applyOrder.address)
                applyOrderFullAddress = (applyOrderRegion + applyOrderAddress);
            }
            // When the order is null the state numbers stay 0 and the bill info null, and the
            // presenter is still asked for visibilities with those values.
            int applyOrderRefundState = 0;
            int applyOrderCancelState = 0;
            int applyOrderShNum = 0;
            int applyOrderPayState = 0;
            com.vallavel.gaogao.model.ApplyOrderList.BillInfo applyOrderBillInfo = null;
            if (applyOrder != null) {
                // read applyOrder.refund_state
                applyOrderRefundState = applyOrder.getRefund_state();
                // read applyOrder.cancel_state
                applyOrderCancelState = applyOrder.getCancel_state();
                // read applyOrder.sh_num
                applyOrderShNum = applyOrder.getSh_num();
                // read applyOrder.pay_state
                applyOrderPayState = applyOrder.getPay_state();
                // read applyOrder.bill_info
                applyOrderBillInfo = applyOrder.getBill_info();
            }

            // Without a presenter every visibility stays 0, which is View.VISIBLE, the status text
            // stays null and the colour stays 0, so every state-driven part is shown.
            if (Presenter != null) {
                refundButtonVisibility = Presenter.getRefundButtonVisibility(applyOrderRefundState, applyOrderCancelState);
                payButtonVisibility = Presenter.getPayButtonVisibility(applyOrderRefundState, applyOrderCancelState);
                refundVisibility = Presenter.getRefundVisibility(applyOrderRefundState, applyOrderShNum, applyOrderCancelState);
                deleteVisibility = Presenter.getDeleteVisibility(applyOrderRefundState, applyOrderShNum, applyOrderCancelState);
                statusText = Presenter.getStatusText(applyOrderPayState, applyOrderRefundState, applyOrderCancelState);
                statusColor = Presenter.getStatusColor(applyOrderPayState, applyOrderRefundState, applyOrderCancelState);
                cancelVisibility = Presenter.getCancelVisibility(applyOrderPayState, applyOrderCancelState);
                completeVisibility = Presenter.getCompleteVisibility(applyOrderPayState, applyOrderCancelState);
                invoiceVisibility = Presenter.getInvoiceVisibility(applyOrderPayState, applyOrderCancelState, applyOrderBillInfo);
            }

            // The bill layout is shown only when bill_info is non-null. The 0x10 and 0x20 bits set
            // here go only into the local copy and are not read later.
            if ((dirtyFlags & 0xaL) != 0) {
                boolean applyOrderBillInfoIsNull = applyOrderBillInfo == null;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= applyOrderBillInfoIsNull ? 0x20L : 0x10L;
                }
                // read applyOrder.bill_info == null ? View.GONE : View.VISIBLE
                billLayoutVisibility = applyOrderBillInfoIsNull ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }

        // The order texts, the cover and the bill layout's visibility are written only when the
        // order changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
            com.torverio.base.binding.ImageBindings.loadUrl(this.coverImage, applyOrderCover, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, applyOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeView, applyOrderTimeRange);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, applyOrderFullAddress);
            this.billLayout.setVisibility(billLayoutVisibility);
        }
        // Listeners are attached only on a full refresh. Taps map as follows: detailLayout calls
        // showPayDialog, payButton and billLayout open invoice details, cancelButton calls
        // confirmDelete, confirmButton calls confirmRefund and orderDetailButton calls
        // confirmCancel.
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailLayout.setOnClickListener(this.refundClickListener);
            this.payButton.setOnClickListener(this.deleteClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.invoiceClickListener);
            this.billLayout.setOnClickListener(this.detailClickListener);
            this.orderDetailButton.setOnClickListener(this.payClickListener);
        }
        // Targets pair as follows: payButton takes invoiceVisibility, invoiceButton takes
        // payButtonVisibility, confirmButton takes refundButtonVisibility, settleLayout takes
        // refundVisibility, cancelButton takes deleteVisibility, stateLayout takes
        // completeVisibility and extraLayout takes cancelVisibility. The status colour tints
        // progressLayout and the status text goes to textTwo.
        if ((dirtyFlags & 0xbL) != 0) {
            this.stateLayout.setVisibility(completeVisibility);
            this.payButton.setVisibility(invoiceVisibility);
            this.cancelButton.setVisibility(deleteVisibility);
            this.settleLayout.setVisibility(refundVisibility);
            this.confirmButton.setVisibility(refundButtonVisibility);
            this.invoiceButton.setVisibility(payButtonVisibility);
            com.torverio.base.binding.RoundLayoutBindings.setLinearBackgroundTint(this.progressLayout, statusColor);
            this.extraLayout.setVisibility(cancelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, statusText);
        }

    }
}
