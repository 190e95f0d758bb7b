/*
 * Holds the views of an item layout: a TagSixFlowLayout, two AppCompatImageView avatars, an image
 * view, a round linear layout and five text views. It declares no inflate method and no layout
 * variable field, so in this class instances come only through the protected constructor. That
 * constructor passes the root up to the base class and then stores each view.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class SixTagItemBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagFlowLayout;

  public final AppCompatImageView avatarImage1;

  public final AppCompatImageView avatarImage2;

  public final ImageView imageView;

  public final QMUIRoundLinearLayout roundLinearLayout;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  protected SixTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagFlowLayout, AppCompatImageView avatarImage1,
      AppCompatImageView avatarImage2, ImageView imageView, QMUIRoundLinearLayout roundLinearLayout,
      TextView textView1, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5) {
    // textView1 to textView5 share a type and are matched by position, so the argument order must
    // follow the declaration.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.imageView = imageView;
    this.roundLinearLayout = roundLinearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
