/*
 * Binds one supplier comment row: a SplierCommtBean, its Integer position and a
 * SpraiseCommentViewModel, each handed to the layout through its own abstract setter. The content,
 * image and actions views come in through the constructor and are final, so they stay fixed for
 * the binding's life.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SpraiseCommentViewModel;

/**
 * Abstract binding for a supplier comment item. It is like ItemPraisePinMeansBinding but has no time
 * view.
 */
public abstract class SupplierCommentItemBinding extends ViewDataBinding {
  public final ExpandableTextView content;

  public final ImageView img;

  public final LinearLayout actions;

  protected SplierCommtBean mComment;

  /**
   * A boxed Integer, so the position stays null until set instead of defaulting to 0.
   */
  protected Integer mPosition;

  protected SpraiseCommentViewModel mViewModel;

  protected SupplierCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandableTextView content, ImageView img, LinearLayout actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.img = img;
    this.actions = actions;
  }

  public abstract void setComment(SplierCommtBean mComment);

  public abstract void setPosition(Integer mPosition);

  public abstract void setViewModel(SpraiseCommentViewModel mViewModel);
}
