/*
 * Handles clicks that open a job comment's detail screen in RtJobAdapter rows. When the item's
 * show flag is set, it only calls markDeletedAt with the row position. Otherwise it marks an
 * unread item read and then opens ResumeDetailsActivity.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.recruit.ResumeDetailsActivity;
import com.vallavel.gaogao.databinding.RtCommtBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtJobModel;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class JobDetailClick extends Lambda implements Function1 {
  final RtCommtBean item;
  final RtJobAdapter adapter;
  final BaseDataBindingHolder<RtCommtBinding> holder;

  JobDetailClick(RtCommtBean item, RtJobAdapter adapter, BaseDataBindingHolder<RtCommtBinding> holder) {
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
    if (this.item.getShow()) {
      // Returning here skips both the read mark and the navigation while show is set.
      this.adapter.getViewModel().markDeletedAt(this.holder.getAdapterPosition());
      return;
    }
    if (this.item.is_read() == 0) {
      RtJobModel viewModel = this.adapter.getViewModel();
      String id = this.item.getId();
      int adapterPosition = this.holder.getAdapterPosition();
      viewModel.markAsRead(id, adapterPosition);
    }
    // Unlike the caught-message handler, this passes the item's own id, not recruit_id, and it
    // runs whether or not the item was already read.
    IntentNavigator.startActivityWithBundle(RtJobAdapter.getAdapterContext(this.adapter), ResumeDetailsActivity.class, new BundleBuilder().addString("id", this.item.getId()).getBundle());
  }
}
