/*
 * Binds a message row, holding a single container view. It also has protected MsgList and
 * MsgViewModel fields, which only subclasses or the package can set.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MsgList;
import com.vallavel.gaogao.viewmodel.MsgViewModel;

public abstract class MsgListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Row data field; it has no setter here, so only subclasses or the package can assign it.
   */
  protected MsgList item;

  protected MsgViewModel viewModel;

  protected MsgListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
