/*
 * Wraps the fragment_sup_mine_catch layout, plus a SupMineCatchViewModel slot. The views are a
 * round cancel button, a DelEditText key field, a round search row, a catch list, a refresh
 * container and a content layout. inflate builds the layout with no parent and returns it as this
 * type. The constructor stores each view in a final field.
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
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class SupMineCatchBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final DelEditText etKey;

  public final LinearLayout contentLayout;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView catchList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is null until a model is assigned.
   */
  protected SupMineCatchViewModel viewModel;

  /**
   * The six views arrive in the declared field order.
   */
  protected SupMineCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout contentLayout,
      QMUIRoundLinearLayout llSearch, RecyclerView catchList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.contentLayout = contentLayout;
    this.llSearch = llSearch;
    this.catchList = catchList;
    this.refreshLayout = refreshLayout;
  }

  public static SupMineCatchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupMineCatchBinding inflate(LayoutInflater inflater, Object component) {
    // The returned root is detached, and the cast relies on the layout mapping to a subclass of
    // this type.
    return (SupMineCatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sup_mine_catch, null, false, component);
  }
}
