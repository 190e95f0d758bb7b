/*
 * Binding for the fragment_hot_list layout with a LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout, plus a HotListVModel variable. The one-argument inflate supplies the default
 * component and forwards to the deprecated two-argument form, which inflates the layout detached
 * from any parent.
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
import com.vallavel.gaogao.viewmodel.HotListVModel;

public abstract class HotListBinding extends ViewDataBinding {

  public final LinearLayout llBg;

  public final RecyclerView rvHotlist;

  public final SwipeRefreshLayout srlLayout;

  /**
   * No setter is declared for mVm here, and because it is protected only subclasses and this
   * package can assign it.
   */
  protected HotListVModel mVm;

  protected HotListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBg, RecyclerView rvHotlist, SwipeRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.rvHotlist = rvHotlist;
    this.srlLayout = srlLayout;
  }

  public static HotListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HotListBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_hot_list, null, false, component);
  }
}
