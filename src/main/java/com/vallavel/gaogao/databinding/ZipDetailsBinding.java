/*
 * Exposes a copy button and a container from activity_zip_details, along with a bindable
 * ZipDetailsVModel. inflate forwards the default component to inflateWithComponent, which inflates
 * the layout detached and casts it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ZipDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ZipDetailsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCopy;

  @NonNull
  public final LinearLayout container;

  /**
   * No setter exists in this class, so it remains null until a subclass assigns it.
   */
  @Bindable
  protected ZipDetailsVModel viewModel;

  /**
   * Each of the two views lands in its own final field and is never reassigned.
   */
  protected ZipDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCopy, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCopy = butCopy;
    this.container = container;
  }

  @NonNull
  public static ZipDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, null when none was set.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ZipDetailsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The caller must add the returned root to a hierarchy; a layout mapped to another binding
    // class makes the cast throw.
    return (ZipDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_zip_details, null, false, _bindingComponent);
  }
}
