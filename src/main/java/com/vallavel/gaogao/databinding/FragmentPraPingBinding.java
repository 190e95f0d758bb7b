/*
 * Holds four views of the fragment_pra_ping layout: a cancel button, an empty-state layout, a
 * RecyclerView and its SwipeRefreshLayout. It also holds a PraPingVModel slot. inflate passes the
 * default component on to ViewDataBinding.inflateInternal. That call returns a concrete subclass
 * whose protected constructor call sets the final view fields once.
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
import com.vallavel.gaogao.viewmodel.PraPingVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPraPingBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView pingList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null until assigned by a subclass or same-package code, since no setter is declared.
   */
  @Bindable
  protected PraPingVModel mViewModel;

  /**
   * Arguments map to fields by position, and each of the four has a distinct type.
   */
  protected FragmentPraPingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView pingList,
      SwipeRefreshLayout refreshLayout) {
    // ViewDataBinding receives the root and component before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.emptyLayout = emptyLayout;
    this.pingList = pingList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPraPingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentPraPingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent attached.
    return ViewDataBinding.<FragmentPraPingBinding>inflateInternal(inflater, R.layout.fragment_pra_ping, null, false, component);
  }
}
