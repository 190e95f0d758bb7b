/*
 * Holds the order row's root card and its title and content text views as public finals, so
 * callers can reach them directly. The constructor only stores them after handing the local
 * observable count to ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ApplyOrderList;
import com.vallavel.gaogao.vmodel.CarryListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Row binding with three variables: the order, its position and a CarryListVModel. Each one is
 * set through its abstract setter.
 */
public abstract class ItemCarryListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout root;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected ApplyOrderList order;

  @Bindable
  protected Integer position;

  @Bindable
  protected CarryListVModel viewModel;

  /**
   * The views arrive already cast, taken from whatever binding slots the subclass picks.
   */
  protected ItemCarryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout root, TextView titleText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setOrder(@Nullable ApplyOrderList order);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable CarryListVModel viewModel);
}
