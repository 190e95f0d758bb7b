/*
 * Handles taps on the layout of a PraProblemAdapter row. A row with its show flag set passes its
 * current adapter position to the view model's setDeletedIndex. Otherwise, a row whose is_normal()
 * is 1 opens ForumDetailsActivity with its like id as "id", and any other row ignores the tap.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraProblemBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContentClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean item;
    final PraProblemAdapter adapter;
    final BaseDataBindingHolder<ItemPraProblemBinding> holder;

    @Override
    public Unit invoke(View view) {
        if (item.getShow()) {
            // The position is read from the holder at tap time, not captured at bind time, so it
            // follows rows that moved after binding.
            adapter.getViewModel().setDeletedIndex(holder.getAdapterPosition());
        } else if (item.is_normal() == 1) {
            IntentNavigator.startActivityWithBundle(PraProblemAdapter.contextOf(adapter), ForumDetailsActivity.class, (new BundleBuilder())
                    .addString("id", item.getLike_id()).getBundle());
        }
        return Unit.INSTANCE;
    }

    ContentClickListener(MyForumBean item, PraProblemAdapter adapter, BaseDataBindingHolder<ItemPraProblemBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
