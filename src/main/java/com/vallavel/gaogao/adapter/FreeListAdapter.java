/*
 * Binds each order item to a row, sets the list view model on the binding and shows the money
 * amount in the status text. If the amount has exactly one dot, the dot and the digits after it
 * are drawn in a smaller 11dp font. Tapping the row panel opens the online details screen with the
 * order id.
 */
package com.vallavel.gaogao.adapter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.OnLineDetailsActivity;
import com.vallavel.gaogao.databinding.ApplyOrderItemBinding;
import com.vallavel.gaogao.viewmodel.FreeListVModel;
import com.vallavel.gaogao.model.ApplyOrderList;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * 申请订单列表 Adapter
 */
public final class FreeListAdapter
        extends BAdapter<ApplyOrderList, BaseDataBindingHolder<ApplyOrderItemBinding>> {
    private FreeListVModel viewModel;

    public FreeListAdapter( FreeListVModel vm) {
        super(R.layout.item_free_list);
        viewModel = vm;
    }

    /**
     * Reads the binding once and reuses it, so every step below depends on a single null check of
     * that one value.
     */
    @Override
    protected void convert(BaseDataBindingHolder<ApplyOrderItemBinding> holder, ApplyOrderList item) {
        ApplyOrderItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null)
            dataBinding.setApplyOrder(item);
        if (dataBinding != null)
            dataBinding.setViewModel(viewModel);
        // The Kotlin split with limit 0 has no limit on the number of parts. For example "12.50"
        // gives ["12", "50"], "12" gives one part, and "1.2.3" gives three parts, so only the
        // first case takes the span branch.
        List<String> splitMoney = StringsKt.split(item.getMoney(), new String[]{"."}, false, 0);
        if (splitMoney.size() == 2) {
            // 小数部分使用小号字体
            SpannableStringBuilder priceSsb = new SpannableStringBuilder(item.getMoney());
            // The span starts at the length of the integer part, which is the index of the dot.
            // For "12.50" it covers indices 2 to 5, which is ".50", at 11 dp, because the true
            // flag sets the size in density-independent pixels.
            priceSsb.setSpan(new AbsoluteSizeSpan(11, true),
                    splitMoney.get(0).length(), item.getMoney().length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (!(dataBinding == null || dataBinding.statusText == null))
                dataBinding.statusText.setText(priceSsb);
        } else {
            if (!(dataBinding == null || dataBinding.statusText == null))
                dataBinding.statusText.setText(item.getMoney());
        }

        if (dataBinding != null) {
            QMUIRoundLinearLayout qMUIRoundLinearLayout = dataBinding.panel;
            if (qMUIRoundLinearLayout != null) {
                ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, it -> {
                    // The id is added to the bundle under the "id" key, and the details screen
                    // reads it from there. The item is captured when the row is bound, so a tap
                    // opens the order bound to the row at that moment.
                    IntentNavigator.startActivityWithBundle(getContext(), OnLineDetailsActivity.class,
                            new BundleBuilder().addString("id", item.getId()).getBundle());
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
