/*
 * Holds the fifteen views of the activity_search_data layout beside a SearchDataViewModel
 * reference. These include a call button, a key input, a tag flow layout, four image views, a
 * height-limited scroll view, two lists and three text views. historyList and resultList are both
 * RecyclerViews, and the field name is the only thing telling them apart. The one-argument inflate
 * forwards the default component to the deprecated overload, which inflates through
 * inflateInternal without attaching to a parent.
 */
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
import com.vallavel.gaogao.viewmodel.SearchDataViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchDataBinding extends ViewDataBinding {
  protected SearchDataViewModel viewModel;

  public final QMUIRoundButton butCall;

  public final DelEditText etKey;

  public final TagFlowLayout tagLayout;

  public final ImageView imgBack;

  public final ImageView imgDelete;

  public final ImageView imgGoTop;

  public final ImageView icon4;

  public final LinearLayout llTime;

  public final MaxHeightScrollView scrollView;

  public final RecyclerView historyList;

  public final RecyclerView resultList;

  public final SwipeRefreshLayout refresh;

  public final TextView tvDefault;

  public final TextView tvSearch;

  public final TextView label3;

  /**
   * Several parameters share a type (four ImageViews, two RecyclerViews and three TextViews), so a
   * swapped argument within any of these runs compiles and binds the wrong view; keep the declared
   * order.
   */
  protected SearchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout, ImageView imgBack,
      ImageView imgDelete, ImageView imgGoTop, ImageView icon4, LinearLayout llTime,
      MaxHeightScrollView scrollView, RecyclerView historyList, RecyclerView resultList,
      SwipeRefreshLayout refresh, TextView tvDefault, TextView tvSearch, TextView label3) {
    // The base class must be built first, and the count sizes its tracking of observable local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagLayout = tagLayout;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgGoTop = imgGoTop;
    this.icon4 = icon4;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.historyList = historyList;
    this.resultList = resultList;
    this.refresh = refresh;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.label3 = label3;
  }

  public static SearchDataBinding inflate(LayoutInflater inflater) {
    // getDefaultComponent may return null when no component was registered, and that value is
    // passed on as is.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchDataBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // Because the parent is null, the root gets no layout parameters from a container during
    // inflation.
    return ViewDataBinding.<SearchDataBinding>inflateInternal(inflater, R.layout.activity_search_data, null, false, bindingComponent);
  }

}
