/*
 * Inflates fragment_discuss_problem and keeps typed references to its views: a DelEditText key
 * field, a cancel QMUIRoundButton, a QMUIRoundLinearLayout, a container, and a RecyclerView
 * alongside a SwipeRefreshLayout. Callers start at the one-argument inflate, which adds the
 * default binding component and reaches ViewDataBinding.inflateInternal. It also declares a
 * DiscussProblemVModel variable for the screen.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.DiscussProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class DiscussProblemBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final DelEditText etKey;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected DiscussProblemVModel viewModel;

  protected DiscussProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout container,
      QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so any component registered with
   * DataBindingUtil.setDefaultComponent applies here without the caller supplying one.
   */
  public static DiscussProblemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussProblemBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToRoot false leaves the root detached, with no LayoutParams derived
    // from a parent; the caller must add getRoot() to a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_discuss_problem, null, false, component);
  }
}
