/*
 * Collects the views of R.layout.fragment_reflex_problem: the butCancel button, the etKey text
 * field, a content LinearLayout, the llSearch row, and a RecyclerView with a SwipeRefreshLayout,
 * plus a ReflexProblemVModel presenter variable. inflate builds the binding through the default
 * component, and the constructor assigns the six views to final fields once the base class is
 * ready.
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
import com.vallavel.gaogao.viewmodel.ReflexProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Holder for R.layout.fragment_reflex_problem. etKey is a DelEditText, and butCancel and
 * llSearch are QMUI round widgets.
 */
public abstract class FragmentReflexProblemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butCancel;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @Bindable
  protected ReflexProblemVModel mPresenter;

  /**
   * The six views arrive in declaration order; changing the layout's views means updating this
   * parameter list, the field list and the call that builds the binding together.
   */
  protected FragmentReflexProblemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton butCancel, DelEditText etKey,
      LinearLayout contentLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.contentLayout = contentLayout;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentReflexProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, which is null unless registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReflexProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is unattached, as the null parent and false flag request.
    return inflateInternal(inflater, R.layout.fragment_reflex_problem, null, false, component);
  }
}
