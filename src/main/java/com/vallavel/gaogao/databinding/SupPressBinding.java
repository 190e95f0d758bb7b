/*
 * Inflates activity_sup_press and returns this binding. It exposes eight public final view fields,
 * among them a QMUIRoundButton, a ConstraintLayout, a DelEditText, a QMUIRoundLinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a title TextView. A SupplierManageVModel is held in
 * mViewModel, with no setter declared here.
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
import com.vallavel.gaogao.viewmodel.SupplierManageVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class SupPressBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final QMUIRoundButton butDelete;

  public final ConstraintLayout constraintLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final DelEditText etKey;

  public final TextView titleText;

  protected SupplierManageVModel mViewModel;

  /**
   * The arguments arrive in an order different from the field declarations, starting with
   * butDelete, constraintLayout and etKey. Call sites must follow this parameter list, and each
   * argument is stored by name without a null check.
   */
  protected SupPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout constraintLayout, DelEditText etKey,
      LinearLayout contentLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    // ViewDataBinding uses _localFieldCount to size its table of observed fields, so it must match
    // the observable fields in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.butDelete = butDelete;
    this.constraintLayout = constraintLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.llSearch = llSearch;
    this.etKey = etKey;
    this.titleText = titleText;
  }

  public static SupPressBinding inflate(LayoutInflater inflater) {
    // Passes the component from DataBindingUtil.getDefaultComponent(), which is null until
    // setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupPressBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent and attach false, the inflated root comes back detached and must be placed by
    // the caller. The generic result is cast to SupPressBinding, so the layout must belong to this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sup_press, null, false, component);
  }
}
