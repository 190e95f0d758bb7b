/*
 * Holds an ImageView and a QMUIRoundLinearLayout on top of ViewDataBinding. It defines no inflate
 * method and no view-model field. Because the class is abstract, any instance is a subclass that
 * passes both views through the protected constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ImageRoundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  protected ImageRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, QMUIRoundLinearLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundLayout = roundLayout;
  }
}
