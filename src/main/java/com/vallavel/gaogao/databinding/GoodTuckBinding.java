/*
 * Binding for activity_good_tuck that exposes a RecyclerView with a swipe-refresh layout, a list
 * container, a ConstraintLayout emptyLayout, a tipsText label and a round addTopic button, plus a
 * bindable GoodTuckVModel.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.GoodTuckVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class GoodTuckBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton addTopic;

  /**
   * emptyLayout and listContainer are separate views, and this class has no logic to show one and
   * hide the other; whoever holds the binding does that.
   */
  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tipsText;

  @Bindable
  protected GoodTuckVModel viewModel;

  /**
   * Parameters follow field order, so the six views are assigned one to one.
   */
  protected GoodTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton addTopic, ConstraintLayout emptyLayout, LinearLayout listContainer,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopic = addTopic;
    this.emptyLayout = emptyLayout;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tipsText = tipsText;
  }

  @NonNull
  public static GoodTuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GoodTuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // activity_good_tuck is inflated detached from any parent.
    return inflateInternal(inflater, R.layout.activity_good_tuck, null, false, component);
  }
}
