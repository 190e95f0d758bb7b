/*
 * Gives typed access to the fragment_rt_all layout, with a RecruitViewModel slot. The views are a
 * grid, a horizontal tab scroller, lists named top, middle and bottom, a refresh container and a
 * content layout. It has the same view fields as GdAllBinding and differs only in layout and model
 * type. inflate builds the layout detached and returns it as this type.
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
import com.vallavel.gaogao.viewmodel.RecruitViewModel;

public abstract class RtAllBinding extends ViewDataBinding {
  public final GridView gridView;

  public final LinearLayout contentLayout;

  public final RecyclerView topList;

  public final RecyclerView middleList;

  public final RecyclerView bottomList;

  public final SwipeRefreshLayout refreshLayout;

  public final HorizontalScrollView tabScroll;

  /**
   * The constructor leaves this null until a model is bound.
   */
  protected RecruitViewModel viewModel;

  /**
   * topList, middleList and bottomList are bound purely by position, because all three parameters
   * are RecyclerView.
   */
  protected RtAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public static RtAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtAllBinding inflate(LayoutInflater inflater, Object component) {
    return (RtAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rt_all, null, false, component);
  }
}
