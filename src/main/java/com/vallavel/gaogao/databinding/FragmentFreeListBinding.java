/*
 * Holds the three views of the fragment_free_list layout: an empty-state LinearLayout, a
 * RecyclerView and its SwipeRefreshLayout. It also holds a FreeListVModel slot. inflate with the
 * default component leads to ViewDataBinding.inflateInternal, which returns a concrete subclass
 * that fills the final fields through the protected constructor.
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
import com.vallavel.gaogao.viewmodel.FreeListVModel;

public abstract class FragmentFreeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView freeList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stays null until a subclass or same-package code assigns it, as no setter is declared.
   */
  @Bindable
  protected FreeListVModel mViewModel;

  /**
   * All three view types differ, and assignment follows parameter order.
   */
  protected FragmentFreeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView freeList, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.freeList = freeList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFreeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Relies on the global default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentFreeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return ViewDataBinding.<FragmentFreeListBinding>inflateInternal(inflater, R.layout.fragment_free_list, null, false, component);
  }
}
