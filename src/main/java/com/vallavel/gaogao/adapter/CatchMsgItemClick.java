/*
 * Click handler for the left area of a follow-up message row, built by MeansCatchMsgAdapter on
 * each bind. With the item's show flag set it only passes the row's position to refreshIndex.
 * Otherwise it marks an unread message read, then either opens the detail screen or shows a toast.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.FollowUpItemBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CatchMsgItemClick extends Lambda implements Function1 {
    final FollowUpMessageBean item;
    final MeansCatchMsgAdapter adapter;
    final BaseDataBindingHolder<FollowUpItemBinding> holder;

    CatchMsgItemClick(FollowUpMessageBean bean, MeansCatchMsgAdapter adapter, BaseDataBindingHolder<FollowUpItemBinding> holder) {
        super(1);
        item = bean;
        this.adapter = adapter;
        this.holder = holder;
    }

    public final void invoke(View it) {
        if (item.getShow()) {
            adapter.getViewModel().refreshIndex(holder.getAdapterPosition());
        } else {
            // Marking read comes before the is_normal check, so an unread message is marked read
            // even when its material is unavailable and only the toast appears.
            if (item.is_read() == 0) {
                adapter.getViewModel().markRead(item.getId(), holder.getAdapterPosition());
            }
//                    消息点击
            if (item.is_normal() == 1) {
                // The detail screen gets the material's datum_id as "id" and the message's
                // children_id as "item_id".
                IntentNavigator.startActivityWithBundle(MeansCatchMsgAdapter.contextOf(adapter), DatumDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getDatum_id())
                        .addString("item_id", item.getChildren_id())
                        .getBundle());
            } else {
                com.torverio.base.util.ToastUtils.showText(MeansCatchMsgAdapter.contextOf(adapter), "该消息所对应资料已下架！");
            }

        }
    }

    @Override
    public Object invoke(Object p1) {
        // Function1 bridge that casts the argument to View and returns Unit, as the Kotlin
        // function type expects a value.
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
