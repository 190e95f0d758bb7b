/*
 * Inflates fragment_praise_means and returns this binding. It exposes a LinearLayout named ll, a
 * QMUIRoundButton, a RecyclerView and a SwipeRefreshLayout as public final fields, and mViewModel
 * is typed PraiseMeansViewModel.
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
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PraiseMeansBinding extends ViewDataBinding {
  public final LinearLayout ll;

  public final QMUIRoundButton butCancel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected PraiseMeansViewModel mViewModel;

  /**
   * butCancel comes before ll in the arguments even though it is declared after ll. Call sites
   * must follow this parameter list, not the field order.
   */
  protected PraiseMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout ll, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.butCancel = butCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static PraiseMeansBinding inflate(LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent(). That call returns null when no component has
    // been set with setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraiseMeansBinding inflate(LayoutInflater inflater, Object component) {
    // The root is inflated without a parent and left unattached, so the caller adds it. The result
    // is cast to PraiseMeansBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise_means, null, false, component);
  }
}
