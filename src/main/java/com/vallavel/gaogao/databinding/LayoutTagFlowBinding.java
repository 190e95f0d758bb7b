/*
 * Holds thirteen views of one layout: a TagSixFlowLayout, two AppCompatImageViews, four
 * QMUIRoundLinearLayouts, one LinearLayout and five TextViews. It declares no bindable variable,
 * and its final fields are set once in the constructor. Code using it reads the views directly.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class LayoutTagFlowBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout flowlayout;

  /**
   * imgAvator and imgCover are both AppCompatImageView, so their argument slots can be exchanged
   * without a compile error.
   */
  @NonNull
  public final AppCompatImageView imgAvator;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final QMUIRoundLinearLayout ll;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Fields and arguments run qlOne, qlThree, qlTwo; a caller passing them in numeric order would
   * put the third view in qlTwo and the second in qlThree.
   */
  @NonNull
  public final QMUIRoundLinearLayout qlOne;

  @NonNull
  public final QMUIRoundLinearLayout qlThree;

  @NonNull
  public final QMUIRoundLinearLayout qlTwo;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Thirteen views arrive by position, in the order of their ids (item_all_need).
   */
  protected LayoutTagFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout flowlayout, AppCompatImageView imgAvator, AppCompatImageView imgCover,
      QMUIRoundLinearLayout ll, LinearLayout llMoney,
      QMUIRoundLinearLayout qlOne, QMUIRoundLinearLayout qlThree,
      QMUIRoundLinearLayout qlTwo, TextView tvDesc, TextView tvMoney,
      TextView tvName, TextView tvReadNum, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.imgAvator = imgAvator;
    this.imgCover = imgCover;
    this.ll = ll;
    this.llMoney = llMoney;
    this.qlOne = qlOne;
    this.qlThree = qlThree;
    this.qlTwo = qlTwo;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvReadNum = tvReadNum;
    this.tvTitle = tvTitle;
  }
}
