/*
 * Exposes the views of the search-ask screen and a bindable SearchAskVModel. The screen has a call
 * button, a DelEditText key input, a tag flow layout, back, delete, go-top and sort icons, a time
 * row, a MaxHeightScrollView, two lists, a refresh layout and three labels. The constructor stores
 * the fifteen views once in final fields. inflate builds activity_search_ask detached through
 * inflateWithComponent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchAskVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchAskBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCall;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final MaxHeightScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvTime;

  /**
   * Null until a subclass assigns it; no setter is declared in this class.
   */
  @Bindable
  protected SearchAskVModel viewModel;

  /**
   * Views are stored once in the same order as the parameters; recyclerView and rvHot are
   * distinct views and must not be swapped.
   */
  protected SearchAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout,
      ImageView imgBack, ImageView imgDelete, ImageView imgGoTop, ImageView imgSort,
      LinearLayout llTime, MaxHeightScrollView scrollView, RecyclerView recyclerView,
      RecyclerView rvHot, SwipeRefreshLayout refreshLayout, TextView tvDefault,
      TextView tvSearch, TextView tvTime) {
    // Runs before any field assignment, handing the root and local field count to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCall = butCall;
    this.etKey = etKey;
    this.tagLayout = tagLayout;
    // imgBack, imgDelete, imgGoTop and imgSort are all ImageView, and tvDefault, tvSearch and
    // tvTime are all TextView, so the order of these arguments alone decides which view each field
    // holds.
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.imgGoTop = imgGoTop;
    this.imgSort = imgSort;
    this.llTime = llTime;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.rvHot = rvHot;
    this.refreshLayout = refreshLayout;
    this.tvDefault = tvDefault;
    this.tvSearch = tvSearch;
    this.tvTime = tvTime;
  }

  @NonNull
  public static SearchAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAskBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With no parent the root keeps no parent layout params until the caller attaches it; the cast
    // throws if the layout maps to another binding class.
    return (SearchAskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_ask, null, false, _bindingComponent);
  }
}
