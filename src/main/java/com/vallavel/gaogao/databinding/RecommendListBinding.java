/*
 * Holds the views of a recommendation list item (left and right ImageViews and a
 * QMUIRoundLinearLayout) in final fields. It declares a DataAllVModel and a RecommendListBean as
 * variables, each set through an abstract setter that a subclass implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.viewmodel.DataAllVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RecommendListBinding extends ViewDataBinding {
  public final ImageView leftImage;

  public final ImageView rightImage;

  public final QMUIRoundLinearLayout roundLayout;

  protected DataAllVModel viewModel;

  protected RecommendListBean recommend;

  /**
   * leftImage and rightImage are both ImageView, so argument order alone decides which field gets
   * which view.
   */
  protected RecommendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, QMUIRoundLinearLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.roundLayout = roundLayout;
  }

  public abstract void setViewModel(DataAllVModel viewModel);

  public abstract void setRecommend(RecommendListBean recommend);
}
