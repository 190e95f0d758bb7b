/*
 * Binds a comment row to a MyCommentBean, its list position and an ImgPraisePinViewModel. The row
 * has an ExpandableTextView, an avatar image, a container and a text label. The constructor keeps
 * those views in final fields. The three values are supplied per row through the abstract setters,
 * and each setter accepts null.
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

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgPraisePinViewModel;

public abstract class MyCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView;

  @Bindable
  protected MyCommentBean commentBean;

  @Bindable
  protected Integer position;

  @Bindable
  protected ImgPraisePinViewModel viewModel;

  /**
   * Each view parameter has a different type, so a misplaced argument is rejected by the compiler.
   */
  protected MyCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView avatar, LinearLayout container,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.avatar = avatar;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setComment(@Nullable MyCommentBean commentBean);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ImgPraisePinViewModel viewModel);
}
