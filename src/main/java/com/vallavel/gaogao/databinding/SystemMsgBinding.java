/*
 * Exposes a RecyclerView and its SwipeRefreshLayout from activity_system_msg. Unlike most of the
 * bindings here, it declares no bindable variable. inflate hands the default component to
 * inflateWithComponent, which inflates the layout with no parent and casts it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;

public abstract class SystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Apart from the base arguments, only the two views are taken; no view model is stored.
   */
  protected SystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static SystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null and is passed through as is.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SystemMsgBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Returns an unattached root for the caller to place; the cast throws if the layout belongs to
    // a different binding class.
    return (SystemMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_msg, null, false, _bindingComponent);
  }
}
