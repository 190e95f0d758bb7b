/*
 * Inflates fragment_move_list and exposes its container, its RecyclerView and its
 * SwipeRefreshLayout as final fields, along with a declared MoveListViewModel variable. The
 * inflate path runs from the one-argument overload, which supplies the default component, to
 * ViewDataBinding.inflateInternal.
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
import com.vallavel.gaogao.viewmodel.MoveListViewModel;

public abstract class MoveListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected MoveListViewModel mViewModel;

  protected MoveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so a component registered globally through
   * setDefaultComponent is picked up without the caller passing it.
   */
  public static MoveListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for callers, but the one-argument overload still routes through it, so its
   * signature must stay while that overload exists.
   */
  @Deprecated
  public static MoveListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflation uses a null parent and does not attach the root, so the caller must place
    // getRoot() in a view hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_move_list, null, false, component);
  }
}
