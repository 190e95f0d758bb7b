/*
 * Binds NewsCommtBean items into the item_news_discuss layout through data binding. Each row gets
 * its item, the view model shared by all rows and its adapter position, and its container gets a
 * DiscussClickHandler. The handler reaches back through getViewModel to report positions, and
 * through contextOf to get a Context for starting activities.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemNewsDiscussBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.vmodel.NewsDisCussVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NewsDiscussAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsDiscussBinding>> {
  private NewsDisCussVModel viewModel;

  public NewsDiscussAdapter(NewsDisCussVModel vm) {
    super(R.layout.item_news_discuss);
    this.viewModel = vm;
  }

  /**
   * Static accessor that gives the click handler the adapter's Context.
   */
  public static final Context contextOf(NewsDiscussAdapter adapter) {
    return adapter.getContext();
  }

  @Override
  protected void convert(BaseDataBindingHolder<ItemNewsDiscussBinding> holder, NewsCommtBean item) {
    ItemNewsDiscussBinding dataBinding = holder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setItem(item);
    }
    if (dataBinding != null) {
      dataBinding.setViewModel(this.viewModel);
    }
    if (dataBinding != null) {
      // The bound position is a snapshot. It stays stale after inserts or removals above this row
      // until the row is bound again.
      dataBinding.setPosition(holder.getAdapterPosition());
    }
    if (dataBinding != null) {
      LinearLayout container = dataBinding.container;
      if (container != null) {
        // A fresh handler is built on every bind, so it holds the item currently shown in this
        // recycled view. 200L is the wait value passed to QMUI's onClick.
        ViewKtKt.onClick(container, 200L, new DiscussClickHandler(item, this, holder));
      }
    }
  }

  public final NewsDisCussVModel getViewModel() {
    return this.viewModel;
  }
}
