/*
 * Binds one DemandCommtBean item into an ImageView and a LinearLayout, with the item's list
 * position and a DemandTuckViewModel presenter as further bindable variables. Values get in
 * through the three abstract setters, whose bodies a concrete subclass supplies.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandTuckViewModel;

public abstract class ItemDemandCommtBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @Bindable
  protected DemandCommtBean mDemandCommt;

  /**
   * Boxed Integer, so it can be null before a position is set.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected DemandTuckViewModel mPresenter;

  protected ItemDemandCommtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setDemandCommt(@Nullable DemandCommtBean demandCommt);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable DemandTuckViewModel presenter);
}
