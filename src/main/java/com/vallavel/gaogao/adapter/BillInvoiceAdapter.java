/*
 * Binds BillHeadBean invoice heads into rows with the shared BillInvoiceViewModel, and in pick
 * mode turns a tap on a row into the screen's result. When mode is "1", tapping the panel turns
 * the tapped item into JSON, returns it to the caller with RESULT_OK and closes the current
 * Activity; in any other mode the tap does nothing.
 */
package com.vallavel.gaogao.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.BillHeadItemBinding;
import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.viewmodel.BillInvoiceViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;

public final class BillInvoiceAdapter extends BAdapter<BillHeadBean, BaseDataBindingHolder<BillHeadItemBinding>> {

    private BillInvoiceViewModel viewModel;

    public final String getMode() {
        return mode;
    }

    /**
     * 为 "1" 时点击条目把所选内容返回给上一页
     */
    private String mode;

    public BillInvoiceAdapter(BillInvoiceViewModel vm, String mode) {
        super(R.layout.item_bill_invoice);
        viewModel = vm;
        this.mode = mode;
    }

    @Override
    protected void convert(BaseDataBindingHolder<BillHeadItemBinding> holder, BillHeadBean item) {
        BillHeadItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setBillHead(item);
        }
        QMUIRoundLinearLayout qMUIRoundLinearLayout = dataBinding == null ? null : dataBinding.panel;
        if (qMUIRoundLinearLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, it -> {
                // mode is checked on every click, not at bind time, and "1".equals keeps a null
                // mode on the do-nothing path.
                if ("1".equals(getMode())) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The receiving screen gets the bean as a JSON string under the "item" key and
                    // must parse it back itself.
                    bundle.putString("item", new Gson().toJson(item));
                    intent.putExtras(bundle);
                    // Requires the adapter's context to be an Activity; any other context makes
                    // this cast throw ClassCastException.
                    Activity context = (Activity) getContext();
                    context.setResult(Activity.RESULT_OK, intent);
                    context.finish();
                }
                return Unit.INSTANCE;
            });
        }
    }

}
