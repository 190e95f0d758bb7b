/*
 * Declares the views and variables of a supplier praise item binding: an image view and a
 * container layout as public final fields, plus view-model, comment and position variables.
 * Subclasses receive the two views through the constructor and implement the three setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierPraiseVModel;

public abstract class ItemSPraiseBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  protected SupplierPraiseVModel viewModel;

  protected SplierCommtBean comment;

  /**
   * A boxed Integer, so the bound position may be null.
   */
  protected Integer position;

  protected ItemSPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setViewModel(SupplierPraiseVModel viewModel);

  public abstract void setComment(SplierCommtBean comment);

  public abstract void setPosition(Integer position);
}
