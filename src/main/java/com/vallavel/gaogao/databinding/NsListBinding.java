/*
 * Holds a linear layout, a list and a swipe-to-refresh wrapper from the fragment_ns_list layout,
 * along with an NsListVModel reference. It has the same view shape as AfterGoodBinding, except
 * that the container field is named ll. Build it through inflate, which passes the default
 * component to inflateInternal for this layout.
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
import com.vallavel.gaogao.viewmodel.NsListVModel;

public abstract class NsListBinding extends ViewDataBinding {
  protected NsListVModel viewModel;

  public final LinearLayout ll;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  protected NsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll, RecyclerView recycler, SwipeRefreshLayout refresh) {
    // Java requires the base constructor to run first, and the count sizes the base class's
    // observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static NsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NsListBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and no attachment, the caller places the inflated root into its own
    // hierarchy.
    return ViewDataBinding.<NsListBinding>inflateInternal(inflater, R.layout.fragment_ns_list, null, false, bindingComponent);
  }

}
