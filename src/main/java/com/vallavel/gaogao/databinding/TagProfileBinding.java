/*
 * Gives typed access to the views of one tag profile entry: a six-tag flow layout, two image views
 * of different types, a rounded avatar image, a rounded card and four text views. No bound
 * variables or inflate factory appear here, so instances are concrete subclasses that supply these
 * views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagProfileBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagLayout;

  public final AppCompatImageView image1;

  public final QMUIRadiusImageView avatar;

  public final ImageView image2;

  public final QMUIRoundLinearLayout card;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  public final TextView text4;

  /**
   * The four TextView parameters share a type, so reordering them still compiles but fills the
   * wrong text fields.
   */
  protected TagProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView image1, QMUIRadiusImageView avatar,
      ImageView image2, QMUIRoundLinearLayout card, TextView text1, TextView text2, TextView text3,
      TextView text4) {
    // The base class must be set up first, and the count sizes its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.image1 = image1;
    this.avatar = avatar;
    this.image2 = image2;
    this.card = card;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
  }
}
