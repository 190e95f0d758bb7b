/*
 * Holds one purchased-video row (a cover image, a container and three text views) and three bound
 * variables: the PurchaseVideoBean, its Integer position and a BuyImgTextVModel. Each variable is
 * changed through an abstract setter, so only a concrete subclass can bind them, and with no
 * inflate factory here every instance is such a subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.vmodel.BuyImgTextVModel;

public abstract class PurchaseVideoItemBinding extends ViewDataBinding {
  protected PurchaseVideoBean video;

  /**
   * Boxed, so it stays null until setPosition is called.
   */
  protected Integer position;

  protected BuyImgTextVModel viewModel;

  public final ImageView cover;

  public final LinearLayout container;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public abstract void setVideo(PurchaseVideoBean video);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(BuyImgTextVModel viewModel);

  /**
   * The three TextView parameters share a type, so swapping them compiles but fills the wrong text
   * fields.
   */
  protected PurchaseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cover, LinearLayout container, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.container = container;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
