/*
 * Inflates the fragment_good_all layout and returns this binding. Its LinearLayout, RecyclerView
 * and SwipeRefreshLayout are exposed as public final fields. An OrderViewModel slot sits in
 * mViewModel, and no setter here assigns it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.OrderViewModel;

public abstract class GoodAllBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected OrderViewModel mViewModel;

  protected GoodAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // _localFieldCount goes to ViewDataBinding, which allocates one observer slot per tracked
    // observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static GoodAllBinding inflate(LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). That is null when none has
    // been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodAllBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach set to false returns a detached root that the caller must add. The
    // result is cast to GoodAllBinding, so the layout's binding class must be this one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_good_all, null, false, component);
  }
}
