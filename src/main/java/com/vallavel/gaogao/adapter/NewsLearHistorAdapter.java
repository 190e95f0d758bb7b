/*
 * Binds NewsCommtBean history rows into item_news_lear. Each row gets the shared
 * NewsLearHistoryViewModel, its item and its position. The row's text view shows the first
 * space-separated part of the item's time and is made visible or gone by the item's showTime flag.
 * Taps on the row layout go to LearHistorClickHandler, which uses getViewModel and contextOf to
 * act on the tap.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemNewsLearBinding;
import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.text.StringsKt;

import java.util.List;

public final class NewsLearHistorAdapter extends BAdapter<NewsCommtBean, BaseDataBindingHolder<ItemNewsLearBinding>> {

  private NewsLearHistoryViewModel viewModel;

  @Override
  protected void convert(BaseDataBindingHolder<ItemNewsLearBinding> holder, NewsCommtBean item) {
    ItemNewsLearBinding dataBinding = holder.getDataBinding();
    if (dataBinding != null) {
      dataBinding.setViewModel(this.viewModel);
    }
    if (dataBinding != null) {
      dataBinding.setItem(item);
    }
    if (dataBinding != null) {
      dataBinding.setPosition(holder.getAdapterPosition());
    }
    // Only the date part of the time is shown
    List timeParts = StringsKt.split(item.getTime(), new String[]{" "}, false, 0);
    TextView timeView = null;
    TextView dateView;
    if (dataBinding == null) {
      dateView = null;
    } else {
      dateView = dataBinding.text;
    }

    if (dateView != null) {
      // The split uses one space as the delimiter and a limit of 0, so all parts are kept. A time
      // "x y" gives ["x", "y"] and part 0 is "x". A value with no space, including an empty
      // string, yields a one-element list holding the whole value, so get(0) still works.
      dateView.setText((CharSequence)timeParts.get(0));
    }

    // The view that gets the date text here is the same view whose visibility is switched. Rows
    // with showTime false hide it with GONE, which also removes its space from the layout.
    if (item.getShowTime()) {
      if (dataBinding != null) {
        timeView = dataBinding.text;
      }

      if (timeView != null) {
        timeView.setVisibility(View.VISIBLE);
      }
    } else {
      if (dataBinding != null) {
        timeView = dataBinding.text;
      }

      if (timeView != null) {
        timeView.setVisibility(View.GONE);
      }
    }

    if (dataBinding != null) {
      LinearLayout layout = dataBinding.layout;
      if (layout != null) {
        // A new handler per bind ties the click to the item now shown in this recycled row.
        ViewKtKt.onClick(layout, 200L, new LearHistorClickHandler(item, this, holder));
      }
    }

  }

  public final NewsLearHistoryViewModel getViewModel() {
    return this.viewModel;
  }

  public static final Context contextOf(NewsLearHistorAdapter adapter) {
    return adapter.getContext();
  }

  /**
   * The layout is fixed to item_news_lear. The view model is stored for every row's binding and
   * for the click handler.
   */
  public NewsLearHistorAdapter(NewsLearHistoryViewModel vm) {
    super(R.layout.item_news_lear);
    this.viewModel = vm;
  }
}
