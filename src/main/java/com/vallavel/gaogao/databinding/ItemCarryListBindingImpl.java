/*
 * Binds an order row to an ApplyOrderList, its position and an observable CarryListVModel. It
 * fills texts and a cover image, tints a button by status, sets the visibility of buttons and
 * layouts, and routes button taps back to the view model. Setters store their variable, OR in a
 * dirty bit (view model 1, order 2, position 4) and request a rebind, while invalidateAll uses bit
 * 8. executeBindings refreshes order texts and the cover on bits 2 or 8, every value computed by
 * the view model on bits 1, 2 or 8, and the listeners only on bit 8. Taps arrive in
 * handleItemClick carrying PositionClickListener ids 1 to 5.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.vmodel.CarryListVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.binding.ImageBindings;
import com.torverio.base.binding.RoundLayoutBindings;

public class ItemCarryListBindingImpl extends ItemCarryListBinding implements PositionClickListener.PositionClickCallback {

    /**
     * These are assigned in the static block at the end of the class, which runs at class load
     * before any constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Tagged views that have no field in the base class. Each has its tag cleared in the
     * constructor.
     */
    private final QMUIRoundLinearLayout buttonCancel;
    private final QMUIRoundLinearLayout buttonComplain;
    private final QMUIRoundLinearLayout buttonContact;
    private final QMUIRoundLinearLayout buttonDetail;
    private final QMUIRoundLinearLayout buttonInvoice;
    private final QMUIRoundLinearLayout buttonPay;
    private final QMUIRoundLinearLayout buttonRefund;
    private final QMUIRoundLinearLayout buttonShare;
    private final QMUIRadiusImageView coverImage;
    private final LinearLayout layoutOffline;
    private final LinearLayout layoutRefund;
    private final TextView textAddress;
    private final TextView textTime;
    private final TextView textTitle;

    /**
     * Click listeners built once in the constructor, each carrying the id that handleItemClick
     * switches on.
     */
    private final android.view.View.OnClickListener onClickCancel;
    private final android.view.View.OnClickListener onClickContact;
    private final android.view.View.OnClickListener onClickInvoice;
    private final android.view.View.OnClickListener onClickPay;
    private final android.view.View.OnClickListener onClickRefund;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 8.
     */
    private long mDirtyFlags = -1;


    public ItemCarryListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots cover indexes 0 to 16, the highest being the id-only tv_money view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ItemCarryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1, (QMUIRoundLinearLayout) bindings[0], (TextView) bindings[16], (TextView) bindings[3]);
        this.root.setTag(null);
        this.coverImage = (QMUIRadiusImageView) bindings[1];
        this.coverImage.setTag(null);
        this.layoutRefund = (LinearLayout) bindings[10];
        this.layoutRefund.setTag(null);
        this.buttonCancel = (QMUIRoundLinearLayout) bindings[11];
        this.buttonCancel.setTag(null);
        this.buttonPay = (QMUIRoundLinearLayout) bindings[12];
        this.buttonPay.setTag(null);
        this.buttonRefund = (QMUIRoundLinearLayout) bindings[13];
        this.buttonRefund.setTag(null);
        this.buttonInvoice = (QMUIRoundLinearLayout) bindings[14];
        this.buttonInvoice.setTag(null);
        this.buttonComplain = (QMUIRoundLinearLayout) bindings[15];
        this.buttonComplain.setTag(null);
        this.buttonDetail = (QMUIRoundLinearLayout) bindings[2];
        this.buttonDetail.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        this.textTime = (TextView) bindings[5];
        this.textTime.setTag(null);
        this.textAddress = (TextView) bindings[6];
        this.textAddress.setTag(null);
        this.layoutOffline = (LinearLayout) bindings[7];
        this.layoutOffline.setTag(null);
        this.buttonContact = (QMUIRoundLinearLayout) bindings[8];
        this.buttonContact.setTag(null);
        this.buttonShare = (QMUIRoundLinearLayout) bindings[9];
        this.buttonShare.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickInvoice = new PositionClickListener(this, 5);
        this.onClickContact = new PositionClickListener(this, 1);
        this.onClickCancel = new PositionClickListener(this, 3);
        this.onClickRefund = new PositionClickListener(this, 2);
        this.onClickPay = new PositionClickListener(this, 4);
        // Called last, once every final field is set, so the first binding pass finds them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone satisfies every mask in executeBindings (0xa, 0xb and 8), so the first
            // pass writes all views and attaches the listeners.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setOrder((ApplyOrderList) variable);
        } else if (16 == variableId) {
            setPosition((Integer) variable);
        } else if (24 == variableId) {
            setViewModel((CarryListVModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrder(ApplyOrderList order) {
        this.order = order;
        synchronized (this) {
            // Bit 2 falls in both the 0xa and 0xb masks, so a new order refreshes its texts and
            // cover and also reruns the view model's visibility rules.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 4 falls in none of executeBindings' masks, so a position change only updates the
            // field that the click handlers read.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CarryListVModel viewModel) {
        // Registers the view model as observable field 0, replacing any previous one, so its
        // change events reach onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPresenterChanged((CarryListVModel) object, fieldId);
        }
        return false;
    }

    private boolean onPresenterChanged(CarryListVModel object, int fieldId) {
        // Field id 0 means the whole view model changed. Bit 1 then reruns every value the view
        // model computes, through the 0xb mask. Changes to a single property return false and are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means setters racing with this pass set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApplyOrderList order = this.order;
        CarryListVModel viewModel = this.viewModel;
        // Locals default to null or 0, so views written under a dirty mask get a defined value
        // even when order or viewModel is null.
        String textTimeText = null;
        int viewModelDetailVisibility = 0;
        String contentTextText = null;
        int viewModelButtonVisibility = 0;
        int viewModelRefundVisibility = 0;
        String textAddressText = null;
        int viewModelCancelVisibility = 0;
        int orderRefundState = 0;
        String textTitleText = null;
        int viewModelEditVisibility = 0;
        int orderPayState = 0;
        int viewModelReceiptVisibility = 0;
        int viewModelStatusColor = 0;
        String coverImageLoadUrlOrderCover = null;
        int orderShNum = 0;
        int viewModelInvoiceVisibility = 0;
        int orderCancelState = 0;
        ApplyOrderList.BillInfo orderBillInfo = null;

        // 0xa covers order (2) or invalidate-all (8). For example, dirty 0x1 from a view model
        // change gives 0x1 & 0xa = 0 and leaves the texts and cover alone.
        boolean coverImageLoadUrlOrderCover1 = (dirtyFlags & 0xaL) != 0L;
        if (coverImageLoadUrlOrderCover1) {
            String orderCounty = null;
            String orderAddress = null;
            String orderCity = null;
            String orderProvince = null;
            String orderEndTime = null;
            String orderStartTime = null;
            if (order != null) {
                textTitleText = order.getTitle();
                orderAddress = order.getAddress();
                coverImageLoadUrlOrderCover = order.getCover();
                orderEndTime = order.getEnd_time();
                orderCounty = order.getCounty();
                orderCity = order.getCity();
                orderProvince = order.getProvince();
                orderStartTime = order.getStart_time();
            }
            // The address parts are joined with no separator: province P, city C, county T and
            // address A give the text PCTA.
            textAddressText = orderProvince + orderCity + orderCounty + orderAddress;
            // Start and end are joined by a hyphen, so 09:00 and 18:00 give 09:00-18:00.
            textTimeText = orderStartTime + "-" + orderEndTime;
        }
        // 0xb adds view model bit 1, since these values depend on both the order's states and the
        // view model's rules.
        boolean order1 = (dirtyFlags & 0xbL) != 0;
        if (order1) {
            // With no order, the states stay 0 and the bill info stays null, and those defaults
            // are still passed to the view model.
            if (order != null) {
                orderRefundState = order.getRefund_state();
                orderCancelState = order.getCancel_state();
                orderShNum = order.getSh_num();
                orderPayState = order.getPay_state();
                orderBillInfo = order.getBill_info();
            }

            // With no view model, every visibility stays 0, which is View.VISIBLE, the color stays
            // 0 and the status text stays null.
            if (viewModel != null) {
                viewModelDetailVisibility = viewModel.detailVisibility(orderCancelState, orderRefundState);
                viewModelButtonVisibility = viewModel.buttonVisibility(orderRefundState, orderCancelState);
                viewModelRefundVisibility = viewModel.refundVisibility(orderRefundState, orderShNum, orderCancelState);
                viewModelCancelVisibility = viewModel.cancelVisibility(orderRefundState, orderShNum, orderCancelState);
                contentTextText = viewModel.statusText(orderPayState, orderRefundState, orderCancelState);
                viewModelStatusColor = viewModel.statusColor(orderPayState, orderRefundState, orderCancelState);
                viewModelEditVisibility = viewModel.editVisibility(orderPayState, orderCancelState);
                viewModelReceiptVisibility = viewModel.receiptVisibility(orderPayState, orderCancelState);
                viewModelInvoiceVisibility = viewModel.invoiceVisibility(orderPayState, orderCancelState, orderBillInfo);
            }
        }
        if (coverImageLoadUrlOrderCover1) {
            // The cover, title, time and address are written only under the 0xa mask computed
            // above.
            ImageBindings.loadUrl(this.coverImage,coverImageLoadUrlOrderCover, null);
            TextViewBindingAdapter.setText(this.textTitle, textTitleText);
            TextViewBindingAdapter.setText(this.textTime, textTimeText);
            TextViewBindingAdapter.setText(this.textAddress, textAddressText);
        }
        if (order1) {
            this.layoutRefund.setVisibility(viewModelReceiptVisibility);
            this.buttonCancel.setVisibility(viewModelInvoiceVisibility);
            this.buttonPay.setVisibility(viewModelCancelVisibility);
            this.buttonRefund.setVisibility(viewModelRefundVisibility);
            this.buttonInvoice.setVisibility(viewModelDetailVisibility);
            this.buttonComplain.setVisibility(viewModelButtonVisibility);
            // The status color is applied to buttonDetail as a background tint through
            // RoundLayoutBindings.
            RoundLayoutBindings.setLinearBackgroundTint(this.buttonDetail,viewModelStatusColor);
            this.layoutOffline.setVisibility(viewModelEditVisibility);
            TextViewBindingAdapter.setText(this.contentText, contentTextText);
        }
        // Listeners are attached only on an invalidate-all pass, since the listener objects are
        // final and never change.
        if ((dirtyFlags & 8L) != 0) {
            this.buttonCancel.setOnClickListener(onClickCancel);
            this.buttonPay.setOnClickListener(onClickPay);
            this.buttonInvoice.setOnClickListener(onClickInvoice);
            this.buttonContact.setOnClickListener(onClickContact);
            this.buttonShare.setOnClickListener(onClickRefund);
        }
    }

    @Override
    public final void handleItemClick(int position1, android.view.View view) {
        CarryListVModel viewModel;
        ApplyOrderList order;
        Integer position;
        boolean viewModel2;

        switch (position1) {
            case 5:
                viewModel = this.viewModel;
                order = this.order;
                position = this.position;

                viewModel2 = viewModel != null;
                boolean order2 = order != null;
                if (viewModel2 && order2) {
                    // Id 5 sends the order id and the position to toDelete.
                    viewModel.toDelete(order.getId(), position);
                }
                break;
            case 4:
                viewModel = this.viewModel;
                order = this.order;
                position = this.position;

                viewModel2 = viewModel != null;
                order2 = order != null;
                if (viewModel2 && order2) {
                    // Id 4 sends the order id and the position to toRefund.
                    viewModel.toRefund(order.getId(), position);
                }
                break;
            case 3:
                viewModel = this.viewModel;
                order = this.order;
                viewModel2 = viewModel != null;
                order2 = order != null;
                if (viewModel2 && order2) {
                    // Id 3 needs no position, only the order id.
                    viewModel.openDetails(order.getId());
                }
                break;
            case 2:
                viewModel = this.viewModel;
                order = this.order;
                position = this.position;

                viewModel2 = viewModel != null;
                order2 = order != null;
                if (viewModel2 && order2) {
                    // Id 2 sends the order id and the position to toCancel.
                    viewModel.toCancel(order.getId(), position);
                }
                break;
            case 1:
                viewModel = this.viewModel;
                order = this.order;

                viewModel2 = viewModel != null;
                order2 = order != null;
                if (viewModel2 && order2) {
                    // Id 1 hands the order's offline user, card and bank fields to
                    // showOfflineInfo.
                    viewModel.showOfflineInfo(order.getOffline_user(), order.getOffline_card(), order.getOffline_bank());
                }
                break;
        }
    }

    static {
        // Only tv_money is looked up by id, into slot 16. Slots 0 to 15 are found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_money, 16);
    }
}
