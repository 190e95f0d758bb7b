/*
 * Exposes one rounded layout from a category sub-item view and declares the sub-category bean as a
 * bindable property. Concrete subclasses implement setSubBean to store that bean and refresh the
 * bound views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class CateSubItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout root;

  @Bindable
  protected CateBean.SubBean subBean;

  protected CateSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setSubBean(@Nullable CateBean.SubBean subBean);
}
