/*
 * Binds a row made of one rounded panel to a BillHeadBean and a BillInvoiceViewModel. Construction
 * only forwards the binding component, root view and tracked-field count to ViewDataBinding and
 * keeps the panel. The row value and the view model arrive later through the abstract setters, and
 * each setter accepts null.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.BillHeadBean;
import com.vallavel.gaogao.viewmodel.BillInvoiceViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class BillHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout panel;

  @Bindable
  protected BillHeadBean mBillHead;

  @Bindable
  protected BillInvoiceViewModel mViewModel;

  protected BillHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
  }

  public abstract void setBillHead(@Nullable BillHeadBean billHead);

  public abstract void setViewModel(@Nullable BillInvoiceViewModel viewModel);
}
