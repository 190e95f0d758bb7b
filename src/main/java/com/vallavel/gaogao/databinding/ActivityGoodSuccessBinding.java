/*
 * Binds R.layout.activity_good_success for a screen whose only referenced view is a title. Both
 * inflate overloads end in inflateInternal, which builds the view tree and returns this binding
 * type with its root not yet attached.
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

/**
 * Binding for R.layout.activity_good_success. It holds only titleText plus a PayCompleteVModel
 * reference that starts null.
 */
public abstract class ActivityGoodSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected PayCompleteVModel viewModel;

  protected ActivityGoodSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityGoodSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoodSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is returned unattached. The caller adds
    // it, for example through setContentView.
    return inflateInternal(inflater, R.layout.activity_good_success, null, false, component);
  }
}
