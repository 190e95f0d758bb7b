/*
 * Wraps the views of the activity_my_learhistor layout, plus a LearnHistoryViewModel slot. The
 * views are a round search row, a DelEditText key field, a round delete button, a title text, a
 * history list, a refresh container and two holder layouts. inflate creates the layout detached
 * from any parent and returns it typed as this class. The constructor keeps each view in a final
 * field.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MyLearnHistoryBinding extends ViewDataBinding {
  public final QMUIRoundButton butDelete;

  public final ConstraintLayout contentLayout;

  public final DelEditText etKey;

  public final LinearLayout viewContainer;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView historyList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  /**
   * The constructor leaves this null until a model is bound.
   */
  protected LearnHistoryViewModel viewModel;

  /**
   * The eight views arrive in a fixed order that matches the declared fields. Each is stored once,
   * and the final fields cannot be pointed at another view later.
   */
  protected MyLearnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout contentLayout, DelEditText etKey,
      LinearLayout viewContainer, QMUIRoundLinearLayout llSearch, RecyclerView historyList,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.contentLayout = contentLayout;
    this.etKey = etKey;
    this.viewContainer = viewContainer;
    this.llSearch = llSearch;
    this.historyList = historyList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * Shorthand for callers without a binding component: the default one is looked up and passed on.
   */
  public static MyLearnHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyLearnHistoryBinding inflate(LayoutInflater inflater, Object component) {
    return (MyLearnHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_learhistor, null, false, component);
  }
}
