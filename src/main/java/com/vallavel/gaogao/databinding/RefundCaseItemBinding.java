/*
 * Binds a refund row made of one container. Its single variable is a nested
 * RefundCaseBean.ListBean entry, stored through setItem.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RefundCaseBean;

public abstract class RefundCaseItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * The list entry type, not the outer RefundCaseBean, so a row binds to one element of the bean's
   * list.
   */
  protected RefundCaseBean.ListBean item;

  protected RefundCaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Accepts null.
   */
  public abstract void setItem(@Nullable RefundCaseBean.ListBean item);
}
