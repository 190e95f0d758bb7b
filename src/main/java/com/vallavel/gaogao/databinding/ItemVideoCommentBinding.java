/*
 * Holds a video comment row's ExpandableTextView, container and time text, and three variables:
 * the VideoComtBean, a VideoDetailsVModel and the position. The views are fixed in the constructor
 * after ViewDataBinding is set up, and the variables change only through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;

public abstract class ItemVideoCommentBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeText;

  protected VideoComtBean commentBean;

  protected VideoDetailsVModel viewModel;

  protected Integer position;

  /**
   * Arguments must match the order contentText, container, timeText.
   */
  protected ItemVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, LinearLayout container, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.container = container;
    this.timeText = timeText;
  }

  /**
   * The bean setter is named setCommentBean rather than setBean, so code written against the other
   * row bindings needs the different name here.
   */
  public abstract void setCommentBean(@Nullable VideoComtBean commentBean);

  public abstract void setViewModel(@Nullable VideoDetailsVModel viewModel);

  public abstract void setPosition(@Nullable Integer position);
}
