/*
 * Binding for activity_company_info that exposes one rounded image view, imgTrade, and a bindable
 * CompanyInfoVModel.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.CompanyInfoVModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class CompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView imgTrade;

  @Bindable
  protected CompanyInfoVModel viewModel;

  protected CompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView imgTrade) {
    // _localFieldCount is passed through to ViewDataBinding, which sizes its observed-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrade = imgTrade;
  }

  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root must be added by the caller.
    return inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }
}
