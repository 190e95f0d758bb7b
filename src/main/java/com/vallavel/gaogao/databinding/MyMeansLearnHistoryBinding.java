/*
 * Wraps the activity_my_means_learhistor layout. It exposes a delete QMUIRoundButton, a
 * ConstraintLayout root, a DelEditText inside the llSearch container, a RecyclerView under a
 * SwipeRefreshLayout, an emptyLayout and a title TextView, plus a MyMeansLearnHistoryVModel slot.
 * Its field set and constructor order match NewsPressBinding, but it inflates a different layout.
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
import com.vallavel.gaogao.viewmodel.MyMeansLearnHistoryVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MyMeansLearnHistoryBinding extends ViewDataBinding {
    public final QMUIRoundButton butDelete;
    public final ConstraintLayout rootLayout;
    public final DelEditText etKey;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout llSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
  /**
   * Protected so subclasses can set it; this class only declares it.
   */
  protected MyMeansLearnHistoryVModel mViewModel;

  /**
   * The views must be passed in exactly this parameter order, since each one is copied
   * positionally into the matching final field.
   */
  protected MyMeansLearnHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey,
        LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, TextView titleText) {
    // The local field count tells the superclass how many observable fields it must track for
    // change notifications.
    super(_bindingComponent, _root, _localFieldCount);
      this.butDelete = butDelete;
      this.rootLayout = rootLayout;
      this.etKey = etKey;
      this.emptyLayout = emptyLayout;
      this.llSearch = llSearch;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.titleText = titleText;
  }

  public static MyMeansLearnHistoryBinding inflate(LayoutInflater inflater) {
    // Fetches the default component from DataBindingUtil so that callers do not need one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyMeansLearnHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent with attach false, so the root comes back detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_means_learhistor, null, false, component);
  }
}
