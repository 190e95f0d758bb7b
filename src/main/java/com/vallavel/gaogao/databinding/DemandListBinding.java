/*
 * Wraps the demand list layout: a container, a RecyclerView inside a SwipeRefreshLayout, and a
 * bindable DemandListVModel. inflate is the entry point. It hands the default component to
 * inflateWithComponent, which inflates fragment_demand_list with no parent and casts the result.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.DemandListVModel;

public abstract class DemandListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a subclass assigns it, since no setter is declared here.
   */
  @Bindable
  protected DemandListVModel viewModel;

  /**
   * Each parameter has a different type here, so passing the views in the wrong order is caught at
   * compile time.
   */
  protected DemandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DemandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DemandListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The returned root is not attached anywhere, so the caller must add getRoot() to a hierarchy
    // itself.
    return (DemandListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_demand_list, null, false, _bindingComponent);
  }
}
