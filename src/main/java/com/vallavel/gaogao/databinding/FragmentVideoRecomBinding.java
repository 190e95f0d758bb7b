/*
 * Exposes the views of R.layout.fragment_video_recom: two ImageViews, a FrameLayout, a
 * RecyclerView and a SwipeRefreshLayout, with a VideoRecommendViewModel presenter variable.
 * Callers enter through inflate, which picks up the binding component and inflates the layout. The
 * constructor then stores each view in a final field.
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
import com.vallavel.gaogao.viewmodel.VideoRecommendViewModel;

public abstract class FragmentVideoRecomBinding extends ViewDataBinding {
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
  protected VideoRecommendViewModel mPresenter;

  /**
   * Takes imgGoTop before imgGoPush, matching the move and image-text holders but not
   * FragmentSpRecomBinding, which reverses the pair.
   */
  protected FragmentVideoRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static FragmentVideoRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, which is null unless one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached anywhere; the caller must place binding.getRoot().
    return inflateInternal(inflater, R.layout.fragment_video_recom, null, false, component);
  }
}
