/*
 * Binds one order row to a single OrderItemBean.OrderItem. The row shows a rounded image, a title
 * and a status text inside a LinearLayout, and a concrete subclass implements setOrderItem.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.OrderItemBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemOrderBinding extends ViewDataBinding {
  public final QMUIRadiusImageView image;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView statusText;

  /**
   * Holds the nested OrderItem type rather than the enclosing OrderItemBean, so each row carries
   * one item.
   */
  protected OrderItemBean.OrderItem orderItem;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image, LinearLayout container, TextView titleText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.statusText = statusText;
  }

  public abstract void setOrderItem(OrderItemBean.OrderItem orderItem);
}
