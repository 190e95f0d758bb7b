/*
 * Handles a tap on one tuck row as a Kotlin one-argument function built from the bean, adapter and
 * holder captured at bind time. If the bean's show flag is set, the tap asks the adapter's view
 * model to mark the row removed. Otherwise an item whose is_normal is 1 opens
 * DemandDetailsActivity with its demand id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.ItemDemandCommtBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DdTuckItemClick extends Lambda implements Function1 {
    final DemandCommtBean item;
    final DdTuckAdapter adapter;
    final BaseDataBindingHolder<ItemDemandCommtBinding> holder;

    @Override
    public Object invoke(Object o) {
        // Bridges the untyped Function1 call to the View overload and returns Unit.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            // The position is read at tap time, so it reflects moves made after binding.
            adapter.getViewModel().markRemoved(holder.getAdapterPosition());
        } else {  // 跳转到详情页面
            if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(DdTuckAdapter.contextOf(adapter), DemandDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getDemand_id()).getBundle());
            }
        }
    }

    DdTuckItemClick(DemandCommtBean item, DdTuckAdapter adapter, BaseDataBindingHolder<ItemDemandCommtBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
