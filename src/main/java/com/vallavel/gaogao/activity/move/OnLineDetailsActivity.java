/*
 * Loads one sign-up order using the "id" extra. Each time the detail changes, it works out the
 * time state and its label from the start and end times, and the order-state text from the cancel,
 * refund and pay flags. A true value on loading opens the remittance popup for this order, and
 * confirming it loads the detail again, which runs the detail observer again. Four buttons pass
 * straight through to the view model's cancel, refund, bill and invoice actions.
 */
package com.vallavel.gaogao.activity.move;

import android.os.Bundle;

import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.callback.ConfirmCallback;
import com.vallavel.gaogao.databinding.OnlineDetailsBinding;
import com.vallavel.gaogao.utils.DateUtils;
import com.vallavel.gaogao.utils.dialog2.RemitPopup;
import com.vallavel.gaogao.viewmodel.OnLineDetailsVModel;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;

/**
 * Order detail of an event sign-up, opened by id from the order lists and the event messages.
 * The view model's status is the event's time state, worked out here as on the event detail
 * screen: 1 not started, 2 in progress, 3 ended.
 */
public final class OnLineDetailsActivity extends BaseActivity<OnLineDetailsVModel, OnlineDetailsBinding> {
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        String id = extras == null ? null : extras.getString("id");
        // A missing id becomes an empty string, so applyId is never null before loadInfo runs.
        getVm().setApplyId(id == null ? "" : id);
        getVm().loadInfo();

        getVm().getDetail().observe(this, detail -> {
            // A null detail leaves the previous status and texts in place.
            if (detail == null) return;
            String now = DateUtils.INSTANCE.getCurrentTime();
            // The end time is checked first, so a result of 3 there gives status 3 whatever the
            // start time is; the start time is compared only when it is not.
            if (DateUtils.INSTANCE.compareDateTimes(detail.getEnd_time(), now) == 3) {
                getVm().getStatus().setValue(3);
                getVm().getMessage().setValue("已结束");
            } else if (DateUtils.INSTANCE.compareDateTimes(detail.getStart_time(), now) == 3) {
                getVm().getStatus().setValue(2);
                getVm().getMessage().setValue("进行中");
            } else {
                getVm().getStatus().setValue(1);
                getVm().getMessage().setValue("待开始");
            }
            // The order's own state, in the order lists' words.
            if (detail.getCancel_state() != 0) {
                getVm().getError().setValue("已取消");
            } else if (detail.getRefund_state() != 0) {
                getVm().getError().setValue("已退款");
            } else {
                getVm().getError().setValue(detail.getPay_state() == 0 ? "待支付" : "已支付");
            }
        });
        // The offline button hands the payee's name, card and bank to setPayInfo.
        getVm().getLoading().observe(this, loading -> {
            // Null or false is ignored, so the popup opens only on true.
            if (loading == null || !loading) return;
            RemitPopup.INSTANCE.showRemitPopup(context(), getVm().getOrderId(), getVm().getOrderNo(),
                    getVm().getPayAmount(), getBinding().optionLayout, new ConfirmCallback() {
                        @Override
                        public void onRestuse(String t) {
                            // Confirming reloads the detail so the screen shows the order's new
                            // state.
                            getVm().loadInfo();
                        }
                    });
        });
    }

    @Override
    public void listeners() {
        super.listeners();
        // Each button forwards to one view-model action.
        ViewKtKt.onClick(getBinding().firstButton, 200L, it -> {
            getVm().cancelOrderTo();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(getBinding().secondButton, 200L, it -> {
            getVm().refund();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(getBinding().thirdButton, 200L, it -> {
            getVm().openApplyBill();
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(getBinding().fourthButton, 200L, it -> {
            getVm().openInvoiceDetails();
            return Unit.INSTANCE;
        });
    }

    @Override
    protected Class<OnLineDetailsVModel> vmClass() {
        return OnLineDetailsVModel.class;
    }

    @Override
    protected OnlineDetailsBinding binding() {
        return OnlineDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public String title() {
        return "订单详情";
    }
}
