/*
 * Declares the abstract binding for an item layout whose root is a LinearLayout, keeping a
 * MsgViewModel and a SearchBean as protected variables for a subclass to fill.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SearchBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public abstract class ItemSearchHotBinding extends ViewDataBinding {
  public final LinearLayout root;

  protected MsgViewModel mViewModel;

  protected SearchBean mItem;

  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setItem(SearchBean item);
}
