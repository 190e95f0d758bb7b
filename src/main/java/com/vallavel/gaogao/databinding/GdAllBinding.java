/*
 * Gives typed access to the fragment_gd_all layout, with a slot for an AllCateViewModel. The views
 * are a grid, a horizontal tab scroller, three lists named top, middle and bottom, a refresh
 * container and a content layout. An instance comes from inflate, which builds the layout with no
 * parent and casts the result. The constructor only records the views passed in.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.AllCateViewModel;

public abstract class GdAllBinding extends ViewDataBinding {
  public final GridView gridView;

  public final LinearLayout contentLayout;

  public final RecyclerView topList;

  public final RecyclerView middleList;

  public final RecyclerView bottomList;

  public final SwipeRefreshLayout refreshLayout;

  public final HorizontalScrollView tabScroll;

  protected AllCateViewModel viewModel;

  /**
   * Three RecyclerView parameters sit side by side, so their order alone decides which list lands
   * in topList, middleList and bottomList.
   */
  protected GdAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView gridView, LinearLayout contentLayout, RecyclerView topList, RecyclerView middleList,
      RecyclerView bottomList, SwipeRefreshLayout refreshLayout,
      HorizontalScrollView tabScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.contentLayout = contentLayout;
    this.topList = topList;
    this.middleList = middleList;
    this.bottomList = bottomList;
    this.refreshLayout = refreshLayout;
    this.tabScroll = tabScroll;
  }

  public static GdAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GdAllBinding inflate(LayoutInflater inflater, Object component) {
    // Passing null as the parent with attachToParent false returns a detached root, which the
    // caller must add to a container.
    return (GdAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_gd_all, null, false, component);
  }
}
