/*
 * Binds the fragment_video_all layout: a grid view, a container, three lists, a swipe-to-refresh
 * wrapper and a horizontal scroll view, with a VideoAllVModel reference. The view types and their
 * order match SpAllBinding. The view-model field is named mViewModel rather than viewModel, so
 * code reaching it by name must use that spelling. Instances come from inflate, which routes the
 * default component through the deprecated overload to inflateInternal.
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
import com.vallavel.gaogao.viewmodel.VideoAllVModel;

public abstract class VideoAllBinding extends ViewDataBinding {
  protected VideoAllVModel mViewModel;

  public final GridView grid;

  public final LinearLayout container;

  public final RecyclerView recycler1;

  public final RecyclerView recycler2;

  public final RecyclerView recycler3;

  public final SwipeRefreshLayout refresh;

  public final HorizontalScrollView scroll;

  /**
   * The three RecyclerView parameters share a type, so the compiler cannot catch them being
   * swapped.
   */
  protected VideoAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView grid, LinearLayout container, RecyclerView recycler1, RecyclerView recycler2,
      RecyclerView recycler3, SwipeRefreshLayout refresh, HorizontalScrollView scroll) {
    // The count tells ViewDataBinding how many observable local fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.container = container;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.recycler3 = recycler3;
    this.refresh = refresh;
    this.scroll = scroll;
  }

  public static VideoAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoAllBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<VideoAllBinding>inflateInternal(inflater, R.layout.fragment_video_all, null, false, bindingComponent);
  }

}
