/*
 * Binds order rows, passing the order, the view model as presenter and the row's position to the
 * layout. The money string is split on dots. With exactly one dot, the dot and the fraction are
 * drawn at 11dp; in every other case the string is shown unchanged. A tap on the rounded layout
 * opens the online details screen with the order's id.
 */
package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.OnLineDetailsActivity;
import com.vallavel.gaogao.databinding.ItemOnlineListBinding;
import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.viewmodel.OrderListViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

import java.util.List;

public final class OnlineListAdapter extends BAdapter<ApplyOrderList, BaseDataBindingHolder<ItemOnlineListBinding>> {
    private OrderListViewModel viewModel;

    public OnlineListAdapter(OrderListViewModel vm) {
        super(R.layout.item_online_list);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOnlineListBinding> holder, ApplyOrderList item) {

        if (holder.getDataBinding() != null) holder.getDataBinding().setApplyOrder(item);
        if (holder.getDataBinding() != null) holder.getDataBinding().setPresenter(this.viewModel);
        if (holder.getDataBinding() != null) holder.getDataBinding().setPosition(holder.getAdapterPosition());
        String money = item.getMoney();
        // With a limit of 0 the split keeps every piece. So "128" gives one piece and "1.2.3"
        // gives three, and both are set as plain text in the else branch.
        List<String> list = StringsKt.split(money, new String[]{"."}, false, 0);
        if (list.size()==2){
            SpannableStringBuilder  builder = new SpannableStringBuilder(money);
            // The true flag makes 11 a size in dp rather than in pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(11,true);
            // The span starts at the dot. For "128.50" it covers ".50" at 11dp.
            builder.setSpan(sizeSpan, list.get(0).length(), money.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (holder.getDataBinding() !=null) holder.getDataBinding().textOne.setText(builder);
        }else {
            if (holder.getDataBinding() !=null) holder.getDataBinding().textOne.setText(money);

        }
        if (holder.getDataBinding() !=null){
            ViewKtKt.onClick(holder.getDataBinding().roundLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    // Only the order id is passed on, under the key "id".
                    IntentNavigator.startActivityWithBundle(getContext(), OnLineDetailsActivity.class, new BundleBuilder().addString("id",item.getId()).getBundle());
                    return Unit.INSTANCE;
                }
            });
        }


    }


}
