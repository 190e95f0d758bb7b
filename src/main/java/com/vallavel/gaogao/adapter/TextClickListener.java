/*
 * Handles taps on the name text of a PraPingAdapter row. A row with its show flag set reports its
 * current adapter position to the view model's onIndexChanged. Otherwise, a row whose
 * getAim_normal() is 1 opens ForumDetailsActivity with its forum id as "id". Unlike
 * LayoutClickListener it has no type-2 branch, so a reply row's name still leads to the forum.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ask.ForumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemPraPingBinding;
import com.vallavel.gaogao.model.MyForumBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class TextClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final MyForumBean item;
    final PraPingAdapter adapter;
    final BaseDataBindingHolder<ItemPraPingBinding> holder;

    @Override
    public Unit invoke(View view) {
        if (item.getShow()) {
            adapter.getViewModel().onIndexChanged(holder.getAdapterPosition());
        } else if (item.getAim_normal() == 1) {
            IntentNavigator.startActivityWithBundle(PraPingAdapter.contextOf(adapter), ForumDetailsActivity.class, (new BundleBuilder()).addString("id", item.getForum_id()).getBundle());
        }

        return Unit.INSTANCE;
    }

    TextClickListener(MyForumBean item, PraPingAdapter adapter, BaseDataBindingHolder<ItemPraPingBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
