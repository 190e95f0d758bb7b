/*
 * Declares the data-binding base for a catch list row. It exposes the image and container views
 * and holds the item bean, its list position and the view model, each set through an abstract
 * setter that the generated subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel;

public abstract class ItemRtCatchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  protected RtCommtBean item;

  /**
   * A nullable Integer, which the subclass passes as is to view-model calls.
   */
  protected Integer position;

  protected RtMineCatchViewModel viewModel;

  protected ItemRtCatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
  }

  public abstract void setItem(@Nullable RtCommtBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable RtMineCatchViewModel viewModel);
}
