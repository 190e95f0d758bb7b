/*
 * Exposes the views of R.layout.fragment_sp_recom (two ImageViews, a FrameLayout, a RecyclerView
 * and a SwipeRefreshLayout) with a SpRecomViewModel presenter variable. inflate resolves the
 * binding component and inflates the layout, and the constructor stores each view in a final
 * field.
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
import com.vallavel.gaogao.viewmodel.SpRecomViewModel;

public abstract class FragmentSpRecomBinding extends ViewDataBinding {
  /**
   * imgGoPush is declared and passed before imgGoTop here, the reverse of the image-text, move and
   * video recommendation holders, so code copied from those must swap the two.
   */
  @NonNull
  public final ImageView imgGoPush;

  @NonNull
  public final ImageView imgGoTop;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected SpRecomViewModel mPresenter;

  /**
   * imgGoPush and imgGoTop are both ImageView and are passed by position, so a swapped call
   * compiles and exchanges them silently.
   */
  protected FragmentSpRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgGoPush, ImageView imgGoTop, FrameLayout frameLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGoPush = imgGoPush;
    this.imgGoTop = imgGoTop;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentSpRecomBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, null unless the app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root with no parent; the caller attaches it.
    return inflateInternal(inflater, R.layout.fragment_sp_recom, null, false, component);
  }
}
