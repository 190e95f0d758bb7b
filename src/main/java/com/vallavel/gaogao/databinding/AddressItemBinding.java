/*
 * Gives an address row typed access to its views. A concrete subclass receives an AddressListBean
 * and an AddressVModel through the two abstract setters. The container and contentLayout
 * references are fixed once, in the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.AddressListBean;
import com.vallavel.gaogao.viewmodel.AddressVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class AddressItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout container;

  public final LinearLayout contentLayout;

  protected AddressListBean mAddress;

  /**
   * No setter for mPosition is declared here, so only subclass code can assign it. As a boxed
   * Integer it stays null until then.
   */
  protected Integer mPosition;

  protected AddressVModel mViewModel;

  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
  }

  public abstract void setAddress(AddressListBean address);

  public abstract void setViewModel(AddressVModel viewModel);
}
