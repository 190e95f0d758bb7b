/*
 * Gives typed access to a tag-flow item's views (a TagSixFlowLayout, an ImageView, an
 * AppCompatImageView, a LinearLayout container and three TextViews) through final fields. It
 * declares no bindable variables, so it carries views only.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagSixFlowBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagFlow;

  public final ImageView image;

  public final AppCompatImageView avatarImage;

  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView tagText;

  /**
   * The three TextView parameters map to titleText, subtitleText and tagText by position alone, so
   * their order must match the call.
   */
  protected TagSixFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagFlow, ImageView image, AppCompatImageView avatarImage,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlow = tagFlow;
    this.image = image;
    this.avatarImage = avatarImage;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.tagText = tagText;
  }
}
