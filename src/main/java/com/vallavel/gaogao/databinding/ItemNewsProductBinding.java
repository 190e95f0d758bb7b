/*
 * Declares what one news product list item binding exposes: two views taken from the layout, plus
 * three bindable variables (a comment bean, its position and a view model). Each variable is
 * changed through an abstract setter that the implementing subclass overrides.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsProductViewModel;

public abstract class ItemNewsProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected NewsCommtBean mNewsComment;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected NewsProductViewModel mViewModel;

  /**
   * Subclasses pass the imageView and container they have already located, and this constructor
   * keeps them as final public fields that callers can use directly.
   */
  protected ItemNewsProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }

  public abstract void setNewsComment(@Nullable NewsCommtBean newsComment);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable NewsProductViewModel viewModel);
}
