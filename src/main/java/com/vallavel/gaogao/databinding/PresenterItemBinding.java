/*
 * Binds a layout with no view references of its own, only an ItemPresenter variable; the
 * constructor just forwards its arguments.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.viewmodel.ItemPresenter;

public abstract class PresenterItemBinding extends ViewDataBinding {
  protected ItemPresenter mPresenter;

  protected PresenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
