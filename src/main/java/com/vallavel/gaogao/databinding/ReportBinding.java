/*
 * Binding for activity_report that exposes one RecyclerView and a bindable ReportViewModel, and
 * inflates the layout without a parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ReportViewModel;

public abstract class ReportBinding extends ViewDataBinding {
  /**
   * Shows nothing until an adapter and a layout manager are set on it elsewhere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ReportViewModel viewModel;

  protected ReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the returned binding's root is not yet in any view tree.
    return inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }
}
