/*
 * Exposes the views of a recommended image item (a QMUIRoundLinearLayout, a NineGridLayout, and
 * title and content TextViews) as final fields. Its one bindable variable is a RecommendIImgBean,
 * set through an abstract setter that a subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RecommendIImgBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RecommendImgBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout roundLayout;

  public final NineGridLayout nineGrid;

  public final TextView titleText;

  public final TextView contentText;

  protected RecommendIImgBean mRecommend;

  /**
   * titleText and contentText share a type, so passing them in the wrong order would swap the two
   * fields without any compiler error.
   */
  protected RecommendImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout, NineGridLayout nineGrid, TextView titleText,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
    this.nineGrid = nineGrid;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  public abstract void setRecommend(RecommendIImgBean mRecommend);
}
