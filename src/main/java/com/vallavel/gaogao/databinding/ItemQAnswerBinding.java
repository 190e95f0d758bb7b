/*
 * Declares the answer row's seven view references and its three bound variables, item, position
 * and viewModel, which a subclass fills and sets. The constructor only stores the views it
 * receives and forwards the local field count to ViewDataBinding. The setters are abstract, so the
 * subclass decides how a new value marks the binding for rebinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTextView;
import com.vallavel.gaogao.viewmodel.ForumAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemQAnswerBinding extends ViewDataBinding {
  @NonNull
  public final CollapseTextView contentText;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout panel;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  /**
   * These variables are protected and non-final, so the subclass's setters can replace them and
   * its click handling can read the current values when a tap arrives.
   */
  protected MyForumBean item;

  protected Integer position;

  protected ForumAnswerVModel viewModel;

  protected ItemQAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseTextView contentText, ImageView avatarImage, LinearLayout container,
      QMUIRoundLinearLayout panel, LinearLayout footer, TextView titleText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.container = container;
    this.panel = panel;
    this.footer = footer;
    this.titleText = titleText;
    this.dateText = dateText;
  }

  public abstract void setItem(@Nullable MyForumBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable ForumAnswerVModel viewModel);
}
