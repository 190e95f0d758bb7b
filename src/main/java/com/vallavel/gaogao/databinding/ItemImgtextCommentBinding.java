/*
 * Declares the views and variables for an expandable comment row: the constructor stores the three
 * views after the superclass setup, and a subclass must implement the presenter, comment bean and
 * position setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;

public abstract class ItemImgtextCommentBinding extends ViewDataBinding {
  protected ImgTextDetailsVModel mPresenter;

  protected VideoComtBean mCommentBean;

  /**
   * Boxed Integer, so a null position can be stored.
   */
  protected Integer mPosition;

  public final ExpandableTextView expandableText;

  public final LinearLayout layout;

  public final TextView textView;

  /**
   * _localFieldCount goes straight to the superclass as the number of observable slots it tracks.
   */
  protected ItemImgtextCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setPresenter(ImgTextDetailsVModel presenter);

  public abstract void setCommentBean(VideoComtBean commentBean);

  public abstract void setPosition(Integer position);
}
