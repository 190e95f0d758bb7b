/*
 * Binds a single AppCompatImageView and holds a String image address in a @Bindable field for the
 * layout's binding expressions. The constructor forwards the binding component, root view and
 * tracked-field count to ViewDataBinding and keeps the view.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @Bindable
  protected String mImageUrl;

  protected StringImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
