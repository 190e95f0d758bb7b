/*
 * Handles taps on a SupPressAdapter row. With the item's show flag set, the tap hands the current
 * row position to the view model's postDeleteIndex. Otherwise it opens the goods detail screen for
 * the goods id, but only for items whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity;
import com.vallavel.gaogao.databinding.ItemSupplierCommentBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PressClickListener extends Lambda implements Function1 {
    final SplierCommtBean item;
    final SupPressAdapter adapter;
    final BaseDataBindingHolder<ItemSupplierCommentBinding> holder;

    @Override
    public Object invoke(Object p) {
        // Function1 bridge that casts the argument to View and returns Unit.
        invoke((View) p);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            adapter.getViewModel().postDeleteIndex(holder.getAdapterPosition());
        } else {

            // Any is_normal value other than 1, such as 0, leaves the tap without effect outside
            // selection mode.
            if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(SupPressAdapter.contextOf(adapter), SpDetailsActivity.class, new BundleBuilder().addString("id", item.getGoods_id()).getBundle());
            }
        }
    }

    PressClickListener(SplierCommtBean item, SupPressAdapter adapter, BaseDataBindingHolder<ItemSupplierCommentBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
