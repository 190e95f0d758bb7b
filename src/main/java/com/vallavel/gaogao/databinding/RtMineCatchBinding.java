/*
 * Inflates fragment_rt_mine_catch and returns this binding. It exposes a LinearLayout container, a
 * QMUIRoundButton, a RecyclerView and a SwipeRefreshLayout as public final fields, with an
 * RtMineCatchViewModel held in the protected viewModel field.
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
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RtMineCatchBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final QMUIRoundButton butCancel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * This field has no m prefix, so subclass code refers to it as viewModel. No setter for it is
   * declared in this class.
   */
  protected RtMineCatchViewModel viewModel;

  /**
   * butCancel is the first view parameter. Distinct types mean a reorder is caught at compile
   * time.
   */
  protected RtMineCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout container, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // ViewDataBinding reads _localFieldCount as the number of observable fields to track and sizes
    // its listener slots from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.butCancel = butCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static RtMineCatchBinding inflate(LayoutInflater inflater) {
    // Supplies DataBindingUtil.getDefaultComponent(), which returns null if no default component
    // has been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtMineCatchBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root. The
    // generic result is cast to RtMineCatchBinding, so the layout must match this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rt_mine_catch, null, false, component);
  }
}
