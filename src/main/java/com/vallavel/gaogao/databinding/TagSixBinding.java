/*
 * Holds seven views of one row: a TagSixFlowLayout, two icon views, a QMUIRoundLinearLayout and
 * three TextViews. It has no bound variables and no inflate method, so it only gives typed access
 * to views that are passed in through its constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class TagSixBinding extends ViewDataBinding {

  public final TagSixFlowLayout flLayout;

  public final ImageView ivIcon;

  public final AppCompatImageView nexticon;

  public final QMUIRoundLinearLayout qmuilnner0;

  public final TextView tvContent;

  public final TextView tvValue;

  public final TextView tvtitle;

  /**
   * tvContent, tvValue and tvtitle are all TextViews, so mixing up their order compiles but
   * attaches each field to the wrong view.
   */
  protected TagSixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout flLayout, ImageView ivIcon, AppCompatImageView nexticon,
      QMUIRoundLinearLayout qmuilnner0, TextView tvContent, TextView tvValue, TextView tvtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivIcon = ivIcon;
    this.nexticon = nexticon;
    this.qmuilnner0 = qmuilnner0;
    this.tvContent = tvContent;
    this.tvValue = tvValue;
    this.tvtitle = tvtitle;
  }
}
