/*
 * Declares the data binding for a sub-category item. It holds the bound CateBean.SubBean and
 * exposes the rounded layout, and ItemMallSubBindingImpl's setSubBean stores the bean and requests
 * a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Binds a CateBean.SubBean to a single rounded layout; it holds no other view.
 */
public abstract class ItemMallSubBinding extends ViewDataBinding {
  /**
   * Null until setSubBean runs; each rebind reads it.
   */
  protected CateBean.SubBean mSubBean;

  public final QMUIRoundLinearLayout roundLayout;

  protected ItemMallSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
  }

  public abstract void setSubBean(CateBean.SubBean subBean);
}
