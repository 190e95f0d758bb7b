/*
 * Handles taps on a reply row's container in ImgMyReflexAdapter. With the show flag set, it tells
 * the view model to select that row's position. Otherwise, if is_normal is 1, it opens
 * ImgTextDetailsActivity on the reply's article and item. It never marks anything read.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.MyReplayItemBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ReflexOpenClickListener extends Lambda implements Function1 {
    final MyReplayBean item;
    final ImgMyReflexAdapter adapter;
    final BaseDataBindingHolder<MyReplayItemBinding> holder;

    ReflexOpenClickListener(MyReplayBean item, ImgMyReflexAdapter adapter, BaseDataBindingHolder<MyReplayItemBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point: it casts to View, runs the typed invoke and returns Unit.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (item.getShow()) {
            adapter.getViewModel().select(holder.getAdapterPosition());
        } else {
            // Any is_normal other than 1 makes the tap do nothing, with no toast shown.
            if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(ImgMyReflexAdapter.contextOf(adapter), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id())
                        .addString("item_id", item.getItem_id())
                        .getBundle());
            }
        }
    }
}
