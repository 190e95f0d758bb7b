/*
 * Binds the fragment_gd_recom layout: inflation goes through the base class, and the constructor
 * stores the two images, the frame, the list and the refresh container so callers reach them
 * without view lookups. inflate(inflater) fetches the default component and delegates to the
 * deprecated overload, which passes the layout id to inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GdRecomViewModel;

public abstract class GdRecomBinding extends ViewDataBinding {
  public final ImageView imageView1;

  public final ImageView imageView2;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected GdRecomViewModel viewModel;

  protected GdRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The base constructor must run first, as Java requires, and it records the root view and how
    // many observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static GdRecomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GdRecomBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.fragment_gd_recom, null, false, component);
  }
}
