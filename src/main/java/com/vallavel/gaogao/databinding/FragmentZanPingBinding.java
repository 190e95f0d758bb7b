/*
 * Exposes four views of the fragment_zan_ping layout: a cancel button, an empty-state layout, a
 * RecyclerView and its SwipeRefreshLayout. It also holds a ForumCommentViewModel in a field named
 * viewModel. A model arrives through the abstract setViewModel, which the concrete subclass
 * returned by inflate implements. inflate forwards the default binding component and inflates the
 * layout with no parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ForumCommentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentZanPingBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until a call to setViewModel or other subclass code assigns it.
   */
  @Bindable
  protected ForumCommentViewModel viewModel;

  /**
   * Assignment follows parameter order, and the four view types are all different.
   */
  protected FragmentZanPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    // ViewDataBinding is set up with root and component before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ForumCommentViewModel viewModel);

  @NonNull
  public static FragmentZanPingBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read from DataBindingUtil at call time.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentZanPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is returned without a parent.
    return ViewDataBinding.<FragmentZanPingBinding>inflateInternal(inflater, R.layout.fragment_zan_ping, null, false, component);
  }
}
