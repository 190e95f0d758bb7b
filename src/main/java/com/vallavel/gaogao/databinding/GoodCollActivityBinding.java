/*
 * Exposes the back image, RecyclerView and SwipeRefreshLayout of the activity_good_coll layout as
 * final fields, plus a GoodCollVModel reference. inflate passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result; the constructor forwards binding setup to
 * the superclass, then stores the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodCollVModel;

public abstract class GoodCollActivityBinding extends ViewDataBinding {
  public final ImageView imgBack;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout swipeRefresh;

  protected GoodCollVModel mViewModel;

  protected GoodCollActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public static GoodCollActivityBinding inflate(LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodCollActivityBinding inflate(LayoutInflater inflater,
      Object component) {
    // The inflated root has no parent and is not attached; the caller attaches getRoot().
    return (GoodCollActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_coll, null, false, component);
  }
}
