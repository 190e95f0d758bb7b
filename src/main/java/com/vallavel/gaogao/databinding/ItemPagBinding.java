/*
 * Binds one list row, a LinearLayout holding a title TextView, to a PagBean that a concrete
 * subclass applies through setPag.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.bean.PagBean;

public abstract class ItemPagBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleText;

  protected PagBean pag;

  protected ItemPagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }

  public abstract void setPag(PagBean pag);
}
