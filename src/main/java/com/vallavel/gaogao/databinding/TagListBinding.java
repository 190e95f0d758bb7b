/*
 * Holds the views of one tag list entry: a six-tag flow layout, an image, an avatar, a rounded
 * card and three text views. It declares no bound variables and no inflate factory, so it only
 * gives typed access to views, and each instance is a concrete subclass.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagListBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagLayout;

  public final ImageView image;

  public final AppCompatImageView avatar;

  public final QMUIRoundLinearLayout card;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  /**
   * image and avatar are separate types (ImageView and AppCompatImageView), but the three
   * TextViews share one type, so keep them in text1 to text3 order.
   */
  protected TagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, ImageView image, AppCompatImageView avatar,
      QMUIRoundLinearLayout card, TextView text1, TextView text2, TextView text3) {
    // The count sets how many observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.image = image;
    this.avatar = avatar;
    this.card = card;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
