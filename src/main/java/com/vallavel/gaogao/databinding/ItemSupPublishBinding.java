/*
 * Declares the shared shape of a comment-row binding: a subclass constructor passes in the views
 * it has located, which then stay fixed as final fields, and the subclass setters store the view
 * model and item in the protected fields for its binding pass to read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Abstract binding for a supplier comment row. It holds two rounded containers: one for the row
 * and one for images.
 */
public abstract class ItemSupPublishBinding extends ViewDataBinding {
  public final TagFlowLayout tagLayout;

  public final QMUIRoundLinearLayout container;

  public final QMUIRoundLinearLayout imageContainer;

  public final TextView nameText;

  protected SupPublishVModel mViewModel;

  protected SplierCommtBean mItem;

  /**
   * _localFieldCount is the number of observable local slots the subclass tracks;
   * ItemSupPublishBindingImpl passes 1, for the view model at slot 0.
   */
  protected ItemSupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout container, QMUIRoundLinearLayout imageContainer,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.container = container;
    this.imageContainer = imageContainer;
    this.nameText = nameText;
  }

  public abstract void setViewModel(SupPublishVModel viewModel);

  public abstract void setItem(SplierCommtBean item);
}
