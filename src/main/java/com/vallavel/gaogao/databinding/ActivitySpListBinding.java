/*
 * Binds activity_sp_list, keeping a LinearLayout and a RecyclerView as final fields and a
 * protected SupplierListViewModel slot; instances come from inflate through
 * ViewDataBinding.inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SupplierListViewModel;

public abstract class ActivitySpListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  protected SupplierListViewModel viewModel;

  /**
   * Both views are stored as given, in parameter order. Their types differ, so the two arguments
   * cannot be swapped by accident.
   */
  protected ActivitySpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearContainer, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivitySpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attachToParent, so the caller must attach getRoot().
    return ViewDataBinding.<ActivitySpListBinding>inflateInternal(inflater, R.layout.activity_sp_list, null, false, component);
  }
}
