/*
 * Keeps typed references to the close and go-to-top ImageViews, the llPushCommit LinearLayout, the
 * RecyclerView and the SwipeRefreshLayout of a comment screen, all set once by the constructor. A
 * caller inflates through the one-argument inflate, which supplies the default binding component
 * and delegates through the deprecated overload to ViewDataBinding.inflateInternal.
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
import com.vallavel.gaogao.viewmodel.SpCommentViewModel;

/**
 * Binds R.layout.fragment_sp_comment, with SpCommentViewModel as the view model type.
 */
public abstract class SpCommentBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final ImageView imgGoTop;

  public final LinearLayout llPushCommit;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected SpCommentViewModel viewModel;

  /**
   * imgClose and imgGoTop share a type, so their argument order decides which field holds which
   * image.
   */
  protected SpCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Forwards with DataBindingUtil.getDefaultComponent(), so callers with no custom component need
   * only the inflater.
   */
  public static SpCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for callers; the one-argument inflate still routes through it.
   */
  @Deprecated
  public static SpCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated without a parent and left unattached; the caller adds getRoot() to the
    // hierarchy, where it receives its LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sp_comment, null, false, component);
  }
}
