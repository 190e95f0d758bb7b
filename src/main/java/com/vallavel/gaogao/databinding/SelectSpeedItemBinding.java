/*
 * Binds a row, a rounded panel with a text label, to a SelectSpeedData value. The constructor
 * forwards the binding component, root view and tracked-field count to ViewDataBinding and keeps
 * both views. The data comes later through the abstract setter, which accepts null.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SelectSpeedData;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class SelectSpeedItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout panel;

  @NonNull
  public final TextView textView;

  @Bindable
  protected SelectSpeedData speedData;

  protected SelectSpeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout panel, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.textView = textView;
  }

  public abstract void setSpeedData(@Nullable SelectSpeedData speedData);
}
