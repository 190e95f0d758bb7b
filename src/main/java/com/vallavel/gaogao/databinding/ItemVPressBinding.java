/*
 * Declares the abstract binding for a comment-management row. It keeps four view references passed
 * in by its subclass, plus a bean, a view model and a position that the subclass's setters store
 * and that its bindings and click handling read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentManageViewModel;

public abstract class ItemVPressBinding extends ViewDataBinding {
    public final ExpandableTextView contentText;
    public final ImageView avatarImage;
    public final LinearLayout replyLayout;
    public final TextView timeText;
  /**
   * Stays null until the matching setter runs. Clicks read these values at click time.
   */
  protected MyCommentBean bean;

  protected CommentManageViewModel viewModel;

  protected Integer position;

  protected ItemVPressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ExpandableTextView contentText, ImageView avatarImage, LinearLayout replyLayout,
        TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
      this.contentText = contentText;
      this.avatarImage = avatarImage;
      this.replyLayout = replyLayout;
      this.timeText = timeText;
  }

  public abstract void setBean(MyCommentBean bean);

  public abstract void setViewModel(CommentManageViewModel viewModel);

  public abstract void setPosition(Integer position);
}
