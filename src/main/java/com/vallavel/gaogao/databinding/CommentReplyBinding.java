/*
 * Holds the inflated views of a comment reply row (an ExpandableTextView, an avatar ImageView, a
 * LinearLayout and a name TextView) in final fields that the constructor sets once. Values reach
 * the row through the three abstract setters, and the subclass that implements them decides how
 * those values flow into the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ImgPressViewModel;

/**
 * Comment reply row: a MyCommentBean with an ImgPressViewModel and the row mPosition.
 */
public abstract class CommentReplyBinding extends ViewDataBinding {
  public final ExpandableTextView expandableText;

  public final ImageView avatar;

  public final LinearLayout container;

  public final TextView nameText;

  protected ImgPressViewModel mPresenter;

  protected MyCommentBean mComment;

  protected Integer mPosition;

  /**
   * The root view and binding component go to ViewDataBinding before any view field is assigned,
   * because Java requires the super call to run first.
   */
  protected CommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, ImageView avatar, LinearLayout container,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.avatar = avatar;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setViewModel(ImgPressViewModel mPresenter);

  public abstract void setComment(MyCommentBean mComment);

  public abstract void setPosition(Integer mPosition);
}
