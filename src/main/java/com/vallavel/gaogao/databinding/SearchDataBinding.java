package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchViewModel2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds the views of R.layout.activity_search_data. Every view field is final and is assigned only
 * in the constructor.
 */
public abstract class SearchDataBinding extends ViewDataBinding {
  protected SearchViewModel2 viewModel;

  public final QMUIRoundButton button;

  public final DelEditText searchInput;

  public final TagFlowLayout tagLayout;

  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final LinearLayout historyLayout;

  public final MaxHeightScrollView scrollView;

  public final RecyclerView historyList;

  public final RecyclerView resultList;

  public final SwipeRefreshLayout refresh;

  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  /**
   * Four ImageViews, two RecyclerViews and three TextViews share types. Swapped arguments
   * therefore still compile but put the wrong view in a field, so keep the argument order matched
   * to the field names.
   */
  protected SearchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton button, DelEditText searchInput, TagFlowLayout tagLayout, ImageView icon1,
      ImageView icon2, ImageView icon3, ImageView icon4, LinearLayout historyLayout,
      MaxHeightScrollView scrollView, RecyclerView historyList, RecyclerView resultList,
      SwipeRefreshLayout refresh, TextView label1, TextView label2, TextView label3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.searchInput = searchInput;
    this.tagLayout = tagLayout;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.historyLayout = historyLayout;
    this.scrollView = scrollView;
    this.historyList = historyList;
    this.resultList = resultList;
    this.refresh = refresh;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  public static SearchDataBinding inflate(LayoutInflater inflater) {
    // The default component is null unless one was registered through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<SearchDataBinding>inflateInternal(inflater, R.layout.activity_search_data, null, false, bindingComponent);
  }

}
