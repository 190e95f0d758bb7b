/*
 * Click handler for a job comment row that only marks the item read. It does this through
 * RtJobAdapter's view model, using the item id and the holder's position at click time.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.RtCommtBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtJobModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JobReadClick extends Lambda implements Function1 {
  final RtCommtBean item;
  final RtJobAdapter adapter;
  final BaseDataBindingHolder<RtCommtBinding> holder;

  JobReadClick(RtCommtBean item, RtJobAdapter adapter, BaseDataBindingHolder<RtCommtBinding> holder) {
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
    // Items with is_read other than 0 make the click a no-op, so the view model is not called
    // again for them.
    if (this.item.is_read() == 0) {
      RtJobModel viewModel = this.adapter.getViewModel();
      String id2 = this.item.getId();
      int adapterPosition = this.holder.getAdapterPosition();
      viewModel.markAsRead(id2, adapterPosition);
    }
  }
}
