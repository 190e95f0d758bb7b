/*
 * Declares the abstract binding for a published-goods list item. It exposes the item's image, two
 * rounded layouts and a text view as public final fields. It also holds the presenter and comment
 * bean, which a concrete subclass stores through the two abstract setters and reads when it
 * updates views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MallCommtBean;
import com.vallavel.gaogao.viewmodel.GoodPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemGoodPublishBinding extends ViewDataBinding {
  protected GoodPublishVModel mPresenter;

  protected MallCommtBean mCommentBean;

  /**
   * Public final so callers can use these views directly once the binding is built.
   */
  public final AppCompatImageView imageView;

  public final QMUIRoundLinearLayout roundLayoutOne;

  public final QMUIRoundLinearLayout roundLayoutTwo;

  public final TextView textView;

  /**
   * The local field count sizes ViewDataBinding's table of observed objects; the views arrive
   * already resolved from the inflated layout.
   */
  protected ItemGoodPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, QMUIRoundLinearLayout roundLayoutOne,
      QMUIRoundLinearLayout roundLayoutTwo, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundLayoutOne = roundLayoutOne;
    this.roundLayoutTwo = roundLayoutTwo;
    this.textView = textView;
  }

  public abstract void setPresenter(GoodPublishVModel presenter);

  public abstract void setCommentBean(MallCommtBean commentBean);
}
