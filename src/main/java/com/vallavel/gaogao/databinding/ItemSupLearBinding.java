/*
 * Declares the abstract binding for one list item: three non-null views handed in through the
 * constructor, and three nullable variables (item, position, viewModel) kept in protected fields
 * that a subclass sets through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierLearnHistoryViewModel;

public abstract class ItemSupLearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  protected SplierCommtBean item;

  protected Integer position;

  protected SupplierLearnHistoryViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and fixes how many observed variables a
   * subclass can register.
   */
  protected ItemSupLearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout container, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.nameText = nameText;
  }

  public abstract void setItem(@Nullable SplierCommtBean item);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable SupplierLearnHistoryViewModel viewModel);
}
