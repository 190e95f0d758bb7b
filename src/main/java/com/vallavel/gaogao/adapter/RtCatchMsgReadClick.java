package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemRtCommentBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Marks an unread catch message as read. Tapping an item that is already read does nothing.
 */
final class RtCatchMsgReadClick extends Lambda implements Function1 {
  final RtCommtBean item;
  final RtCatchMsgAdapter adapter;
  final BaseDataBindingHolder<ItemRtCommentBinding> holder;

  RtCatchMsgReadClick(RtCommtBean item, RtCatchMsgAdapter adapter, BaseDataBindingHolder<ItemRtCommentBinding> holder) {
    super(1);
    this.item = item;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public Object invoke(Object o) {
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    if (this.item.is_read() == 0) {
      RtCatchMsgVModel viewModel = this.adapter.getViewModel();
      String id = this.item.getId();
      // Read at tap time rather than bind time, so the view model gets the row's current index.
      int adapterPosition = this.holder.getAdapterPosition();
      viewModel.clickRead(id, adapterPosition);
    }
  }
}
