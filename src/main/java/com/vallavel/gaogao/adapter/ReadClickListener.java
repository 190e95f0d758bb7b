/*
 * Footer click handler for a NewsComAdapter row. When the bound comment's is_read flag is 0, it
 * asks the adapter's view model to mark the comment read, passing its id and the holder's position
 * at click time; any other flag value does nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemCommentNewsBinding;
import com.vallavel.gaogao.model.NewsCommtBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    final NewsCommtBean item;
    final NewsComAdapter adapter;
    final BaseDataBindingHolder<ItemCommentNewsBinding> holder;

    ReadClickListener(NewsCommtBean item, NewsComAdapter adapter, BaseDataBindingHolder<ItemCommentNewsBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        if (item.is_read() == 0) {
            // getAdapterPosition is read when clicked, so it reflects moves since the row was
            // bound.
            adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
