/*
 * Binds one list item made of an AspectRatioImageView inside a LinearLayout to an image path,
 * which a concrete subclass applies through setImagePath.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.view.AspectRatioImageView;

public abstract class ItemAspectImageBinding extends ViewDataBinding {
  public final AspectRatioImageView image;

  public final LinearLayout container;

  protected String imagePath;

  protected ItemAspectImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  /**
   * Takes a plain String, so null is a legal argument.
   */
  public abstract void setImagePath(String imagePath);
}
