package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.BillCatBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Item binding whose only view field is qmuilnner0 and whose only variable is itemModel, a
 * BillCatBean.ListBean.
 */
public abstract class BillCatBinding extends ViewDataBinding {

  public final QMUIRoundLinearLayout qmuilnner0;

  protected BillCatBean.ListBean itemModel;

  protected BillCatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundLinearLayout qmuilnner0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qmuilnner0 = qmuilnner0;
  }

  /**
   * itemModel is protected, so this setter is how callers outside the hierarchy supply the item.
   */
  public abstract void setItem(BillCatBean.ListBean item);
}
