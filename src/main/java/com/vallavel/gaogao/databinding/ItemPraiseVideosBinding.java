/*
 * Declares the abstract binding for one praise-video row. A subclass constructor supplies three
 * views, and the view model, bean and position fields hold whatever the subclass's setters store,
 * for binding the views and handling clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseVideosViewModel;

/**
 * Row binding: a MyPraiseBean, a PraiseVideosViewModel and the row mPosition.
 */
public abstract class ItemPraiseVideosBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView textView;

  protected PraiseVideosViewModel mViewModel;

  protected MyPraiseBean mPraise;

  protected Integer mPosition;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track. The implementation
   * passes 1, for the view model only.
   */
  protected ItemPraiseVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setViewModel(PraiseVideosViewModel mViewModel);

  public abstract void setPraise(MyPraiseBean mPraise);

  public abstract void setPosition(Integer mPosition);
}
