/*
 * Handles taps on a SupCatchMsgAdapter row. When the item's show flag is set, the tap reports the
 * row position to the view model's onItemSelected. Otherwise, an item whose is_read is 0 is first
 * marked read, and then the goods detail screen opens with the goods id under the key "id".
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupCatchMsgBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DetailClickListener extends Lambda implements Function1 {
    final SplierCommtBean item;
    final SupCatchMsgAdapter adapter;
    final BaseDataBindingHolder<ItemSupCatchMsgBinding> holder;

    @Override
    public Object invoke(Object p) {
        // Bridges the generic Function1 call by casting the argument to View and returning Unit.
        invoke((View) p);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            // The position is read at tap time, not at bind time, so it reflects any moves made
            // after the row was bound.
            adapter.getViewModel().onItemSelected(holder.getAdapterPosition());
        } else {
            if (item.is_read() == 0) {
                adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
            }
            IntentNavigator.startActivityWithBundle(SupCatchMsgAdapter.contextOf(adapter), SpDetailsActivity.class, new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
        }
    }

    DetailClickListener(SplierCommtBean item, SupCatchMsgAdapter adapter, BaseDataBindingHolder<ItemSupCatchMsgBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
