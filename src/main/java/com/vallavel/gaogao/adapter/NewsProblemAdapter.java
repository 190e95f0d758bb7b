/*
 * Binds NewsCommtBean items into item_news_problem, giving each row its model, the
 * NewsProblemVModel presenter and its adapter position. A ProblemClickHandler is attached to the
 * row container. The handler calls back through getViewModel to reset a position for shown items,
 * and uses contextOf to open the details screen for normal ones.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.NewsCommentBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsProblemVModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class NewsProblemAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<NewsCommentBinding>> {
  private NewsProblemVModel viewModel;

  public NewsProblemAdapter(NewsProblemVModel vm) {
    super(R.layout.item_news_problem);
    this.viewModel = vm;
  }

  /**
   * Static accessor that ProblemClickHandler uses to get a Context for starting
   * NewsDetailsActivity.
   */
  public static final Context contextOf(NewsProblemAdapter adapter) {
    return adapter.getContext();
  }

  @Override
  protected void convert(BaseDataBindingHolder<NewsCommentBinding> holder, NewsCommtBean item) {
    NewsCommentBinding dataBinding = holder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setModel(item);
    }
    if (dataBinding != null) {
      dataBinding.setPresenter(this.viewModel);
    }
    if (dataBinding != null) {
      // The position is captured at bind time, unlike the click handler, which reads it fresh on
      // each tap.
      dataBinding.setPosition(holder.getAdapterPosition());
    }
    if (dataBinding != null) {
      LinearLayout container = dataBinding.container;
      if (container != null) {
        // A new handler per bind holds the currently shown item. 200L is the wait passed to QMUI's
        // onClick.
        ViewKtKt.onClick(container, 200L, new ProblemClickHandler(item, this, holder));
      }
    }
  }

  public final NewsProblemVModel getViewModel() {
    return this.viewModel;
  }
}
