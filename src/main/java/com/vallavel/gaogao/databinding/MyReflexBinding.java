/*
 * Holds typed references to the eight views of activity_my_reflex and a bindable
 * MyReflexViewModel; the static inflate methods build the layout without a parent.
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
import com.vallavel.gaogao.viewmodel.MyReflexViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binding for activity_my_reflex: an input, a list with refresh, a delete button and tips text.
 */
public abstract class MyReflexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Example: a call passing (button, root, edit, form, search, list, refresh, text) fills
   * butDelete from the first view argument and tipsText from the last.
   */
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final TextView tipsText;

  /**
   * Protected and with no setter declared in this abstract class.
   */
  @Bindable
  protected MyReflexViewModel viewModel;

  /**
   * butDelete comes first in the parameters though it is declared seventh. Callers pass views in
   * parameter order, not declaration order.
   */
  protected MyReflexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey,
      LinearLayout formLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView tipsText) {
    // Java requires the super call first; the assignments below only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.formLayout = formLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.butDelete = butDelete;
    this.tipsText = tipsText;
  }

  @NonNull
  public static MyReflexBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and forwards to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is created with no parent and not attached; its layout params take effect only once
    // the caller adds it to a parent.
    return inflateInternal(inflater, R.layout.activity_my_reflex, null, false, component);
  }
}
