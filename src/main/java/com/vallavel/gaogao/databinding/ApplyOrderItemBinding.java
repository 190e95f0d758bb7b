/*
 * Binds a row layout, a rounded panel with a status label, to one ApplyOrderList record and a
 * FreeListVModel. The constructor passes the binding component, root view and tracked-field count
 * to ViewDataBinding and keeps the two views in final fields. Callers supply the row data and the
 * view model through the abstract setters, and both may be null. The @Bindable fields hold those
 * values for the layout's binding expressions.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.viewmodel.FreeListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ApplyOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout panel;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected ApplyOrderList mApplyOrder;

  @Bindable
  protected FreeListVModel mViewModel;

  protected ApplyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout panel, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.statusText = statusText;
  }

  public abstract void setApplyOrder(@Nullable ApplyOrderList order);

  public abstract void setViewModel(@Nullable FreeListVModel viewModel);
}
