/*
 * Handles clicks on a caught-message row's container. When the item's show flag is set, the click
 * only passes the row position to the view model's setIndex. Otherwise it marks an unread item
 * read and, for items with is_normal equal to 1, opens a detail screen chosen by type_id.
 * RtCatchMsgAdapter.convert builds it with the item, the adapter and the holder, and the view
 * model and context are fetched through the adapter at click time.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.activity.recruit.ResumeDetailsActivity;
import com.vallavel.gaogao.databinding.ItemRtCommentBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CatchMsgDetailClick extends Lambda implements Function1 {
  final RtCommtBean item;
  final RtCatchMsgAdapter adapter;
  final BaseDataBindingHolder<ItemRtCommentBinding> holder;

  CatchMsgDetailClick(RtCommtBean item, RtCatchMsgAdapter adapter, BaseDataBindingHolder<ItemRtCommentBinding> holder) {
    super(1);
    this.item = item;
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public Object invoke(Object o) {
    // Bridges the untyped Function1 call to the typed overload: it casts the argument to View and
    // returns Unit as the Kotlin lambda contract expects.
    invoke((View) o);
    return Unit.INSTANCE;
  }

  public final void invoke(View view) {
    Intrinsics.checkNotNullParameter(view, "it");
    // With show set, the method returns at once, so no read mark and no navigation happen in this
    // state.
    if (this.item.getShow()) {
      this.adapter.getViewModel().setIndex(this.holder.getAdapterPosition());
      return;
    }
    if (this.item.is_read() == 0) {
      RtCatchMsgVModel viewModel = this.adapter.getViewModel();
      String id = this.item.getId();
      // The position is read when the click happens rather than at bind time; RecyclerView returns
      // -1 here if the holder has no current position.
      int adapterPosition = this.holder.getAdapterPosition();
      viewModel.clickRead(id, adapterPosition);
    }
    if (this.item.is_normal() == 1) {
      // A type_id of 4 opens ResumeDetailsActivity and any other value opens
      // RecruitDetailsActivity, both under the key "id" with recruit_id; an item whose is_normal
      // is not 1 opens nothing.
      if (this.item.getType_id() == 4) {
        IntentNavigator.startActivityWithBundle(RtCatchMsgAdapter.getAdapterContext(this.adapter), ResumeDetailsActivity.class, new BundleBuilder().addString("id", this.item.getRecruit_id()).getBundle());
      } else {
        IntentNavigator.startActivityWithBundle(RtCatchMsgAdapter.getAdapterContext(this.adapter), RecruitDetailsActivity.class, new BundleBuilder().addString("id", this.item.getRecruit_id()).getBundle());
      }
    }
  }
}
