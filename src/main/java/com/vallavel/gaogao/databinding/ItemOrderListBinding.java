/*
 * Holds the thirty views of one order list item: pairs of FrameLayouts, GridViews and
 * AppCompatImageViews, four QMUIRoundLinearLayouts, five LinearLayouts and fifteen TextViews. It
 * also holds bindable OrderListBean and OrderViewModel variables. The constructor takes every view
 * by position and stores it in a final field after initialising ViewDataBinding. Values reach the
 * layout through the two abstract setters, whose bodies a concrete subclass supplies.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.viewmodel.OrderViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutFirst;

  @NonNull
  public final FrameLayout frameLayoutSecond;

  /**
   * Two GridViews; this class sets no adapter on them, so that is left to the code holding the
   * binding.
   */
  @NonNull
  public final GridView gridFirst;

  @NonNull
  public final GridView gridSecond;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFirst;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutThird;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final LinearLayout layoutFifth;

  /**
   * roundLayoutFourth is declared after the five LinearLayouts, not beside the other three round
   * layouts, and the constructor takes it in that same position; keep it there when editing the
   * argument list.
   */
  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFourth;

  /**
   * textFirst through textFifteenth are fifteen TextViews passed consecutively; the compiler
   * cannot catch a shifted argument among them, and a mistake moves text into the wrong view.
   */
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

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @Bindable
  protected OrderListBean mOrderList;

  @Bindable
  protected OrderViewModel mPresenter;

  /**
   * Thirty views plus the three base arguments make thirty-three parameters. Each must sit in the
   * slot matching its field, since same-typed neighbours such as the GridViews or TextViews swap
   * silently.
   */
  protected ItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutFirst, FrameLayout frameLayoutSecond, GridView gridFirst,
      GridView gridSecond, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      QMUIRoundLinearLayout roundLayoutFirst, QMUIRoundLinearLayout roundLayoutSecond,
      QMUIRoundLinearLayout roundLayoutThird, LinearLayout layoutFirst, LinearLayout layoutSecond,
      LinearLayout layoutThird, LinearLayout layoutFourth, LinearLayout layoutFifth,
      QMUIRoundLinearLayout roundLayoutFourth, TextView textFirst, TextView textSecond,
      TextView textThird, TextView textFourth, TextView textFifth, TextView textSixth,
      TextView textSeventh, TextView textEighth, TextView textNinth, TextView textTenth,
      TextView textEleventh, TextView textTwelfth, TextView textThirteenth, TextView textFourteenth,
      TextView textFifteenth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutFirst = frameLayoutFirst;
    this.frameLayoutSecond = frameLayoutSecond;
    this.gridFirst = gridFirst;
    this.gridSecond = gridSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.roundLayoutFirst = roundLayoutFirst;
    this.roundLayoutSecond = roundLayoutSecond;
    this.roundLayoutThird = roundLayoutThird;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.roundLayoutFourth = roundLayoutFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
  }

  public abstract void setOrderList(@Nullable OrderListBean orderList);

  /**
   * Presenter setter, likewise implemented by a subclass and accepting null.
   */
  public abstract void setPresenter(@Nullable OrderViewModel presenter);
}
