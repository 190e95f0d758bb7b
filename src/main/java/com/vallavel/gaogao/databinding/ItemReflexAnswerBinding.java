/*
 * Declares a reply row binding with four fixed views and three row variables. A subclass
 * constructor supplies the views, which are stored in public final fields. The presenter, reply
 * and position are held in protected fields that the subclass setters fill.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyReplyBean;
import com.vallavel.gaogao.view.CollapseToTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel;

public abstract class ItemReflexAnswerBinding extends ViewDataBinding {
  public final CollapseToTextView collapsedText;

  public final ExpandableTextView expandedText;

  public final ImageView avatarImage;

  public final LinearLayout container;

  protected Integer position;

  protected ReflexAnswerVModel presenter;

  protected MyReplyBean myReply;

  /**
   * ViewDataBinding is set up first with the component, root and observed-field count, and only
   * then are the views stored.
   */
  protected ItemReflexAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapseToTextView collapsedText, ExpandableTextView expandedText, ImageView avatarImage,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsedText = collapsedText;
    this.expandedText = expandedText;
    this.avatarImage = avatarImage;
    this.container = container;
  }

  public abstract void setPosition(Integer position);

  public abstract void setPresenter(ReflexAnswerVModel presenter);

  public abstract void setMyReply(MyReplyBean myReply);
}
