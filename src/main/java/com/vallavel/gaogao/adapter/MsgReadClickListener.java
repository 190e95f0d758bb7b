/*
 * Handles taps on the footer of a message row in ImgCatchMsgAdapter. An unread message (is_read 0)
 * is sent to the view model's markRead with its id and the row's position at tap time; the show
 * flag is not checked.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemImgCatchMsgBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class MsgReadClickListener extends Lambda implements Function1 {
    final FollowUpMessageBean item;
    final ImgCatchMsgAdapter adapter;
    final BaseDataBindingHolder<ItemImgCatchMsgBinding> holder;

    MsgReadClickListener(FollowUpMessageBean item, ImgCatchMsgAdapter adapter, BaseDataBindingHolder<ItemImgCatchMsgBinding> holder) {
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
        if (item.is_read() == 0) {
            // Any is_read other than 0 makes the tap do nothing.
            adapter.getViewModel().markRead(item.getId(), holder.getAdapterPosition());
        }
    }
}
