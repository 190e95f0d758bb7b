/*
 * Binds activity_pay_success, keeping its QMUIRoundButton and title TextView as final fields and a
 * protected PayCompleteVModel slot; callers get an instance from inflate, which goes through
 * ViewDataBinding.inflateInternal with no parent view.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PayCompleteVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton roundButton;

  @NonNull
  public final TextView titleText;

  protected PayCompleteVModel viewModel;

  /**
   * Both views must be non-null; they are stored without checks.
   */
  protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton roundButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButton = roundButton;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This deprecated overload is the only place in this class where the layout id appears, and
    // the single-argument inflate reaches it with the default component.
    return ViewDataBinding.<ActivityPaySuccessBinding>inflateInternal(inflater, R.layout.activity_pay_success, null, false, component);
  }
}
