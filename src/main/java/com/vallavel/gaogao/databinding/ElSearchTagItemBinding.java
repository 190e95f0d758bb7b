/*
 * Binds a search tag row to an ElSearchBean, its list position and a SearchRtVModel. The row has a
 * six-tag flow layout, a rounded panel and two labels. Construction keeps only the views. The
 * three values come in later through the abstract setters, and each setter accepts null.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchRtVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ElSearchTagItemBinding extends ViewDataBinding {
  @NonNull
  public final TagSixFlowLayout tagLayout;

  @NonNull
  public final QMUIRoundLinearLayout panel;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @Bindable
  protected ElSearchBean searchBean;

  @Bindable
  protected Integer position;

  @Bindable
  protected SearchRtVModel viewModel;

  /**
   * labelOne and labelTwo share a type, so their argument order alone decides which field each one
   * fills.
   */
  protected ElSearchTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagSixFlowLayout tagLayout, QMUIRoundLinearLayout panel, TextView labelOne,
      TextView labelTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.panel = panel;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  public abstract void setElSearch(@Nullable ElSearchBean search);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setViewModel(@Nullable SearchRtVModel viewModel);
}
