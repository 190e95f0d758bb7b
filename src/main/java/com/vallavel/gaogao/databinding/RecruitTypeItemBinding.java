/*
 * Binds one recruit-type child entry to a rounded layout. It keeps that layout reference and
 * declares two bindable properties: the ChildrenList entry, set through setChild, and a
 * MsgViewModel.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RecruitTypeBean;
import com.vallavel.gaogao.viewmodel.MsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class RecruitTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout roundLayout;

  @Bindable
  protected RecruitTypeBean.ChildrenList child;

  @Bindable
  protected MsgViewModel handler;

  /**
   * The rounded roundLayout layout is the only view reference this binding exposes.
   */
  protected RecruitTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout roundLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundLayout = roundLayout;
  }

  /**
   * Takes the nested RecruitTypeBean.ChildrenList type, so each call binds a single child entry
   * rather than a whole recruit type.
   */
  public abstract void setChild(@Nullable RecruitTypeBean.ChildrenList child);
}
