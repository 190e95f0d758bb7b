/*
 * Binds one comment row, keeping four view references: the expandable content text, the avatar
 * image, the container and the time text. Subclasses implement three setters that supply the row
 * position, the MyCommentBean to display and a PraisePinVModel. Layout expressions can then use
 * all three together.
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
import com.vallavel.gaogao.viewmodel.PraisePinVModel;

public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableTextView contentView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView timeView;

  @Bindable
  protected Integer position;

  @Bindable
  protected MyCommentBean comment;

  /**
   * Layout expressions can reference this view model together with comment and position.
   */
  @Bindable
  protected PraisePinVModel commentHandler;

  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentView, ImageView avatar, LinearLayout container, TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.avatar = avatar;
    this.container = container;
    this.timeView = timeView;
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setComment(@Nullable MyCommentBean comment);

  public abstract void setHandler(@Nullable PraisePinVModel commentHandler);
}
