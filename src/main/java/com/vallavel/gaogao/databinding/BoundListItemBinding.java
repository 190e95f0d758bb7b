/*
 * Holds fixed references to the views of one list row: a tag flow layout, two rounded containers,
 * a plain container, and name, price and count texts. It also holds the row's BoundListBean and a
 * MyVideoVModel. The view fields are final and assigned once in the constructor, so they point at
 * the same views for the binding's whole life. A concrete subclass implements the two setters,
 * which store the variables that the row's bound values are read from.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.BoundListBean;
import com.vallavel.gaogao.vmodel.MyVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class BoundListItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final QMUIRoundLinearLayout firstContainer;

  @NonNull
  public final QMUIRoundLinearLayout secondContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  /**
   * Row data last stored through setItem; null is allowed, because the setter is marked Nullable.
   */
  protected BoundListBean item;

  protected MyVideoVModel viewModel;

  /**
   * Passes the root view and local field count up to ViewDataBinding before storing each child
   * view, matching the order of the parameters.
   */
  protected BoundListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout firstContainer,
      QMUIRoundLinearLayout secondContainer, LinearLayout container, TextView nameText,
      TextView priceText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
  }

  public abstract void setItem(@Nullable BoundListBean item);

  /**
   * Accepts null; a row can be bound with its item alone, without a view model.
   */
  public abstract void setViewModel(@Nullable MyVideoVModel viewModel);
}
