/*
 * Gives typed access to eight views of the fragment_catch_msg layout, including two filter
 * buttons, a search field, two panels, an empty-state layout and a refreshable message list. It
 * also reserves a CatchMsgVModel slot. Both inflate overloads inflate without a parent, so layout
 * params from a fragment container are not applied by them. The protected constructor of the
 * concrete subclass that inflateInternal returns fixes each view in a final field.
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
import com.vallavel.gaogao.viewmodel.CatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentCatchMsgBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton allButton;

  @NonNull
  public final QMUIRoundButton unreadButton;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final QMUIRoundLinearLayout leftPanel;

  @NonNull
  public final QMUIRoundLinearLayout rightPanel;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Null by default. No setter exists in this class, so assignment happens in a subclass or
   * same-package code.
   */
  @Bindable
  protected CatchMsgVModel mViewModel;

  /**
   * allButton and unreadButton share a type, as do leftPanel and rightPanel. Exchanging either
   * pair in a call compiles silently and swaps what the fields refer to.
   */
  protected FragmentCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton allButton, QMUIRoundButton unreadButton, DelEditText searchInput,
      LinearLayout emptyLayout, QMUIRoundLinearLayout leftPanel,
      QMUIRoundLinearLayout rightPanel, RecyclerView messageList,
      SwipeRefreshLayout refreshLayout) {
    // The base class must hold the root and component before the body assigns the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.allButton = allButton;
    this.unreadButton = unreadButton;
    this.searchInput = searchInput;
    this.emptyLayout = emptyLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentCatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is read at call time from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // fragment_catch_msg is the layout id that selects the concrete binding. The caller attaches
    // the detached root itself.
    return ViewDataBinding.<FragmentCatchMsgBinding>inflateInternal(inflater, R.layout.fragment_catch_msg, null, false, component);
  }
}
