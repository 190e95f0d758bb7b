/*
 * Holds the views of a comment item (expandable content text, avatar, container, reply layout,
 * name and time) and declares setters for its view model, comment bean and position. An
 * implementing subclass supplies the binding logic, and the constructor here only stores the views
 * that subclass passes in.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.CommentMeansViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemMeansCommentBinding extends ViewDataBinding {
  public final ExpandableTextView contentText;

  public final ImageView avatar;

  public final QMUIRoundLinearLayout container;

  public final LinearLayout replyLayout;

  public final TextView nameText;

  public final TextView timeText;

  /**
   * Protected so the subclass that implements the setters can store and read these; this class
   * never assigns them.
   */
  protected CommentMeansViewModel mViewModel;

  protected MyCommentBean mComment;

  protected Integer mPosition;

  /**
   * _localFieldCount is forwarded to the base class as the number of observable objects the
   * subclass may listen to.
   */
  protected ItemMeansCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, ImageView avatar, QMUIRoundLinearLayout container,
      LinearLayout replyLayout, TextView nameText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.avatar = avatar;
    this.container = container;
    this.replyLayout = replyLayout;
    this.nameText = nameText;
    this.timeText = timeText;
  }

  public abstract void setViewModel(CommentMeansViewModel viewModel);

  public abstract void setComment(MyCommentBean comment);

  public abstract void setPosition(Integer position);
}
