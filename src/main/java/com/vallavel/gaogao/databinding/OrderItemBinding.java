/*
 * Holds the views of one order row, namely two images, an avatar, an icon, a container and title
 * and price labels. It has two bindable fields, a MyOrderInfo and a VideoRecommendViewModel, and
 * no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyOrderInfo;
import com.vallavel.gaogao.viewmodel.VideoRecommendViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class OrderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  /**
   * Both bindable fields are protected with no setter here, so each stays null until a subclass
   * assigns it.
   */
  @Bindable
  protected MyOrderInfo order;

  @Bindable
  protected VideoRecommendViewModel viewModel;

  /**
   * image and icon are separate parameters of related image types, so their order must match the
   * fields they fill.
   */
  protected OrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, QMUIRadiusImageView avatar, ImageView icon, LinearLayout container,
      TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.avatar = avatar;
    this.icon = icon;
    this.container = container;
    this.titleText = titleText;
    this.priceText = priceText;
  }
}
