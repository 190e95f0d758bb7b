/*
 * Gives typed access to a search item's views: a TagSixFlowLayout, two AppCompatImageViews (icon
 * and close), a QMUIRoundLinearLayout and five TextViews. It also declares an ElSearchBean
 * variable that subclasses can reach.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ElSearchBinding extends ViewDataBinding {
  public final TagSixFlowLayout tagFlow;

  public final AppCompatImageView iconImage;

  public final AppCompatImageView closeImage;

  public final QMUIRoundLinearLayout roundLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView footerText;

  protected ElSearchBean search;

  /**
   * The nine view parameters map to the fields by position. The two image views and the five
   * TextViews share types, so the compiler cannot catch a swapped argument, and a swap would
   * silently bind text to the wrong view.
   */
  protected ElSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagFlow, AppCompatImageView iconImage, AppCompatImageView closeImage,
      QMUIRoundLinearLayout roundLayout, TextView titleText, TextView subtitleText,
      TextView labelText, TextView valueText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlow = tagFlow;
    this.iconImage = iconImage;
    this.closeImage = closeImage;
    this.roundLayout = roundLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.footerText = footerText;
  }
}
