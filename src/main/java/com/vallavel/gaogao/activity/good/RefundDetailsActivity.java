/*
 * Shows the details of a refund for the order whose id comes in the "id" extra. init gives the
 * view model the list container and the id and starts getInfo, and the detail observer passes each
 * result to populate. populate changes the title for refund type 2 and lists the order's items
 * when there are any. The action button opens a dialog, and its confirmed code and name go to
 * toExpress.
 */
package com.vallavel.gaogao.activity.good;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.adapter.GoodItemAdapter;
import com.vallavel.gaogao.base.BaseActivity;
import com.vallavel.gaogao.databinding.ActivityRefundDetailsBinding;
import com.vallavel.gaogao.databinding.ItemOrderDetailBinding;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.utils.dialog.FastMallDialog;
import com.vallavel.gaogao.viewmodel.RefundDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.TitleBar;

import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.kotlin.ViewKtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RefundDetailsActivity extends BaseActivity<RefundDetailsViewModel, ActivityRefundDetailsBinding> {
    /**
     * Assumes that order_refund is present on every detail. The title changes only for refund type
     * 2 and only when a title bar exists. Otherwise the title from title() stays. A null or empty
     * item list leaves detailList without a new adapter.
     */
    private static final void populate(RefundDetailsActivity activity, OrderDetailBean.DetailBean it) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (it.getOrder_refund().getRefund_type() == 2) {
            TitleBar titleBar = activity.titleBar();
            if (titleBar != null) {
                titleBar.setTitle("退货退款详情");
            }
        }
        if (it.getOrder_item() != null && !it.getOrder_item().isEmpty()) {
            BaseQuickAdapter<OrderDetailBean.OrderItem, BaseDataBindingHolder<ItemOrderDetailBinding>> adapter = new GoodItemAdapter();
            activity.getBinding().detailList.setAdapter(adapter);
            adapter.setList(it.getOrder_item());
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The container and the id are set before getInfo is called, because that request depends
        // on them.
        getVm().setContainer(getBinding().listLayout);
        getVm().setOrderId(getIntent().getExtras() == null ? null : getIntent().getExtras().getString("id"));
        getVm().getInfo();
        getVm().getDetailLiveData().observe(this, it -> populate(this, it));
    }

    @Override
    public void listeners() {
        super.listeners();
        QMUIRoundButton button = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.butKui");
        // QMUI's onClick is given a 200 ms wait for the click handler.
        ViewKtKt.onClick(button, 200L, new Function1<View, Unit>() {

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                FastMallDialog dialog = new FastMallDialog(context());
                new XPopup.Builder(context()).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show();
                // The confirm callback is set after show(), which is still in time because it runs
                // only when the user confirms. The code and name are sent on unchanged.
                dialog.setOnConfirm((code, name) -> {
                    getVm().toExpress(code, name);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    protected ActivityRefundDetailsBinding binding() {
        ActivityRefundDetailsBinding binding = ActivityRefundDetailsBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        return binding;
    }

    @Override
    public String title() {
        return "退款详情";
    }

    @Override
    protected Class<RefundDetailsViewModel> vmClass() {
        return RefundDetailsViewModel.class;
    }
}
