/*
 * Binds RtCommtBean items into item_rt_catch_msg rows. For each row it puts the bean, the shared
 * view model and the bind-time position into the data binding and shows create_at in contentText.
 * It then attaches two click handlers: contentLayout only marks the item read, and container also
 * handles the show state and navigation. Both handlers reach the view model through getViewModel
 * and the context through getAdapterContext.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemRtCommentBinding;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.jvm.internal.Intrinsics;

public final class RtCatchMsgAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtCommentBinding>> {
  private RtCatchMsgVModel viewModel;

  public RtCatchMsgAdapter(RtCatchMsgVModel rtCatchMsgVModel) {
    super(R.layout.item_rt_catch_msg);
    this.viewModel = rtCatchMsgVModel;
  }

  // Gives the click handlers access to the adapter's protected context
  public static final Context getAdapterContext(RtCatchMsgAdapter adapter) {
    return adapter.getContext();
  }

  @Override
  protected void convert(BaseDataBindingHolder<ItemRtCommentBinding> baseDataBindingHolder,
      RtCommtBean rtCommtBean) {
    ItemRtCommentBinding itemRtCommentBinding;
    LinearLayout linearLayout;
    TextView textView;
    Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
    Intrinsics.checkNotNullParameter(rtCommtBean, "item");
    ItemRtCommentBinding dataBinding = baseDataBindingHolder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setBean(rtCommtBean);
    }
    if (dataBinding != null) {
      dataBinding.setViewModel(this.viewModel);
    }
    if (dataBinding != null) {
      // The position stored here is fixed at bind time, while both click handlers read the
      // holder's position again at click time.
      dataBinding.setPosition(baseDataBindingHolder.getAdapterPosition());
    }
    if (!(dataBinding == null || (linearLayout = dataBinding.contentLayout) == null)) {
      // A new handler is built on every bind, so a recycled view always acts on its current bean;
      // 200L is the wait argument passed to QMUI's onClick.
      ViewKtKt.onClick(linearLayout, 200L, new RtCatchMsgReadClick(rtCommtBean, this, baseDataBindingHolder));
    }
    if (!(dataBinding == null || (textView = dataBinding.contentText) == null)) {
      // Despite the view's name, contentText is filled with the item's create_at value.
      textView.setText(rtCommtBean.getCreate_at());
    }
    if (dataBinding != null && (itemRtCommentBinding = dataBinding) != null) {
      LinearLayout linearLayout2 = itemRtCommentBinding.container;
      if (linearLayout2 != null) {
        // The container gets the fuller handler, which can also open a detail screen, while
        // contentLayout above only marks the item read.
        ViewKtKt.onClick(linearLayout2, 200L,
            new CatchMsgDetailClick(rtCommtBean, this, baseDataBindingHolder));
      }
    }
  }

  public final RtCatchMsgVModel getViewModel() {
    return this.viewModel;
  }
}
