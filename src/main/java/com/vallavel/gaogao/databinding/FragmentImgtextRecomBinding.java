/*
 * Gives typed access to the views of R.layout.fragment_imgtext_recom (two ImageViews, a
 * FrameLayout, a RecyclerView and a SwipeRefreshLayout) and to the presenter variable. Callers use
 * inflate, which resolves the binding component and inflates the layout; the constructor then
 * keeps each view in a final field.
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
import com.vallavel.gaogao.viewmodel.ImgTextViewModel;

/**
 * Holder for R.layout.fragment_imgtext_recom. It has the same shape as the other recommendation
 * holders, but its presenter type is ImgTextViewModel.
 */
public abstract class FragmentImgtextRecomBinding extends ViewDataBinding {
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
  protected ImgTextViewModel mPresenter;

  /**
   * imgGoTop and imgGoPush share the ImageView type and arrive by position, so an accidental
   * swap compiles and exchanges the views.
   */
  protected FragmentImgtextRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoTop, ImageView imgGoPush, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Base setup comes first by language rule; the five view assignments follow in parameter
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoTop = imgGoTop;
    this.imgGoPush = imgGoPush;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentImgtextRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default binding component, which is null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentImgtextRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned unattached, so the owning fragment must return or add
    // binding.getRoot().
    return inflateInternal(inflater, R.layout.fragment_imgtext_recom, null, false, component);
  }
}
