/*
 * Binds one ForumComtBean row with its index and an AnswerVModel, all set through abstract
 * setters. The constructor fixes an ExpandableTextView, a LinearLayout and a title TextView.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.AnswerVModel;

public abstract class ForumComtItemBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  /**
   * These three protected fields carry no m prefix, so subclass code must use exactly these names.
   * The boxed position field starts as null.
   */
  protected ForumComtBean comment;

  protected Integer position;

  protected AnswerVModel viewModel;

  protected ForumComtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, LinearLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setComment(ForumComtBean comment);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(AnswerVModel viewModel);
}
