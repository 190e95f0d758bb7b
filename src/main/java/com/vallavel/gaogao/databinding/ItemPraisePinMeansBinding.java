/*
 * Declares the typed view references and the three bound variables for a comment list item. The
 * concrete subclass in this package implements the setters, records which variable changed, copies
 * MyCommentBean values into these views, and routes clicks to PraisePinMeansVModel using the
 * stored comment and position.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel;

/**
 * Abstract binding for a comment item. It has the same view set as ItemMyReflexBinding but binds
 * MyCommentBean and PraisePinMeansVModel.
 */
public abstract class ItemPraisePinMeansBinding extends ViewDataBinding {
  /**
   * Filled from binding slot 7; the subclass sets its text to the comment content.
   */
  public final ExpandableTextView content;

  /**
   * Shows a member on/off drawable chosen by the comment's chose flag, and also acts as a click
   * target, despite the name.
   */
  public final ImageView avatar;

  /**
   * Found through the ll id rather than a binding tag; the subclass binds no data to it.
   */
  public final LinearLayout actions;

  public final TextView time;

  protected MyCommentBean comment;

  /**
   * Kept only for click handling; the subclass passes it, possibly null, to the view model.
   */
  protected Integer position;

  protected PraisePinMeansVModel viewModel;

  protected ItemPraisePinMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView content, ImageView avatar, LinearLayout actions, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.avatar = avatar;
    this.actions = actions;
    this.time = time;
  }

  public abstract void setComment(MyCommentBean comment);

  public abstract void setPosition(Integer position);

  public abstract void setViewModel(PraisePinMeansVModel viewModel);
}
