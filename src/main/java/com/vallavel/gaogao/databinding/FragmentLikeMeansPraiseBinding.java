/*
 * Binds fragment_like_means_praise, holding a QMUIRoundButton, a LinearLayout container, a
 * RecyclerView and its SwipeRefreshLayout as final fields, with a protected
 * MeansLikePraisePinViewModel slot; callers get it from the static inflate methods.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.MeansLikePraisePinViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentLikeMeansPraiseBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected MeansLikePraisePinViewModel viewModel;

  /**
   * The four views have distinct declared types and are stored in parameter order. Each must be
   * non-null to match the field annotations.
   */
  protected FragmentLikeMeansPraiseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton butCancel, LinearLayout linearContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.linearContainer = linearContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentLikeMeansPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which the overload accepts even when it is null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLikeMeansPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the views from the layout id without attaching them, so the caller must add getRoot()
    // to its container.
    return ViewDataBinding.<FragmentLikeMeansPraiseBinding>inflateInternal(inflater, R.layout.fragment_like_means_praise, null, false, component);
  }
}
