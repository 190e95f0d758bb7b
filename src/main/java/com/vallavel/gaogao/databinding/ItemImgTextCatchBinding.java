/*
 * Declares the purchase-video list item binding shared with its implementation: four views exposed
 * as public final fields set once by the constructor, and the item, position and view-model
 * variables that subclasses store through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.viewmodel.ImgTextCatchVModel;

public abstract class ItemImgTextCatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  protected PurchaseVideoBean item;

  protected Integer position;

  protected ImgTextCatchVModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ItemImgTextCatchBindingImpl passes 1 for its view model.
   */
  protected ItemImgTextCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setItem(@Nullable PurchaseVideoBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ImgTextCatchVModel viewModel);
}
