/*
 * Binds fragment_fourm_comment to five final view fields (two ImageViews, a LinearLayout, a
 * RecyclerView and a SwipeRefreshLayout) and keeps a protected ForumCommentListViewModel slot
 * named mViewModel; the static inflate methods produce instances through
 * ViewDataBinding.inflateInternal.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ForumCommentListViewModel;

public abstract class FragmentFourmCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final LinearLayout llPushCommit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected ForumCommentListViewModel mViewModel;

  /**
   * imgClose and imgGoTop share a type. Reversing them compiles and binds each field to the
   * other view.
   */
  protected FragmentFourmCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, ImageView imgGoTop, LinearLayout llPushCommit,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Java requires the superclass call first; ViewDataBinding records the root and prepares to
    // track _localFieldCount observable values before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgGoTop = imgGoTop;
    this.llPushCommit = llPushCommit;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFourmCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFourmCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a root that is not yet in any hierarchy.
    return ViewDataBinding.<FragmentFourmCommentBinding>inflateInternal(inflater, R.layout.fragment_fourm_comment, null, false, component);
  }
}
