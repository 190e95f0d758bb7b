/*
 * Declares the binding for a published-comment row. It exposes the tag flow, the like and reply
 * layouts and the time text as final view references, and holds the comment and view model
 * variables that the implementing class reads when it binds. The concrete setters decide whether
 * setting a variable refreshes any view.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.NewsCommtBean;
import com.vallavel.gaogao.viewmodel.NewsPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemNewsPublishBinding extends ViewDataBinding {
  public final TagFlowLayout tags;

  public final QMUIRoundLinearLayout likeLayout;

  public final QMUIRoundLinearLayout replyLayout;

  public final TextView time;

  protected NewsCommtBean comment;

  protected NewsPublishViewModel viewModel;

  /**
   * Forwards the binding component, the root and the count of observed local fields to
   * ViewDataBinding, and keeps the view references that the subclass has already cast from its
   * bindings array.
   */
  protected ItemNewsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tags, QMUIRoundLinearLayout likeLayout, QMUIRoundLinearLayout replyLayout,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tags = tags;
    this.likeLayout = likeLayout;
    this.replyLayout = replyLayout;
    this.time = time;
  }

  public abstract void setComment(NewsCommtBean comment);

  public abstract void setViewModel(NewsPublishViewModel viewModel);
}
