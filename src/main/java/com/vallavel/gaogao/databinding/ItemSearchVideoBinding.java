/*
 * Declares the views and bound variables for a video search-result layout. A subclass passes in
 * six views, including a second image view. Protected slots hold the view model, search bean and
 * position that the abstract setters fill, and the subclass decides how each setter refreshes the
 * views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchVideoBinding extends ViewDataBinding {
  public final TagSixFlowLayout flowLabel;

  public final AppCompatImageView imageView;

  public final ImageView imageView2;

  public final QMUIRoundLinearLayout layoutVideoMain;

  public final TextView tvTitle;

  public final TextView tvDuration;

  protected SearchVideoVModel viewModel;

  protected ElSearchBean elSearchBean;

  protected Integer position;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observables it can track; the views
   * are stored as passed.
   */
  protected ItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout flowLabel, AppCompatImageView imageView, ImageView imageView2,
      QMUIRoundLinearLayout layoutVideoMain, TextView tvTitle, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLabel = flowLabel;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.layoutVideoMain = layoutVideoMain;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
  }

  public abstract void setViewModel(SearchVideoVModel viewModel);

  public abstract void setSearch(ElSearchBean elSearchBean);

  public abstract void setPosition(Integer position);
}
