/*
 * Inflates fragment_sup_product and returns this binding. It exposes a LinearLayout, a
 * QMUIRoundButton, a RecyclerView and a SwipeRefreshLayout as public final fields, with a
 * SupplierProductViewModel slot in mViewModel.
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
import com.vallavel.gaogao.viewmodel.SupplierProductViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class SupProductBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final QMUIRoundButton butCancel;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected SupplierProductViewModel mViewModel;

  /**
   * butCancel is the first view argument even though contentLayout is declared first. Call sites
   * must follow this parameter order, and each value is assigned to the field of the same name.
   */
  protected SupProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout contentLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and it sizes its
    // listener array from that number.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.butCancel = butCancel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static SupProductBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil.getDefaultComponent(), which yields null if no default
    // component was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupProductBinding inflate(LayoutInflater inflater, Object component) {
    // The root is inflated without a parent and left unattached, so the caller must add it. The
    // result is cast to SupProductBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sup_product, null, false, component);
  }
}
