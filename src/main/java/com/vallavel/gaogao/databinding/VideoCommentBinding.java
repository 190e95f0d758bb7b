/*
 * Keeps typed references to a video comment screen's views: the close and go-to-top ImageViews,
 * the llPushCommit LinearLayout, the RecyclerView and the SwipeRefreshLayout. It inflates
 * fragment_video_comment through the one-argument inflate, which adds the default component and
 * delegates to ViewDataBinding.inflateInternal. A VideoCommentVModel variable is declared for the
 * screen.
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
import com.vallavel.gaogao.viewmodel.VideoCommentVModel;

public abstract class VideoCommentBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgGoTop;

  public final LinearLayout llPushCommit;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected VideoCommentVModel viewModel;

  /**
   * Each view is stored once, after the super call, which must come first in Java.
   */
  protected VideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgGoTop = imgGoTop;
    this.llPushCommit = llPushCommit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Supplies DataBindingUtil's default component, so any component set with setDefaultComponent
   * takes effect without the caller passing it.
   */
  public static VideoCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for callers, yet the one-argument overload calls it, so it has to stay in place.
   */
  @Deprecated
  public static VideoCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false return the root detached; the caller must add getRoot()
    // to a hierarchy before it is shown.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_comment, null, false, component);
  }
}
