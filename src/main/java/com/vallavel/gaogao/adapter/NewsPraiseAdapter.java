/*
 * Binds NewsCommtBean praise entries into item_news_praise, giving each row its comment, the
 * NewsPraiseVModel presenter and its position. A PraiseClickHandler is attached to the row's
 * container. The handler uses getViewModel to report a position for shown items and contextOf to
 * launch the details screen for normal ones.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemNewsPraiseBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.vmodel.NewsPraiseVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NewsPraiseAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsPraiseBinding>> {
   public NewsPraiseAdapter(NewsPraiseVModel vm) {
      super(R.layout.item_news_praise);
      this.viewModel = vm;
   }

   public final NewsPraiseVModel getViewModel() {
      return this.viewModel;
   }

   @Override
   protected void convert(BaseDataBindingHolder<ItemNewsPraiseBinding> holder, NewsCommtBean item) {
      ItemNewsPraiseBinding dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         dataBinding.setNewsComment(item);
      }

      // The binding is fetched from the holder again before each step instead of being reused.
      // Each fetch is null-checked on its own, and a null binding skips only that step.
      dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         dataBinding.setPresenter(this.viewModel);
      }

      dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         // This is the position at bind time. It stays as it is until the row is rebound.
         dataBinding.setPosition(holder.getAdapterPosition());
      }

      dataBinding = holder.getDataBinding();
      if (dataBinding != null) {
         LinearLayout container = dataBinding.container;
         if (container != null) {
            // A new handler per bind keeps the click tied to the comment currently shown. 200L is
            // the wait passed to QMUI's onClick.
            ViewKtKt.onClick(container, 200L, new PraiseClickHandler(item, this, holder));
         }
      }
   }

   public static final Context contextOf(NewsPraiseAdapter adapter) {
      return adapter.getContext();
   }

   /**
    * Shared by all rows as their presenter and read by PraiseClickHandler through getViewModel.
    */
   private NewsPraiseVModel viewModel;
}
