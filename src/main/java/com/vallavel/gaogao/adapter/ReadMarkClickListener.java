/*
 * Marks a SupCatchMsgAdapter row read when its extra area is tapped. If is_read is 0, it sends the
 * item id and the holder's position at tap time to the view model's setClickRead; an item with any
 * other is_read value is left alone.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemSupCatchMsgBinding;
import com.vallavel.gaogao.model.SplierCommtBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReadMarkClickListener extends Lambda implements Function1 {
    final SplierCommtBean item;
    final SupCatchMsgAdapter adapter;
    final BaseDataBindingHolder<ItemSupCatchMsgBinding> holder;

    @Override
    public Object invoke(Object p) {
        // Casts to View and returns Unit for the Function1 contract.
        invoke((View) p);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (item.is_read() == 0) {
            adapter.getViewModel().setClickRead(item.getId(), holder.getAdapterPosition());
        }
    }

    ReadMarkClickListener(SplierCommtBean item, SupCatchMsgAdapter adapter, BaseDataBindingHolder<ItemSupCatchMsgBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }
}
