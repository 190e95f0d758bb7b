/*
 * Handles taps on a SupMineCatchAdapter row. With the show flag set, the tap passes the current
 * row position to the view model's markRemoved; otherwise it opens the supplier list screen for
 * the item's supplier id.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.supplier.SpListActivity;
import com.vallavel.gaogao.databinding.SplierCommentItemBinding;
import com.vallavel.gaogao.model.SplierCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class MineCatchClickListener extends Lambda implements Function1 {
    final SplierCommtBean item;
    final SupMineCatchAdapter adapter;
    final BaseDataBindingHolder<SplierCommentItemBinding> holder;

    @Override
    public Object invoke(Object p) {
        // Casts the argument to View and returns Unit to meet the Function1 contract.
        invoke((View) p);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            adapter.getViewModel().markRemoved(holder.getAdapterPosition());
        } else {
            // The bundle carries two string extras, supplier_id and type, with type fixed to "1".
            // No read or is_normal check gates this path.
            IntentNavigator.startActivityWithBundle(SupMineCatchAdapter.contextOf(adapter), SpListActivity.class, new BundleBuilder().addString("supplier_id", item.getSupplier_id()).addString("type", "1").getBundle());
        }
    }

    MineCatchClickListener(SplierCommtBean item, SupMineCatchAdapter adapter, BaseDataBindingHolder<SplierCommentItemBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
