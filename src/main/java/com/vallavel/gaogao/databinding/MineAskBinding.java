/*
 * Binds the activity_mine_ask layout, exposing only a QMUIRoundButton for submission along with a
 * MineAskViewModel slot. The inflate overloads produce an instance from that layout.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MineAskViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class MineAskBinding extends ViewDataBinding {
    public final QMUIRoundButton submitButton;
  /**
   * Protected and unassigned in this class, so it stays null until a subclass writes it.
   */
  protected MineAskViewModel viewModel;

  protected MineAskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
      this.submitButton = submitButton;
  }

  public static MineAskBinding inflate(LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so this and the two-argument overload
    // always inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineAskBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_ask, null, false, component);
  }
}
