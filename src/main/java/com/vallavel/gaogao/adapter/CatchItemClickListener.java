/*
 * Click handler for a row of ImgCatchAdapter. When the item's show flag is set, the tap goes to
 * the view model as a selection by position. Otherwise, an item whose is_normal is 1 opens
 * CompllActivity for its article.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.CompllActivity;
import com.vallavel.gaogao.databinding.ItemImgTextCatchBinding;
import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CatchItemClickListener extends Lambda implements Function1 {
    final PurchaseVideoBean item;
    final ImgCatchAdapter adapter;
    final BaseDataBindingHolder<ItemImgTextCatchBinding> holder;

    CatchItemClickListener(PurchaseVideoBean item, ImgCatchAdapter adapter, BaseDataBindingHolder<ItemImgTextCatchBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object o) {
        // Untyped Function1 entry point: it casts the argument to View, runs the typed invoke and
        // returns Unit, as Kotlin callers expect.
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        if (item.getShow()) {
            // The position is read from the holder when tapped, not at bind time, so it follows
            // the row if items have moved since binding.
            adapter.getViewModel().selectIndex(holder.getAdapterPosition());
        } else {
            if (item.is_normal() == 1) {
                // Passes the article id as "id" and the fixed string "1" as "type". Any is_normal
                // other than 1 makes the tap do nothing.
                IntentNavigator.startActivityWithBundle(adapter.getContext(), CompllActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id())
                        .addString("type", "1")
                        .getBundle()
                );

            }
        }
    }
}
