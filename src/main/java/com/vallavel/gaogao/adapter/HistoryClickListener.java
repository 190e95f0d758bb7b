/*
 * Handles taps on a SupLearHistorAdapter row. With the item's show flag set, the tap hands the
 * holder's current position to the view model's notifyDeleted. Otherwise, the goods detail screen
 * opens with the goods id, but only when is_normal equals 1, so any other value makes the tap do
 * nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupLearBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HistoryClickListener extends Lambda implements Function1 {
    final SplierCommtBean item;
    final SupLearHistorAdapter adapter;
    final BaseDataBindingHolder<ItemSupLearBinding> holder;

    @Override
    public Object invoke(Object p) {
        invoke((View) p);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            adapter.getViewModel().notifyDeleted(holder.getAdapterPosition());
        } else {
            // For example, show false and is_normal 0 falls through both branches and leaves the
            // screen unchanged.
            if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(SupLearHistorAdapter.contextOf(adapter), SpDetailsActivity.class, new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
            }
        }
    }

    HistoryClickListener(SplierCommtBean item, SupLearHistorAdapter adapter, BaseDataBindingHolder<ItemSupLearBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
