/*
 * Binds a row made of one rounded panel to a MemberList record and a MemberOrderVModel. The
 * constructor forwards the binding component, root view and tracked-field count to ViewDataBinding
 * and keeps the panel. The row value and the view model come later through the abstract setters,
 * and either may be null.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MemberList;
import com.vallavel.gaogao.viewmodel.MemberOrderVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class MemberListItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout panel;

  @Bindable
  protected MemberList mMemberList;

  @Bindable
  protected MemberOrderVModel mViewModel;

  protected MemberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
  }

  public abstract void setMemberList(@Nullable MemberList memberList);

  public abstract void setViewModel(@Nullable MemberOrderVModel viewModel);
}
