/*
 * Declares the abstract binding for one comment row. It exposes four views of the row layout and
 * holds three bound variables: the comment bean, the presenter and the row position. Its setters
 * are abstract; the subclass in this document stores each value, marks it dirty and schedules a
 * rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.MyCommentViewModel;

public abstract class ItemMeansPressBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView avatarImage;

  public final LinearLayout container;

  public final TextView timeText;

  protected MyCommentBean myComment;

  protected MyCommentViewModel presenter;

  /**
   * Boxed, so it stays null until set and is handed to the presenter as it is.
   */
  protected Integer position;

  protected ItemMeansPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatarImage, LinearLayout container,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatarImage = avatarImage;
    this.container = container;
    this.timeText = timeText;
  }

  public abstract void setMyComment(MyCommentBean myComment);

  public abstract void setPresenter(MyCommentViewModel presenter);

  public abstract void setPosition(Integer position);
}
