/*
 * Binds an order row: a radius image, a container, and title and price texts. The row is tied to
 * an OrderNowBean, which a concrete subclass stores through setItem. The view references are final
 * and set once when the binding is built.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class OrderNowItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Bean currently shown by the row; it may be null, because setItem accepts null.
   */
  protected OrderNowBean item;

  protected OrderNowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView image, LinearLayout container, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  /**
   * The only variable setter, since this row has no view model.
   */
  public abstract void setItem(@Nullable OrderNowBean item);
}
