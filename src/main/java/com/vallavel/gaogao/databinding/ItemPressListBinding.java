/*
 * Binds one press list item to a QMUIRoundLinearLayout, a NineGridLayout and a TextView, with
 * PressListBean data, its Integer position and a PressListVModel presenter as bindable variables.
 * The constructor stores the three views, and a concrete subclass implements the three setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.PressListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemPressListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  /**
   * NineGridLayout comes from the app's view.nine_weichat package; this holder only keeps the
   * reference and fills nothing into it.
   */
  @NonNull
  public final NineGridLayout nineGridLayout;

  @NonNull
  public final TextView textView;

  @Bindable
  protected PressListBean mPressList;

  /**
   * Boxed so it can be null until setPosition is called.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected PressListVModel mPresenter;

  protected ItemPressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout, NineGridLayout nineGridLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.nineGridLayout = nineGridLayout;
    this.textView = textView;
  }

  public abstract void setPressList(@Nullable PressListBean pressList);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setPresenter(@Nullable PressListVModel presenter);
}
