/*
 * Binds one price option of a user level, a UserLevelBean.PriceArrBean, together with the
 * MemberViewModel onto a row with left and right rounded layouts and a label. Subclasses implement
 * both setters to store these values in the protected fields that the layout expressions read.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.UserLevelBean;
import com.vallavel.gaogao.viewmodel.MemberViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class UserLevelItemBinding extends ViewDataBinding {
  public final QMUIRoundLinearLayout leftLayout;

  public final QMUIRoundLinearLayout rightLayout;

  public final TextView label;

  protected UserLevelBean.PriceArrBean priceItem;

  protected MemberViewModel viewModel;

  protected UserLevelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout leftLayout, QMUIRoundLinearLayout rightLayout, TextView label) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.label = label;
  }

  public abstract void setPriceItem(UserLevelBean.PriceArrBean priceItem);

  public abstract void setViewModel(MemberViewModel viewModel);
}
