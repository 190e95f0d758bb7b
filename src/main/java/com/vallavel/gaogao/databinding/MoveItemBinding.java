/*
 * Holds the views of one move item (an AppCompatImageView, a QMUIRoundLinearLayout, a LinearLayout
 * container and a TextView) in final fields. It declares two bindable variables, a MoveAllVModel
 * and a MoveListBean, which a subclass receives through the abstract setters; unlike the reply
 * rows, no position variable is declared.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveListBean;
import com.vallavel.gaogao.viewmodel.MoveAllVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MoveItemBinding extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final QMUIRoundLinearLayout roundLayout;

  public final LinearLayout container;

  public final TextView textView;

  protected MoveAllVModel mViewModel;

  protected MoveListBean mMove;

  /**
   * Each view is stored once, after ViewDataBinding has received the root and the observable-field
   * count.
   */
  protected MoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, QMUIRoundLinearLayout roundLayout, LinearLayout container,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.roundLayout = roundLayout;
    this.container = container;
    this.textView = textView;
  }

  public abstract void setViewModel(MoveAllVModel mViewModel);

  public abstract void setMove(MoveListBean mMove);
}
