/*
 * Binds one SelectData item to a row whose only exposed view is a LinearLayout. The data arrives
 * through the abstract setData method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SelectData;

public abstract class SelectDataItemBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  /**
   * mData is protected, so only subclass code can assign it. It is null until setData runs on a
   * subclass instance.
   */
  protected SelectData mData;

  protected SelectDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  public abstract void setData(SelectData data);
}
