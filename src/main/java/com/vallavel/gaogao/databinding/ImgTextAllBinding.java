/*
 * Inflates fragment_imgtext_all and exposes its views as final fields: a tab GridView, a
 * HorizontalScrollView, a container, three RecyclerViews (sortList, cateList, videoList) and a
 * SwipeRefreshLayout. The one-argument inflate adds the default binding component and delegates to
 * the deprecated overload, which calls ViewDataBinding.inflateInternal. An ArticleListViewModel
 * variable is declared for the screen.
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
import com.vallavel.gaogao.viewmodel.ArticleListViewModel;

public abstract class ImgTextAllBinding extends ViewDataBinding {
  public final GridView tabGrid;

  public final LinearLayout container;

  public final RecyclerView sortList;

  public final RecyclerView cateList;

  public final RecyclerView videoList;

  public final SwipeRefreshLayout refreshLayout;

  public final HorizontalScrollView scrollView;

  protected ArticleListViewModel mViewModel;

  /**
   * The three RecyclerView parameters share a type, so the call must pass them in the order
   * sortList, cateList, videoList, or each list ends up behind the wrong field.
   */
  protected ImgTextAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView tabGrid, LinearLayout container, RecyclerView sortList, RecyclerView cateList,
      RecyclerView videoList, SwipeRefreshLayout refreshLayout, HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabGrid = tabGrid;
    this.container = container;
    this.sortList = sortList;
    this.cateList = cateList;
    this.videoList = videoList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
  }

  /**
   * Supplies the default DataBindingComponent so callers with no custom component need only the
   * inflater.
   */
  public static ImgTextAllBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImgTextAllBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToRoot false, so the root gets no parent LayoutParams and
    // stays detached until the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_imgtext_all, null, false, component);
  }
}
