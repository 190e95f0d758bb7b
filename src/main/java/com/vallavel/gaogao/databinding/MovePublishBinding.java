/*
 * Binding for activity_move_publish that exposes a DelEditText input etKey, a round llSearch
 * layout, a headerLayout, and a RecyclerView with its SwipeRefreshLayout, plus a bindable
 * MovePublishViewModel; inflate builds the layout detached.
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
import com.vallavel.gaogao.viewmodel.MovePublishViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MovePublishBinding extends ViewDataBinding {
  /**
   * DelEditText comes from the shared base library; the binding only holds the reference.
   */
  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  /**
   * A RecyclerView needs an adapter and a layout manager before it shows items, and this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected MovePublishViewModel viewModel;

  /**
   * Parameters match field order one for one.
   */
  protected MovePublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DelEditText etKey, LinearLayout headerLayout, QMUIRoundLinearLayout llSearch,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.headerLayout = headerLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static MovePublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MovePublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false, so the caller adds getRoot() to a container.
    return inflateInternal(inflater, R.layout.activity_move_publish, null, false, component);
  }
}
