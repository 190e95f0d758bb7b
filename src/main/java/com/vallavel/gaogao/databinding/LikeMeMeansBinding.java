/*
 * Inflates fragment_likeme_means and hands back this binding. It exposes a LinearLayout, a
 * QMUIRoundButton, a RecyclerView and a SwipeRefreshLayout as public final fields. mViewModel is
 * typed as LikeMeMeansViewModel, and no setter for it is declared here.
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
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class LikeMeMeansBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final QMUIRoundButton butCancel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected LikeMeMeansViewModel mViewModel;

  /**
   * butCancel comes first here but is declared second. The types differ, so a reorder is caught
   * at compile time.
   */
  protected LikeMeMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout contentLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // The base constructor uses _localFieldCount to size its array of listeners for observable
    // fields, so this count must fit the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.butCancel = butCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static LikeMeMeansBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which is null unless
    // setDefaultComponent was called earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LikeMeMeansBinding inflate(LayoutInflater inflater, Object component) {
    // Inflation passes no parent and does not attach, so the root must be added by the caller. The
    // returned binding is cast to LikeMeMeansBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_likeme_means, null, false, component);
  }
}
