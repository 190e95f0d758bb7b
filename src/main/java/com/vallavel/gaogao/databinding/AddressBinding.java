/*
 * Exposes the address screen's container, list and refresh layout as final fields and holds an
 * address view model as a bindable field. Callers start at inflate, which passes the default
 * binding component to inflateWithComponent. That method builds activity_address with no parent
 * and casts the result to this type, so the caller gets an unattached tree and must place
 * getRoot() in a view hierarchy itself.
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
import com.vallavel.gaogao.viewmodel.AddressVModel;

public abstract class AddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected AddressVModel viewModel;

  protected AddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (AddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_address, null, false, _bindingComponent);
  }
}
