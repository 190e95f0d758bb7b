/*
 * Inflates fragment_online_list and keeps typed references to its container, its RecyclerView and
 * its SwipeRefreshLayout. The declared view model variable is typed as OrderListViewModel. A
 * caller uses the one-argument inflate, which adds the default binding component and delegates to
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
import com.vallavel.gaogao.viewmodel.OrderListViewModel;

public abstract class OnlineListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected OrderListViewModel mViewModel;

  protected OnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Forwards to the two-argument overload with DataBindingUtil's default component, so callers
   * need only the inflater.
   */
  public static OnlineListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept deprecated for callers; the one-argument inflate still calls it, so removing it would
   * break that path.
   */
  @Deprecated
  public static OnlineListBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root is returned detached and without parent
    // LayoutParams; the caller attaches getRoot().
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_list, null, false, component);
  }
}
