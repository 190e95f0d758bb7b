/*
 * Binds one video entry row: a rounded container and a title text. The row's single variable is a
 * nested VideoDetailBean.VideoArrBean, which a concrete subclass stores through setItem.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoDetailBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class VideoDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView titleText;

  /**
   * An element type nested in VideoDetailBean, so each row binds to one entry of the bean's video
   * list.
   */
  protected VideoDetailBean.VideoArrBean item;

  protected VideoDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  /**
   * Accepts null; there is no view model variable for this row.
   */
  public abstract void setItem(@Nullable VideoDetailBean.VideoArrBean item);
}
