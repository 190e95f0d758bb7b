/*
 * Binds R.layout.activity_register, holding a code text, an image and a submit text, plus a
 * RegisterVModel slot. Calling inflate with only an inflater fills in DataBindingUtil's default
 * component and delegates to the overload that calls inflateInternal. The root it returns is not
 * attached to any parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.RegisterVModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView submitText;

  protected RegisterVModel viewModel;

  /**
   * codeText and submitText are both TextViews, so their argument order must match the fields, or
   * the two swap without any compile error.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeText, ImageView imageView, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeText = codeText;
    this.imageView = imageView;
    this.submitText = submitText;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }
}
