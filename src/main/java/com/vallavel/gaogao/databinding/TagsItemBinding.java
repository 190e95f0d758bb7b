/*
 * Holds fixed references to the nine views of one tag row. These are a TagSixFlowLayout, two
 * icons, a rounded container, and name, price, count, time and status texts. The row declares no
 * data variables and no setters, so callers fill the views directly through these final fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagsItemBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  /**
   * Stores the nine views in parameter order, after ViewDataBinding receives the root and the
   * field count.
   */
  protected TagsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView firstIcon, AppCompatImageView secondIcon,
      QMUIRoundLinearLayout container, TextView nameText, TextView priceText, TextView countText,
      TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.countText = countText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
