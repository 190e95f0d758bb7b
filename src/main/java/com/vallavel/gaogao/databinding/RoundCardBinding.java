/*
 * Binding that holds a single QMUIRoundLinearLayout, roundContainer; unlike the screen bindings it
 * has no bound variable and no inflate helpers, so only a subclass constructs it.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RoundCardBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout roundContainer;

  protected RoundCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundContainer = roundContainer;
  }
}
