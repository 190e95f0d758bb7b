/*
 * Declares the view and variable holders for one forum comment row. The three view references are
 * final and assigned once in the constructor, while the three variables stay protected and are
 * changed from outside only through the abstract setters. No inflate method is declared, so
 * creating the row is left to other code.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ForumComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel;

/**
 * Row binding for a ForumComtBean with a ForumCommentListViewModel presenter and an Integer position.
 * contentText is the expandable text view.
 */
public abstract class ForumCommentBinding extends ViewDataBinding {

  public final ExpandableTextView contentText;

  public final LinearLayout container;

  public final TextView timeText;

  protected Integer mPosition;

  protected ForumComtBean mCommentModel;

  protected ForumCommentListViewModel mPresenter;

  protected ForumCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView contentText, LinearLayout container, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.container = container;
    this.timeText = timeText;
  }

  /**
   * The parameter is a boxed Integer, so the signature accepts null as well as an index.
   */
  public abstract void setPosition(Integer position);

  public abstract void setCommentModel(ForumComtBean commentModel);

  public abstract void setPresenter(ForumCommentListViewModel presenter);
}
