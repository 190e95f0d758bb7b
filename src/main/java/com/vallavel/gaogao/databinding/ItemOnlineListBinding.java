/*
 * Holds the views and variables shared by an order-list row binding. The root round layout and two
 * text views are found at construction. A presenter, an order and a position are filled in by a
 * subclass's setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.viewmodel.OrderListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemOnlineListBinding extends ViewDataBinding {
  protected OrderListViewModel presenter;

  protected ApplyOrderList applyOrder;

  protected Integer position;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * The caller supplies views it has already located. In the shown subclass, textOne is the view
   * mapped from tv_money and textTwo is slot 3.
   */
  protected ItemOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout, TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public abstract void setPresenter(OrderListViewModel presenter);

  public abstract void setApplyOrder(ApplyOrderList applyOrder);

  public abstract void setPosition(Integer position);
}
