/*
 * Exposes the views of R.layout.fragment_move_recom (two ImageViews, a FrameLayout, a RecyclerView
 * and a SwipeRefreshLayout) plus a MoveRecomVModel presenter variable. It has the same view set
 * and argument order as the image-text and video recommendation holders. Apart from names, what
 * differs is the layout id and the presenter type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MoveRecomVModel;

public abstract class FragmentMoveRecomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final ImageView imgGoPush;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected MoveRecomVModel mPresenter;

  /**
   * Argument order imgGoTop, imgGoPush matches the image-text and video holders;
   * FragmentSpRecomBinding expects the opposite.
   */
  protected FragmentMoveRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoTop, ImageView imgGoPush, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.imgGoPush = imgGoPush;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentMoveRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which stays null until
    // DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMoveRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned detached from any parent, so the caller places the root.
    return inflateInternal(inflater, R.layout.fragment_move_recom, null, false, component);
  }
}
