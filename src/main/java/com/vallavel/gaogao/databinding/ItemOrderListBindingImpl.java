/*
 * Binds one order in a list row to an OrderViewModel. The order's status, refund and bill info
 * decide which action layouts are visible, and fourteen clickable layouts forward taps to the view
 * model. setOrderList and setPresenter store their values and set dirty bits. The presenter is
 * also observed through slot 0, so its property changes set the same bit. executeBindings reads
 * and clears the bits and recomputes only the views those bits affect. Click listeners are
 * attached only on a full refresh. Every tap goes through handleItemClick, which reads the current
 * presenter and order once and calls the view model method for that listener's id.
 */
package com.vallavel.gaogao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.listener.PositionClickListener;
import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.viewmodel.OrderViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class ItemOrderListBindingImpl extends ItemOrderListBinding implements PositionClickListener.PositionClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_time, 27);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_sing, 28);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.img_cover, 29);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_name, 30);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_money, 31);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_spec, 32);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_num_to, 33);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.fl_more_good, 34);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_more, 35);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.gridview, 36);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_num, 37);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_sing_ebb, 38);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.img_cover_ebb, 39);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_name_ebb, 40);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_spec_ebb, 41);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_num_to_ebb, 42);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_money_ebb, 43);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.fl_more_good_ebb, 44);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_more_ebb, 45);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.gridview_ebb, 46);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_num_ebb, 47);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_more_money, 48);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_money_to, 49);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_tips, 50);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.tv_tips_cent, 51);
        sViewsWithIds.put(com.vallavel.gaogao.R.id.ll_look, 52);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The layouts below are each assigned once in the constructor from a fixed slot of the mapped
     * array. executeBindings either toggles their visibility from the order's data or gives them a
     * click listener, and moreLayout gets both.
     */
    @NonNull
    private final QMUIRoundLinearLayout status1AddCartLayout;
    @NonNull
    private final QMUIRoundLinearLayout status1RefundLayout;
    @NonNull
    private final QMUIRoundLinearLayout remindLayout;
    /**
     * Shown only when the order status is 2.
     */
    @NonNull
    private final LinearLayout status2Layout;
    @NonNull
    private final QMUIRoundLinearLayout status2AddCartLayout;
    @NonNull
    private final QMUIRoundLinearLayout status2SelectLayout;
    @NonNull
    private final QMUIRoundLinearLayout takeGoodLayout;
    /**
     * Shown only when the order status is 3.
     */
    @NonNull
    private final LinearLayout status3Layout;
    @NonNull
    private final QMUIRoundLinearLayout status3DeleteLayout;
    @NonNull
    private final QMUIRoundLinearLayout status3AddCartLayout;
    @NonNull
    private final QMUIRoundLinearLayout status3SelectLayout;
    /**
     * Shown only when the order status is 9.
     */
    @NonNull
    private final LinearLayout status9Layout;
    @NonNull
    private final QMUIRoundLinearLayout status9DeleteLayout;
    @NonNull
    private final QMUIRoundLinearLayout placeOrderLayout;
    /**
     * Receives the refund-type text chosen in executeBindings, not the presenter's status text.
     */
    @NonNull
    private final TextView statusText;
    /**
     * Shown only when the order's refund has status 3. A tap on it goes through id 14 to
     * confirmDeleteOrder.
     */
    @NonNull
    private final QMUIRoundLinearLayout moreLayout;
    /**
     * Holds the presenter's status text for the order, and is hidden when the status is 0.
     */
    @NonNull
    private final TextView nameText;
    /**
     * Shows price_total exactly as the order returns it, with no formatting here.
     */
    @NonNull
    private final TextView priceText;
    /**
     * Shown only for status 0, always together with roundLayoutFourth.
     */
    @NonNull
    private final LinearLayout specLayout;
    @NonNull
    private final QMUIRoundLinearLayout cancelLayout;
    @NonNull
    private final QMUIRoundLinearLayout payLayout;
    /**
     * Shown only when the order status is 1.
     */
    @NonNull
    private final LinearLayout refundLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each listener field is tied to the id it passes to handleItemClick: 1 cancel, 2 pay, 3 to 5
     * the status-1 add-cart, refund and remind buttons, 6 to 8 the status-2 add-cart and select
     * buttons and take-good, 9 to 11 the status-3 delete, add-cart and select buttons, 12 status-9
     * delete, 13 place order, and 14 more.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag: 0x1 presenter, 0x2 orderList, 0x4 all
    private  long mDirtyFlags = -1L;

    public ItemOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 53 slots hold the 27 tagged views (0 to 26) plus the id-mapped views (27 to 52), so
        // index 52 is the highest valid slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    private ItemOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That single slot, 0, holds the presenter
        // in setPresenter and onFieldChange.
        super(bindingComponent, root, 1
            // views
            , (FrameLayout) bindings[34]
            , (FrameLayout) bindings[44]
            , (GridView) bindings[36]
            , (GridView) bindings[46]
            , (AppCompatImageView) bindings[29]
            , (AppCompatImageView) bindings[39]
            , (QMUIRoundLinearLayout) bindings[1]
            , (QMUIRoundLinearLayout) bindings[24]
            , (QMUIRoundLinearLayout) bindings[52]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[38]
            , (QMUIRoundLinearLayout) bindings[2]
            , (TextView) bindings[31]
            , (TextView) bindings[43]
            , (TextView) bindings[49]
            , (TextView) bindings[5]
            , (TextView) bindings[30]
            , (TextView) bindings[40]
            , (TextView) bindings[37]
            , (TextView) bindings[47]
            , (TextView) bindings[33]
            , (TextView) bindings[42]
            , (TextView) bindings[32]
            , (TextView) bindings[41]
            , (TextView) bindings[27]
            , (TextView) bindings[50]
            , (TextView) bindings[51]
            );
        // Clears the tags mapBindings used to locate the bound views, once mapping is done.
        // roundLayoutFirst, roundLayoutSecond, roundLayoutFourth and textFourth are superclass
        // fields.
        this.roundLayoutFirst.setTag(null);
        this.roundLayoutSecond.setTag(null);
        this.roundLayoutFourth.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.status1AddCartLayout = (QMUIRoundLinearLayout) bindings[10];
        this.status1AddCartLayout.setTag(null);
        this.status1RefundLayout = (QMUIRoundLinearLayout) bindings[11];
        this.status1RefundLayout.setTag(null);
        this.remindLayout = (QMUIRoundLinearLayout) bindings[12];
        this.remindLayout.setTag(null);
        this.status2Layout = (LinearLayout) bindings[13];
        this.status2Layout.setTag(null);
        this.status2AddCartLayout = (QMUIRoundLinearLayout) bindings[14];
        this.status2AddCartLayout.setTag(null);
        this.status2SelectLayout = (QMUIRoundLinearLayout) bindings[15];
        this.status2SelectLayout.setTag(null);
        this.takeGoodLayout = (QMUIRoundLinearLayout) bindings[16];
        this.takeGoodLayout.setTag(null);
        this.status3Layout = (LinearLayout) bindings[17];
        this.status3Layout.setTag(null);
        this.status3DeleteLayout = (QMUIRoundLinearLayout) bindings[18];
        this.status3DeleteLayout.setTag(null);
        this.status3AddCartLayout = (QMUIRoundLinearLayout) bindings[19];
        this.status3AddCartLayout.setTag(null);
        this.status3SelectLayout = (QMUIRoundLinearLayout) bindings[20];
        this.status3SelectLayout.setTag(null);
        this.status9Layout = (LinearLayout) bindings[21];
        this.status9Layout.setTag(null);
        this.status9DeleteLayout = (QMUIRoundLinearLayout) bindings[22];
        this.status9DeleteLayout.setTag(null);
        this.placeOrderLayout = (QMUIRoundLinearLayout) bindings[23];
        this.placeOrderLayout.setTag(null);
        this.statusText = (TextView) bindings[25];
        this.statusText.setTag(null);
        this.moreLayout = (QMUIRoundLinearLayout) bindings[26];
        this.moreLayout.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[4];
        this.priceText.setTag(null);
        this.specLayout = (LinearLayout) bindings[6];
        this.specLayout.setTag(null);
        this.cancelLayout = (QMUIRoundLinearLayout) bindings[7];
        this.cancelLayout.setTag(null);
        this.payLayout = (QMUIRoundLinearLayout) bindings[8];
        this.payLayout.setTag(null);
        this.refundLayout = (LinearLayout) bindings[9];
        this.refundLayout.setTag(null);
        this.textFourth.setTag(null);
        // Ties the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Each listener receives this binding and its own id, and handleItemClick switches on the
        // same ids. A new button therefore needs a new id here, a field, a setOnClickListener line
        // in executeBindings and a matching case.
        mCallback13 = new PositionClickListener(this, 13);
        mCallback9 = new PositionClickListener(this, 9);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback14 = new PositionClickListener(this, 14);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback11 = new PositionClickListener(this, 11);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback12 = new PositionClickListener(this, 12);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback8 = new PositionClickListener(this, 8);
        // Sets the 0x4 bit so the first executeBindings fills every view from the current values
        // and also attaches the fourteen listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 and is reset to 0 only inside executeBindings, so this
            // stays true until the first binding pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
                // Replaces any pending bits with 0x4 alone. That bit lies inside both the 0x6 and
                // 0x7 masks, so every view is recomputed, and only this bit triggers listener
                // attachment.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot and holds the presenter. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((OrderViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(OrderViewModel PresenterVariable, int fieldId) {
        switch (fieldId) {
            // any property of the presenter changed
            case 0: {
                // Sets the presenter bit so the next executeBindings refreshes nameText. Returning
                // true reports that the change matters to this binding.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 24 are the orderList and presenter variables. The casts throw
        // ClassCastException if a non-null value of another type is passed.
        if (7 == variableId) {
            setOrderList((OrderListBean) variable);
        }
        else if (24 == variableId) {
            setPresenter((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderList(@Nullable OrderListBean OrderList) {
        // The order is not registered for change events, unlike the presenter. Edits inside the
        // same OrderListBean reach the views only when another dirty bit triggers a pass.
        this.mOrderList = OrderList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable OrderViewModel Presenter) {
        // Moves observation slot 0 to the new presenter before storing it, so later property
        // changes on that presenter reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals so the whole pass works on one pair, even if a
        // setter replaces them meanwhile.
        OrderListBean orderList = mOrderList;
        OrderViewModel presenter = mPresenter;
        java.lang.String orderListPriceTotal = null;
        java.lang.String refundTypeText = null;
        java.lang.String presenterStatusTextOrderListStatus = null;
        int orderListStatus = 0;
        int orderListOrderRefundStatus3ViewVISIBLEViewGONE = 0;
        int orderListStatus3ViewVISIBLEViewGONE = 0;
        int orderListStatus9ViewVISIBLEViewGONE = 0;
        int orderListBillInfoNullViewGONEViewVISIBLE = 0;
        int orderListOrderRefundNullViewVISIBLEViewGONE = 0;
        int orderListStatus1ViewVISIBLEViewGONE = 0;
        int orderListStatus0ViewVISIBLEViewGONE = 0;
        int orderListStatus2ViewVISIBLEViewGONE = 0;
        int orderListStatusNot0ViewVISIBLEViewGONE = 0;
        int orderListOrderRefundNotNullViewVISIBLEViewGONE = 0;

        // 0x7 matches any of the presenter, orderList or all bits. A presenter-only change (0x1)
        // skips both 0x6 blocks but still reads orderList.status below, so the status text can be
        // recomputed.
        if ((dirtyFlags & 0x7L) != 0) {
            // Price, refund and bill info depend only on the order, so they are recomputed only
            // for 0x2 (orderList) or 0x4 (all).
            if ((dirtyFlags & 0x6L) != 0) {
                OrderListBean.BillInfo orderListBillInfo = null;
                OrderListBean.OrderRefund orderListOrderRefund = null;
                if (orderList != null) {
                    // read orderList.price_total
                    orderListPriceTotal = orderList.getPrice_total();
                    // read orderList.bill_info
                    orderListBillInfo = orderList.getBill_info();
                    // read orderList.order_refund
                    orderListOrderRefund = orderList.getOrder_refund();
                }
                // read orderList.bill_info == null
                boolean orderListBillInfoNull = (orderListBillInfo) == (null);
                // read orderList.order_refund == null
                boolean orderListOrderRefundNull = (orderListOrderRefund) == (null);
                // read orderList.order_refund != null
                boolean orderListOrderRefundNotNull = (orderListOrderRefund) != (null);
                // These branch bits are set on the local copy only, and mDirtyFlags is not changed
                // by them. Later tests in this method use only the masks 0x4, 0x6 and 0x7.
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListBillInfoNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListOrderRefundNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListOrderRefundNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Without a refund both values stay 0, so the refund type counts as not 1 and the
                // refund status as not 3.
                int orderListOrderRefundRefundType = 0;
                int orderListOrderRefundStatus = 0;
                if(orderListOrderRefund != null) {
                    // read orderList.order_refund.refund_type
                    orderListOrderRefundRefundType = orderListOrderRefund.getRefund_type();
                    // read orderList.order_refund.status
                    orderListOrderRefundStatus = orderListOrderRefund.getStatus();
                }

                // A missing bill info hides textFourth, and any non-null bill info shows it.
                orderListBillInfoNullViewGONEViewVISIBLE = ((orderListBillInfoNull) ? (View.GONE) : (View.VISIBLE));
                orderListOrderRefundNullViewVISIBLEViewGONE = ((orderListOrderRefundNull) ? (View.VISIBLE) : (View.GONE));
                // roundLayoutFirst and roundLayoutSecond take opposite values, so exactly one of the two
                // is visible.
                orderListOrderRefundNotNullViewVISIBLEViewGONE = ((orderListOrderRefundNotNull) ? (View.VISIBLE) : (View.GONE));

                // read orderList.order_refund.refund_type == 1
                boolean orderListOrderRefundRefundType1 = (orderListOrderRefundRefundType) == (1);
                // read orderList.order_refund.status == 3
                boolean orderListOrderRefundStatus3 = (orderListOrderRefundStatus) == (3);
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListOrderRefundRefundType1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListOrderRefundStatus3) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // refund_type 1 picks the first of two fixed strings for statusText. Any other
                // value picks the second, including the 0 used when there is no refund.
                refundTypeText = ((orderListOrderRefundRefundType1) ? ("\u9000\u6b3e") : ("\u9000\u8d27\u9000\u6b3e"));
                // moreLayout appears only for refund status 3. A refund with status 3 shows it,
                // while status 2 or no refund at all hides it.
                orderListOrderRefundStatus3ViewVISIBLEViewGONE = ((orderListOrderRefundStatus3) ? (View.VISIBLE) : (View.GONE));
            }

            // Read outside the 0x6 block because the presenter-only path also needs the status for
            // getStatusText. With a null orderList the status stays 0.
            if (orderList != null) {
                // read orderList.status
                orderListStatus = orderList.getStatus();
            }
            // Worked example: status 2 makes status2Layout and nameText VISIBLE and every other
            // per-status view GONE, including roundLayoutFourth, specLayout, refundLayout,
            // status3Layout and status9Layout.
            if((dirtyFlags & 0x6L) != 0) {
                // read orderList.status == 9
                boolean orderListStatus9 = (orderListStatus) == (9);
                // read orderList.status == 1
                boolean orderListStatus1 = (orderListStatus) == (1);
                // read orderList.status == 0
                boolean orderListStatus0 = (orderListStatus) == (0);
                // read orderList.status == 3
                boolean orderListStatus3 = (orderListStatus) == (3);
                // read orderList.status != 0
                boolean orderListStatusNot0 = (orderListStatus) != (0);
                // read orderList.status == 2
                boolean orderListStatus2 = (orderListStatus) == (2);
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatus9) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatus1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatus0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatus3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatusNot0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderListStatus2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // The five equality flags test distinct values, so at most one status group (0, 1,
                // 2, 3 or 9) is made visible in one pass.
                orderListStatus9ViewVISIBLEViewGONE = ((orderListStatus9) ? (View.VISIBLE) : (View.GONE));
                orderListStatus1ViewVISIBLEViewGONE = ((orderListStatus1) ? (View.VISIBLE) : (View.GONE));
                orderListStatus0ViewVISIBLEViewGONE = ((orderListStatus0) ? (View.VISIBLE) : (View.GONE));
                orderListStatus3ViewVISIBLEViewGONE = ((orderListStatus3) ? (View.VISIBLE) : (View.GONE));
                orderListStatus2ViewVISIBLEViewGONE = ((orderListStatus2) ? (View.VISIBLE) : (View.GONE));
                // The complement of status 0: nameText is visible exactly when roundLayoutFourth and
                // specLayout are hidden. Statuses other than 0, 1, 2, 3 and 9 hide every
                // per-status layout except this one.
                orderListStatusNot0ViewVISIBLEViewGONE = ((orderListStatusNot0) ? (View.VISIBLE) : (View.GONE));
            }
            // With no presenter, the status text stays null and nameText is set to null below.
            // With no orderList, the presenter is still asked for the text of status 0.
            if (presenter != null) {
                // read presenter.getStatusText(orderList.status)
                presenterStatusTextOrderListStatus = presenter.getStatusText(orderListStatus);
            }
        }
        // With a null orderList every value keeps its default: status 0 shows roundLayoutFourth and
        // specLayout and hides nameText, a null refund shows roundLayoutFirst, a null bill info hides
        // textFourth, and priceText is set to null.
        if ((dirtyFlags & 0x6L) != 0) {
            // Only order-dependent views are written in this block, so a presenter-only change
            // leaves the current visibilities and texts untouched.
            this.roundLayoutFirst.setVisibility(orderListOrderRefundNullViewVISIBLEViewGONE);
            this.roundLayoutSecond.setVisibility(orderListOrderRefundNotNullViewVISIBLEViewGONE);
            this.roundLayoutFourth.setVisibility(orderListStatus0ViewVISIBLEViewGONE);
            this.status2Layout.setVisibility(orderListStatus2ViewVISIBLEViewGONE);
            this.status3Layout.setVisibility(orderListStatus3ViewVISIBLEViewGONE);
            this.status9Layout.setVisibility(orderListStatus9ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, refundTypeText);
            this.moreLayout.setVisibility(orderListOrderRefundStatus3ViewVISIBLEViewGONE);
            this.nameText.setVisibility(orderListStatusNot0ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, orderListPriceTotal);
            this.specLayout.setVisibility(orderListStatus0ViewVISIBLEViewGONE);
            this.refundLayout.setVisibility(orderListStatus1ViewVISIBLEViewGONE);
            this.textFourth.setVisibility(orderListBillInfoNullViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full refresh (0x4), which the constructor triggers.
        // Passes driven by the setters leave them in place. Each listener reaches handleItemClick,
        // which reads mPresenter and mOrderList at tap time, so the listeners never need replacing
        // when the data changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.status1AddCartLayout.setOnClickListener(mCallback3);
            this.status1RefundLayout.setOnClickListener(mCallback4);
            this.remindLayout.setOnClickListener(mCallback5);
            this.status2AddCartLayout.setOnClickListener(mCallback6);
            this.status2SelectLayout.setOnClickListener(mCallback7);
            this.takeGoodLayout.setOnClickListener(mCallback8);
            this.status3DeleteLayout.setOnClickListener(mCallback9);
            this.status3AddCartLayout.setOnClickListener(mCallback10);
            this.status3SelectLayout.setOnClickListener(mCallback11);
            this.status9DeleteLayout.setOnClickListener(mCallback12);
            this.placeOrderLayout.setOnClickListener(mCallback13);
            this.moreLayout.setOnClickListener(mCallback14);
            this.cancelLayout.setOnClickListener(mCallback1);
            this.payLayout.setOnClickListener(mCallback2);
        }
        // nameText's text depends on both the presenter and the order's status, so it uses the
        // wider 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presenterStatusTextOrderListStatus);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void handleItemClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the listener was built with in the constructor. An id outside 1 to 14
        // matches no case, so the tap does nothing.
        switch(sourceId) {
            case 13: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                // Only the presenter is checked here, as in cases 7 and 11, so toPlaceOrder can
                // receive a null order. This case is reached from placeOrderLayout.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toPlaceOrder(orderList);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                // Ids 9 (status3DeleteLayout), 12 (status9DeleteLayout) and 14 (moreLayout) all
                // end in confirmDeleteOrder with the order id. Each does nothing unless both the
                // presenter and the order are set.
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.confirmDeleteOrder(orderList.getId());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                // Reached from remindLayout. Without a presenter or an order the tap is ignored.
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.remindOrder(orderList.getId());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    // Reached from payLayout. The id, price_total and pay_type are all read from
                    // the same local order, so the dialog gets values from one object.
                    presenter.showPayTypeDialog(orderList.getId(), orderList.getPrice_total(), orderList.getPay_type());
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.confirmDeleteOrder(orderList.getId());
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    // Ids 3, 6 and 10 are the add-to-cart buttons for statuses 1, 2 and 3, and all
                    // three call addToCart with the same order id.
                    presenter.addToCart(orderList.getId());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.addToCart(orderList.getId());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.addToCart(orderList.getId());
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // orderList
                OrderListBean orderList = mOrderList;

                // Only the presenter is checked; selectOrder can receive a null orderList.
                // Case 7 does the same.
                if (presenter != null) {
                    presenter.selectOrder(orderList);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // orderList
                OrderListBean orderList = mOrderList;

                if (presenter != null) {
                    presenter.selectOrder(orderList);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    presenter.confirmDeleteOrder(orderList.getId());
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    // Reached from takeGoodLayout, which is id 8. It asks the view model to
                    // confirm receipt for this order's id.
                    presenter.confirmTakeGood(orderList.getId());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // orderList.status
                int orderListStatus = 0;
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList.id
                java.lang.String orderListId = null;
                // orderList.price_total
                java.lang.String orderListPriceTotal = null;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    // The refund request carries the id, status and price_total. All three are
                    // read from the same local order, only after both null checks pass.
                    orderListId = orderList.getId();
                    orderListStatus = orderList.getStatus();
                    orderListPriceTotal = orderList.getPrice_total();

                    presenter.toRefund(orderListId, orderListStatus, orderListPriceTotal);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                OrderViewModel presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // orderList != null
                boolean orderListJavaLangObjectNull = false;
                // orderList
                OrderListBean orderList = mOrderList;

                presenterJavaLangObjectNull = (presenter) != (null);
                orderListJavaLangObjectNull = (orderList) != (null);
                if (presenterJavaLangObjectNull && orderListJavaLangObjectNull) {

                    // Reached from cancelLayout (id 1). Like most cases, it does nothing unless
                    // both the presenter and the order are set.
                    presenter.confirmCancelOrder(orderList.getId());
                }
                break;
            }
        }
    }
}
