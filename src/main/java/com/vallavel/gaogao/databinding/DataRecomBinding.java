/*
 * Gives typed, final access to the views of the fragment_data_recom layout on top of the data
 * binding base class. The one-argument inflate looks up the default binding component and hands it
 * to the two-argument form, which asks the base class to inflate the layout. The constructor first
 * passes the root and local field count up, then keeps each child view.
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
import com.vallavel.gaogao.viewmodel.RecommendVModel;

public abstract class DataRecomBinding extends ViewDataBinding {
  public final ImageView imgGoTop;

  public final ImageView imgGoPush;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds the RecommendVModel layout variable; this class never assigns it.
   */
  protected RecommendVModel viewModel;

  protected DataRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoTop, ImageView imgGoPush, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.imgGoPush = imgGoPush;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static DataRecomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataRecomBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false leaves the returned root detached, so the caller must
    // add it to a view hierarchy.
    return inflateInternal(inflater, R.layout.fragment_data_recom, null, false, component);
  }
}
