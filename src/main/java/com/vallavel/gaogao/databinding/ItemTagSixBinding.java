/*
 * Holds eight views of a layout containing a TagSixFlowLayout, an icon and two side images, a
 * round info panel and three TextViews. Unlike the other bindings here, it declares no inflate
 * factory and no model field. Its only job is to carry the view references that a concrete
 * subclass passes to the protected constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemTagSixBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final QMUIRoundLinearLayout infoPanel;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * leftImage and rightImage are both ImageViews, and titleText, subtitleText and valueText are
   * all TextViews. AppCompatImageView extends ImageView, so iconImage would also compile in either
   * ImageView slot, and only argument order keeps each view in its field.
   */
  protected ItemTagSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, AppCompatImageView iconImage, ImageView leftImage,
      ImageView rightImage, QMUIRoundLinearLayout infoPanel, TextView titleText,
      TextView subtitleText, TextView valueText) {
    // The base binding receives the component and root before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.iconImage = iconImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.infoPanel = infoPanel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
