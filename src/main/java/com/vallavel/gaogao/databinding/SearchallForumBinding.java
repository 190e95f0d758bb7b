/*
 * Static inflate methods create the binding from the fragment_searchall_forum layout through
 * ViewDataBinding.inflateInternal. Callers then reach imgGoTop, container, forumList and
 * refreshLayout through public final fields. forumModel has no setter here, so assignments come
 * only from subclasses or this package.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SearchAllForumVModel;

/**
 * Binding for R.layout.fragment_searchall_forum, bound through forumModel to a SearchAllForumVModel; the
 * four views are fixed at construction.
 */
public abstract class SearchallForumBinding extends ViewDataBinding {

  public final ImageView imgGoTop;

  public final LinearLayout container;

  public final RecyclerView forumList;

  public final SwipeRefreshLayout refreshLayout;

  protected SearchAllForumVModel forumModel;

  protected SearchallForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoTop, LinearLayout container, RecyclerView forumList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.container = container;
    this.forumList = forumList;
    this.refreshLayout = refreshLayout;
  }

  public static SearchallForumBinding inflate(LayoutInflater inflater) {
    // The one-argument form fills in the default binding component and delegates to the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchallForumBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attach set to false returns the root unattached, leaving its placement to
    // the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_searchall_forum, null, false, component);
  }
}
