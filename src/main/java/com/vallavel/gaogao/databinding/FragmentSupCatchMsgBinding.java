/*
 * Gives typed access to eight views of the fragment_sup_catch_msg layout: two filter buttons, a
 * search input, an empty-state layout, two round panels and a refreshable message list. It also
 * keeps a SupCatchMsgVModel in a field named viewModel. A model reaches the binding through the
 * abstract setViewModel, which the concrete subclass returned by inflate implements. inflate
 * itself forwards the default component and inflates the layout with no parent.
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
import com.vallavel.gaogao.viewmodel.SupCatchMsgVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentSupCatchMsgBinding extends ViewDataBinding {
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
   * Null until setViewModel or other subclass code assigns it.
   */
  @Bindable
  protected SupCatchMsgVModel viewModel;

  /**
   * allButton and unreadButton are both QMUIRoundButtons, and leftPanel and rightPanel are both
   * QMUIRoundLinearLayouts. Only argument order decides which field each view lands in.
   */
  protected FragmentSupCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton allButton, QMUIRoundButton unreadButton, DelEditText searchInput,
      LinearLayout emptyLayout, QMUIRoundLinearLayout leftPanel,
      QMUIRoundLinearLayout rightPanel, RecyclerView messageList,
      SwipeRefreshLayout refreshLayout) {
    // The base class is initialised with root and component before the view fields.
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

  /**
   * Being abstract, this setter leaves its effect on viewModel and on the bound views to the
   * concrete subclass.
   */
  public abstract void setViewModel(SupCatchMsgVModel viewModel);

  @NonNull
  public static FragmentSupCatchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSupCatchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back detached, so the caller attaches it.
    return ViewDataBinding.<FragmentSupCatchMsgBinding>inflateInternal(inflater, R.layout.fragment_sup_catch_msg, null, false, component);
  }
}
