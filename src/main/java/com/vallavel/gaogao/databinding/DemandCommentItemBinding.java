/*
 * Binds a comment row to a DemandCommtBean and a DemandPublishViewModel. The row has a tag flow
 * layout, two rounded panels and a title label. The constructor fixes the view references once.
 * The comment and the view model are supplied per row through the abstract setters, which accept
 * null.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class DemandCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final QMUIRoundLinearLayout panelOne;

  @NonNull
  public final QMUIRoundLinearLayout panelTwo;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected DemandCommtBean mComment;

  @Bindable
  protected DemandPublishViewModel mViewModel;

  /**
   * The views must arrive in the order tagLayout, panelOne, panelTwo, titleText. panelOne and
   * panelTwo share a type, so swapping those two arguments still compiles but ties each field to
   * the other panel.
   */
  protected DemandCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout tagLayout, QMUIRoundLinearLayout panelOne, QMUIRoundLinearLayout panelTwo,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.titleText = titleText;
  }

  public abstract void setDemandComment(@Nullable DemandCommtBean comment);

  public abstract void setViewModel(@Nullable DemandPublishViewModel viewModel);
}
