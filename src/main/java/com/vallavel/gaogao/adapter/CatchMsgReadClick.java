/*
 * Click handler for the right area of a follow-up message row that asks the view model to mark the
 * message read only while is_read is 0, so taps on an already read row do nothing.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.FollowUpItemBinding;
import com.vallavel.gaogao.model.FollowUpMessageBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CatchMsgReadClick extends Lambda implements Function1 {
    final FollowUpMessageBean item;
    final MeansCatchMsgAdapter adapter;
    final BaseDataBindingHolder<FollowUpItemBinding> holder;

    CatchMsgReadClick(FollowUpMessageBean bean,MeansCatchMsgAdapter adapter,BaseDataBindingHolder<FollowUpItemBinding> holder) {
        super(1);
        item=bean;
        this.adapter =adapter;
        this.holder=holder;
    }

    public final void invoke(View it) {
        if (item.is_read() == 0) {
            // The position is read at tap time, so it tracks rows that moved since binding;
            // RecyclerView gives -1 when the holder has no position.
            adapter.getViewModel().markRead(item.getId(),holder.getAdapterPosition());
        }
    }

    @Override
    public Object invoke(Object p1) {
        invoke((View) p1);
        return Unit.INSTANCE;
    }
}
