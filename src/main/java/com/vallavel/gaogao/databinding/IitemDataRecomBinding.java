/*
 * Base class for the recommendation item binding. It holds the four views it exposes and the
 * recommend bean and view model it stores, and it declares abstract setters for both.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RecommendListBean;
import com.vallavel.gaogao.viewmodel.RecommendVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class IitemDataRecomBinding extends ViewDataBinding {
  public final ImageView imageView1;

  public final ImageView imageView2;

  public final QMUIRoundLinearLayout roundLinearLayout;

  public final TextView textView;

  protected RecommendListBean recommend;

  protected RecommendVModel viewModel;

  /**
   * The view references are assigned once here and stay final. _localFieldCount is handed to
   * ViewDataBinding to size its observer slots.
   */
  protected IitemDataRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, QMUIRoundLinearLayout roundLinearLayout,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.roundLinearLayout = roundLinearLayout;
    this.textView = textView;
  }

  public abstract void setRecommend(RecommendListBean recommend);

  public abstract void setViewModel(RecommendVModel viewModel);
}
