/*
 * Holds direct references to the three views of the activity_after_good layout (a container, a
 * list and its pull-to-refresh wrapper) along with a slot for an AfterGoodViewModel. The static
 * inflate methods are the way to build it: the one-argument form passes the app-wide default
 * binding component to the two-argument form, which inflates the layout through inflateInternal.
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
import com.vallavel.gaogao.viewmodel.AfterGoodViewModel;

public abstract class AfterGoodBinding extends ViewDataBinding {
  protected AfterGoodViewModel viewModel;

  public final LinearLayout container;

  public final RecyclerView recycler;

  public final SwipeRefreshLayout refresh;

  protected AfterGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recycler, SwipeRefreshLayout refresh) {
    // The base class uses the local field count to size its tracking of observable fields, and
    // Java requires this call before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public static AfterGoodBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AfterGoodBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // The parent is null and attachToParent is false, so the returned root belongs to no hierarchy
    // until the caller adds it.
    return ViewDataBinding.<AfterGoodBinding>inflateInternal(inflater, R.layout.activity_after_good, null, false, bindingComponent);
  }

}
