/*
 * Declares the views and three bindable variables of a comment reply row; a concrete subclass
 * implements the setters that store the presenter, comment bean and position for the layout to
 * read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NewsCommentVModel;

/**
 * Reply row with the same three views and VideoComtBean as ItemImgtextCommentBinding, but with a
 * NewsCommentVModel presenter.
 */
public abstract class VideoReplyBinding extends ViewDataBinding {
  protected NewsCommentVModel mPresenter;

  protected VideoComtBean mCommentBean;

  /**
   * Boxed Integer, so it stays null until setPosition supplies a value.
   */
  protected Integer mPosition;

  public final ExpandableTextView expandableText;

  public final LinearLayout layout;

  public final TextView textView;

  /**
   * The expandable text, layout and text view are stored as final fields once the superclass has
   * the root view and local field count.
   */
  protected VideoReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView expandableText, LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableText = expandableText;
    this.layout = layout;
    this.textView = textView;
  }

  public abstract void setPresenter(NewsCommentVModel presenter);

  public abstract void setCommentBean(VideoComtBean commentBean);

  public abstract void setPosition(Integer position);
}
