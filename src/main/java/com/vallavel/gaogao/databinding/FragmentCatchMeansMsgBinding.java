/*
 * Binds fragment_catch_means_msg to eight final view fields: two QMUIRoundButtons, a DelEditText
 * key field, two QMUIRoundLinearLayouts, a LinearLayout, a RecyclerView and its
 * SwipeRefreshLayout. It also holds a protected MeansCatchMsgVModel slot. inflate creates it
 * through ViewDataBinding.inflateInternal with no parent.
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
import com.vallavel.gaogao.viewmodel.MeansCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentCatchMeansMsgBinding extends ViewDataBinding {
  /**
   * butDelete and butRead share QMUIRoundButton, and llSearch and llNext share
   * QMUIRoundLinearLayout, so each pair relies on argument order.
   */
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final QMUIRoundButton butRead;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final QMUIRoundLinearLayout llNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  protected MeansCatchMsgVModel viewModel;

  /**
   * Views are stored in the declared order, and every argument must be non-null.
   */
  protected FragmentCatchMeansMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton butDelete, QMUIRoundButton butRead,
      DelEditText etKey, LinearLayout linearContainer, QMUIRoundLinearLayout llSearch,
      QMUIRoundLinearLayout llNext, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.butRead = butRead;
    this.etKey = etKey;
    this.linearContainer = linearContainer;
    this.llSearch = llSearch;
    this.llNext = llNext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCatchMeansMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCatchMeansMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must place getRoot(); a fragment, for example, returns it
    // from onCreateView.
    return ViewDataBinding.<FragmentCatchMeansMsgBinding>inflateInternal(inflater, R.layout.fragment_catch_means_msg, null, false, component);
  }
}
