/*
 * Handles taps on a message row's container in ImgCatchMsgAdapter. With the show flag set, it
 * toggles the chosen state at the row's position. Otherwise it marks an unread message read, then
 * either opens ImgTextDetailsActivity on the message's article or, when is_normal is not 1, shows
 * a toast saying the linked article has been taken down.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity;
import com.vallavel.gaogao.databinding.ItemImgCatchMsgBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MsgOpenClickListener extends Lambda implements Function1 {
    final FollowUpMessageBean item;
    final ImgCatchMsgAdapter adapter;
    final BaseDataBindingHolder<ItemImgCatchMsgBinding> holder;

    MsgOpenClickListener(FollowUpMessageBean item, ImgCatchMsgAdapter adapter, BaseDataBindingHolder<ItemImgCatchMsgBinding> holder) {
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
            adapter.getViewModel().toggleChose(holder.getAdapterPosition());
        } else {
            // Marking read comes before the is_normal check, so it also happens when the article
            // is no longer available.
            if (item.is_read() == 0) {
                adapter.getViewModel().markRead(item.getId(), holder.getAdapterPosition());
            }
            if (item.is_normal() == 1) {
                // The bundle's "item_id" is taken from children_id, and "id" from article_id.
                IntentNavigator.startActivityWithBundle(ImgCatchMsgAdapter.contextOf(adapter), ImgTextDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getArticle_id())
                        .addString("item_id", item.getChildren_id())
                        .getBundle());
            } else {
                com.torverio.base.util.ToastUtils.showText(ImgCatchMsgAdapter.contextOf(adapter), "该消息所对应图文已下架！");
            }
        }
    }
}
