/*
 * Gives typed access to one apply row's views (a FrameLayout, two LinearLayouts and a TextView)
 * and declares the three variables the row is bound with: a MySignViewModel, an ApplyListBean and
 * an Integer position. A concrete subclass implements the setters, and the constructor only stores
 * the views and passes the rest to ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ApplyListBean;
import com.vallavel.gaogao.viewmodel.MySignViewModel;

public abstract class ApplyItemBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final LinearLayout container;

  public final LinearLayout innerContainer;

  public final TextView textView;

  protected MySignViewModel viewModel;

  protected ApplyListBean apply;

  protected Integer position;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track for this layout,
   * and each view is assigned exactly once into its final field.
   */
  protected ApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, LinearLayout container, LinearLayout innerContainer,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.container = container;
    this.innerContainer = innerContainer;
    this.textView = textView;
  }

  public abstract void setViewModel(MySignViewModel viewModel);

  public abstract void setApply(ApplyListBean apply);

  public abstract void setPosition(Integer position);
}
