/*
 * Holds the views of an item made of a TagSixFlowLayout, two images, a rounded container and six
 * text views. It declares no bindable variables and no setters, so unlike the other bindings here
 * it only exposes views and nothing reaches it through a bean.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagSixItemBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagLayout;

  public final AppCompatImageView imageLeft;

  public final AppCompatImageView imageRight;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  /**
   * The ten view arguments follow the field order: the flow layout, the left then the right image,
   * the rounded container, then textOne to textSix; swapping two arguments of the same type would
   * still compile but wire the wrong view.
   */
  protected TagSixItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView imageLeft, AppCompatImageView imageRight,
      QMUIRoundLinearLayout roundLayout, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.roundLayout = roundLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
  }
}
