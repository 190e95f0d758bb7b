/*
 * Binds a row to one MyPraiseBean, a position and a LikeMeVideoVModel. The constructor forwards
 * the binding component, root view and tracked-field count to ViewDataBinding and then stores the
 * three views. The bound values come later, per row, through the abstract setters. Each setter
 * accepts null.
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

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.vmodel.LikeMeVideoVModel;

/**
 * Praise row with an image, a container and a count label, bound to a MyPraiseBean, a position and
 * a LikeMeVideoVModel.
 */
public abstract class MyPraiseItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countText;

  @Bindable
  protected MyPraiseBean praiseBean;

  @Bindable
  protected Integer position;

  @Bindable
  protected LikeMeVideoVModel viewModel;

  /**
   * The three view parameters have distinct types, so their order is checked at compile time.
   */
  protected MyPraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.countText = countText;
  }

  public abstract void setPraise(@Nullable MyPraiseBean praiseBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable LikeMeVideoVModel viewModel);
}
