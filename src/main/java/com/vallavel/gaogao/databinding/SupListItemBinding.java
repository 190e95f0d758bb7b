/*
 * Declares a row binding with a rounded container and a nine-grid layout, plus abstract setters
 * for an SpCollViewModel and a SupListBean that a concrete subclass implements. Unlike the forum
 * binding, it has no position variable.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.SpCollViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class SupListItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout container;

  public final NineGridLayout nineGrid;

  /**
   * Protected, so the subclass that implements setViewModel can reach it directly.
   */
  protected SpCollViewModel mViewModel;

  protected SupListBean mItem;

  protected SupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, NineGridLayout nineGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.nineGrid = nineGrid;
  }

  public abstract void setViewModel(SpCollViewModel viewModel);

  public abstract void setItem(SupListBean item);
}
