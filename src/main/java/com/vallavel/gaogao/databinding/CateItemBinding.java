/*
 * Holds the two views of one category item, a row layout and its name label, and declares setCate
 * as the only entry shown here for handing a CateBean to the binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CateBean;

public abstract class CateItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cateLayout;

  @NonNull
  public final TextView cateName;

  @Bindable
  protected CateBean cate;

  protected CateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cateLayout, TextView cateName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cateLayout = cateLayout;
    this.cateName = cateName;
  }

  /**
   * Null is allowed by the annotation, so an implementation must cope with a missing bean when it
   * updates the cate field and the views.
   */
  public abstract void setCate(@Nullable CateBean cate);
}
