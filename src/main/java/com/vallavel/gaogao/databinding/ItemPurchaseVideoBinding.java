/*
 * Binds one PurchaseVideoBean item into an ImageView, a LinearLayout and two TextViews, along with
 * its Integer position and a BuyVideoVModel presenter. The constructor stores the four views after
 * base setup, and a concrete subclass implements the three setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.vmodel.BuyVideoVModel;

public abstract class ItemPurchaseVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  /**
   * Unprefixed field name: in a setter the parameter purchaseVideo hides it, so assignment needs
   * this.
   */
  @Bindable
  protected PurchaseVideoBean purchaseVideo;

  @Bindable
  protected Integer position;

  @Bindable
  protected BuyVideoVModel presenter;

  /**
   * textFirst and textSecond share a type, so their order in any call is unchecked by the
   * compiler.
   */
  protected ItemPurchaseVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout, TextView textFirst, TextView textSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public abstract void setPurchaseVideo(@Nullable PurchaseVideoBean purchaseVideo);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable BuyVideoVModel presenter);
}
