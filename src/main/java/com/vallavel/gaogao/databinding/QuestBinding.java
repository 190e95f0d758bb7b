/*
 * Exposes the views of the fragment_quest layout as final fields: an app bar, a rounded mark
 * button, three image views, several linear and relative layouts, a rounded search row, a list and
 * its swipe-to-refresh wrapper. The view-model slot is named mViewModel, unlike the viewModel
 * field in most sibling bindings, so code reaching it by name must use that spelling. The
 * one-argument inflate passes the default component to the deprecated overload, which calls
 * inflateInternal with no parent and no attachment. The constructor only assigns fields once the
 * base class is set up.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.QuestViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class QuestBinding extends ViewDataBinding {
  /**
   * Has no setter in this class, so only code in a subclass or in this package can assign it.
   */
  protected QuestViewModel mViewModel;

  public final AppBarLayout appBar;

  public final QMUIRoundButton tvMarkNum;

  public final ImageView imgGoPush;

  public final ImageView imgGoTop;

  public final ImageView imgSearch;

  public final LinearLayout container1;

  public final LinearLayout container2;

  public final RelativeLayout llPersonal;

  public final QMUIRoundLinearLayout llSearch;

  public final LinearLayout topLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The icons share one type and the containers share another. topLayout comes after llPersonal and
   * llSearch rather than beside its siblings, so match arguments by position with care.
   */
  protected QuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, QMUIRoundButton tvMarkNum, ImageView imgGoPush, ImageView imgGoTop,
      ImageView imgSearch, LinearLayout container1, LinearLayout container2, RelativeLayout llPersonal,
      QMUIRoundLinearLayout llSearch, LinearLayout topLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The local field count tells ViewDataBinding how many observable fields to watch, and the
    // call must precede every field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.tvMarkNum = tvMarkNum;
    this.imgGoPush = imgGoPush;
    this.imgGoTop = imgGoTop;
    this.imgSearch = imgSearch;
    this.container1 = container1;
    this.container2 = container2;
    this.llPersonal = llPersonal;
    this.llSearch = llSearch;
    this.topLayout = topLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static QuestBinding inflate(LayoutInflater inflater) {
    // The registered default component may be null, and it is passed on unchanged.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The root comes back detached; the caller adds it to a container.
    return ViewDataBinding.<QuestBinding>inflateInternal(inflater, R.layout.fragment_quest, null, false, bindingComponent);
  }

}
