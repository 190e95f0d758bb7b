/*
 * Exposes a RecyclerView and its SwipeRefreshLayout from activity_sp_coll and a bindable
 * SpCollViewModel. inflate passes the default component to inflateWithComponent, which inflates
 * the layout unattached and casts the result.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SpCollViewModel;

public abstract class SpCollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This class has no setter for it, so it stays null until a subclass assigns it.
   */
  @Bindable
  protected SpCollViewModel viewModel;

  /**
   * The two views have different types, so passing them in the wrong order does not compile.
   */
  protected SpCollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SpCollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null default component is accepted and forwarded.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpCollBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The caller must attach getRoot(); the cast fails if activity_sp_coll is tied to another
    // binding class.
    return (SpCollBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sp_coll, null, false, _bindingComponent);
  }
}
