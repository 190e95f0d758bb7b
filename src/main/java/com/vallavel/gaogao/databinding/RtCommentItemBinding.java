/*
 * Binds a comment row to an RtCommtBean, its list position and an RtTuckVModel. The row has a tag
 * flow layout, an image, a container and a text label. The constructor stores those views once.
 * The three values come through the abstract setters, and each setter accepts null.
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

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtTuckVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class RtCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @Bindable
  protected RtCommtBean mRtComment;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected RtTuckVModel mViewModel;

  /**
   * Each view parameter has its own type, so a wrong argument order fails to compile instead of
   * crossing fields.
   */
  protected RtCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, ImageView imageView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setRtComment(@Nullable RtCommtBean rtBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable RtTuckVModel viewModel);
}
