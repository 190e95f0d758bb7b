/*
 * Exposes a single message label from activity_report_success and a bindable
 * ReportSuccessViewModel. inflate passes the default component to inflateWithComponent, which
 * inflates the layout with no parent and casts it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ReportSuccessViewModel;

public abstract class ReportSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageText;

  /**
   * Protected with no setter here, so it is null until a subclass assigns it.
   */
  @Bindable
  protected ReportSuccessViewModel viewModel;

  /**
   * The label is the only view taken besides the base arguments, so it is the only child view
   * exposed as a field.
   */
  protected ReportSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ReportSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportSuccessBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The root is returned unattached; the caller adds getRoot() to a hierarchy, and the cast
    // throws if the layout maps to another class.
    return (ReportSuccessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_success, null, false, _bindingComponent);
  }
}
