/*
 * Item binding with a round container and a contentText label, carrying two bindable variables, a
 * UserMessageBean and a SystemMsgVModel, each set through an abstract setter that the concrete
 * binding implements.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.UserMessageBean;
import com.vallavel.gaogao.viewmodel.SystemMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class UserMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundLinearLayout container;

  @NonNull
  public final TextView contentText;

  @Bindable
  protected UserMessageBean userMessage;

  @Bindable
  protected SystemMsgVModel viewModel;

  protected UserMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout container, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
  }

  public abstract void setUserMessage(@Nullable UserMessageBean userMessage);

  public abstract void setViewModel(@Nullable SystemMsgVModel viewModel);
}
