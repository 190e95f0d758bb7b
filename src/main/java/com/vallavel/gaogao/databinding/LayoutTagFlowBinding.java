package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

/**
 * Unlike the other holders, this type declares neither an inflate factory nor a bindable variable.
 * Obtain it through DataBindingUtil, for example bind on an already inflated view. It only exposes
 * views.
 */
public abstract class LayoutTagFlowBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagFlowLayout;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFirst;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutThird;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textFifth;

  /**
   * Thirteen views arrive by position. The two AppCompatImageViews, the round layouts and the five
   * TextViews each share a type, so a shifted argument compiles but binds the wrong view.
   * roundLayoutFirst is separated from the other round layouts by layout.
   */
  protected LayoutTagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagFlowLayout, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      QMUIRoundLinearLayout roundLayoutFirst, LinearLayout layout,
      QMUIRoundLinearLayout roundLayoutSecond, QMUIRoundLinearLayout roundLayoutThird,
      QMUIRoundLinearLayout roundLayoutFourth, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.roundLayoutFirst = roundLayoutFirst;
    this.layout = layout;
    this.roundLayoutSecond = roundLayoutSecond;
    this.roundLayoutThird = roundLayoutThird;
    this.roundLayoutFourth = roundLayoutFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
  }
}
