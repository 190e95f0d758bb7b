/*
 * Declares the views and the three bound variables of a list-item layout binding, with the binding
 * logic left to a subclass. The constructor stores the five views that the subclass finds in the
 * inflated layout. The abstract setters are how a caller hands in the presenter, the post bean and
 * the item's position.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemQMyAnswerBinding extends ViewDataBinding {
  protected MyAnswerVModel presenter;

  protected MyForumBean forumPost;

  /**
   * Boxed, so it may be null; the subclass passes it unchanged to presenter calls when a click
   * arrives.
   */
  protected Integer position;

  public final CollapseTextView collapseText;

  public final ImageView imageView;

  public final LinearLayout layout;

  public final QMUIRoundLinearLayout roundLayout;

  public final ExpandableTextView expandableText;

  protected ItemQMyAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseTextView collapseText, ImageView imageView, LinearLayout layout,
      QMUIRoundLinearLayout roundLayout, ExpandableTextView expandableText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseText = collapseText;
    this.imageView = imageView;
    this.layout = layout;
    this.roundLayout = roundLayout;
    this.expandableText = expandableText;
  }

  public abstract void setPresenter(MyAnswerVModel presenter);

  public abstract void setForumPost(MyForumBean forumPost);

  public abstract void setPosition(Integer position);
}
