/*
 * Holds the tap handler for a news comment row as a Kotlin Lambda of arity one, so it can be
 * passed wherever a Function1<View, Unit> is expected. The item, its NewsComAdapter and the holder
 * are captured at construction; the adapter supplies both the view model and the Context, and the
 * holder gives the position at tap time.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.news.NewsDetailsActivity;
import com.vallavel.gaogao.databinding.ItemCommentNewsBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Row tap. If getShow() is true, only refreshAt is called. Otherwise only rows with is_normal 1
 * react: they are marked read first if unread, then NewsDetailsActivity opens with press_id as
 * "id".
 */
final class NewsItemClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Captured once; if the holder is later rebound, this instance still refers to the original
     * bean.
     */
    final NewsCommtBean item;
    final NewsComAdapter adapter;
    final BaseDataBindingHolder<ItemCommentNewsBinding> holder;

    NewsItemClickListener(NewsCommtBean item, NewsComAdapter adapter, BaseDataBindingHolder<ItemCommentNewsBinding> holder) {
        // 1 is the arity passed to Kotlin's Lambda, matching invoke's single View argument.
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        // Throws NullPointerException when a null view is passed, as Kotlin's non-null parameter
        // checks do.
        Intrinsics.checkNotNullParameter(view, "it");
        if (item.getShow()) {
            adapter.getViewModel().refreshAt(holder.getAdapterPosition());
        } else {
            if (item.is_normal() == 1) {
                if (item.is_read() == 0) {
                    // The read request is issued before the activity starts; a row already read
                    // (is_read other than 0) skips it.
                    adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
                }
                IntentNavigator.startActivityWithBundle(
                        NewsComAdapter.contextOf(adapter),
                        NewsDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getPress_id()).getBundle()
                );
            }
        }
        return Unit.INSTANCE;
    }
}
