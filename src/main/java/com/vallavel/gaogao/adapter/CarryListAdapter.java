/*
 * Shows ApplyOrderList entries in item_carry_list rows, binding the order, the shared
 * CarryListVModel and the position. The money string goes into titleText, with the part from the
 * decimal point onward drawn smaller, and tapping the row opens OnLineDetailsActivity with the
 * order's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.OnLineDetailsActivity;
import com.vallavel.gaogao.databinding.ItemCarryListBinding;
import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.vmodel.CarryListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

import java.util.List;

public final class CarryListAdapter extends BAdapter<ApplyOrderList, BaseDataBindingHolder<ItemCarryListBinding>> {

    private CarryListVModel viewModel;

    public CarryListAdapter(CarryListVModel vm) {
        super(R.layout.item_carry_list);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCarryListBinding> holder, ApplyOrderList item) {
        ItemCarryListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setOrder(item);
        }
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        String money = item.getMoney();
        // Splits on a literal "." with no limit, so "12.50" gives ["12","50"], "12" gives ["12"]
        // and "1.2.3" gives three parts.
        List<String> parts = kotlin.text.StringsKt.split(money, new String[]{"."}, false, 0);
        // Only a value with exactly one point gets the span; whole numbers and values with several
        // points fall to the plain-text branch.
        if (parts.size() == 2) {
            // 小数部分用小号字显示
            SpannableStringBuilder spannableStr = new SpannableStringBuilder(money);
            // The span starts at the integer part's length, so for "12.50" it covers indices 2 to
            // 5, ".50", at size 11 with the true flag making that unit dip.
            spannableStr.setSpan(new AbsoluteSizeSpan(11, true), parts.get(0).length(), money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = dataBinding == null ? null : dataBinding.titleText;
            if (textView != null) {
                textView.setText(spannableStr);
            }
        } else {
            TextView titleText = dataBinding == null ? null : dataBinding.titleText;
            if (titleText != null) {
                // Text is set on both branches so a recycled row never keeps an earlier order's
                // amount.
                titleText.setText(money);
            }
        }
        QMUIRoundLinearLayout qMUIRoundLinearLayout = dataBinding == null ? null : dataBinding.root;
        if (qMUIRoundLinearLayout != null) {
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, it -> {
                // Only the order's id is passed to the details screen.
                IntentNavigator.startActivityWithBundle(getContext(), OnLineDetailsActivity.class, new BundleBuilder().addString("id", item.getId()).getBundle());
                return Unit.INSTANCE;
            });
        }
    }

}
