/*
 * Exposes one supplier comment row's views (an ImageView, a LinearLayout container and two
 * TextViews) as final fields. It declares a SupMineCatchViewModel, a SplierCommtBean and an
 * Integer position as bindable variables, which a subclass receives through the three abstract
 * setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupMineCatchViewModel;

/**
 * Uses the same SplierCommtBean as ItemSPraiseBinding, but pairs it with a
 * SupMineCatchViewModel and two text views.
 */
public abstract class SplierCommentItemBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout container;

  public final TextView textView;

  public final TextView textView2;

  protected SupMineCatchViewModel viewModel;

  protected SplierCommtBean comment;

  protected Integer position;

  /**
   * textView and textView2 share a type, so swapping them at the call site would go unnoticed by
   * the compiler. ViewDataBinding gets the root and the observable-field count first.
   */
  protected SplierCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout container, TextView textView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.textView = textView;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(SupMineCatchViewModel viewModel);

  public abstract void setComment(SplierCommtBean comment);

  public abstract void setPosition(Integer position);
}
