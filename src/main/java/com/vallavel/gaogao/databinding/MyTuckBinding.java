/*
 * Binds the my-tuck screen: a delete button, a title bar, a DelEditText key input, a linear layout
 * named ll, a search panel, a refreshable list and an empty-state label. It also carries a
 * bindable MyTuckVModel. The constructor fixes each view in a final field. inflate passes the
 * default component to inflateWithComponent, which inflates activity_my_tuck with no parent and
 * casts the result.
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
import com.vallavel.gaogao.viewmodel.MyTuckVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class MyTuckBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton butDelete;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final DelEditText etKey;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final QMUIRoundLinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Protected and without a setter here, so it remains null until a subclass assigns it.
   */
  @Bindable
  protected MyTuckVModel viewModel;

  /**
   * Arguments are stored in the order given and never reassigned, since every view field is final.
   */
  protected MyTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butDelete, ConstraintLayout titleBar, DelEditText etKey,
      LinearLayout ll, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView emptyText) {
    // The base class is set up with the root and local field count before the view fields are
    // written.
    super(_bindingComponent, _root, _localFieldCount);
    this.butDelete = butDelete;
    this.titleBar = titleBar;
    this.etKey = etKey;
    this.ll = ll;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MyTuckBinding inflate(@NonNull LayoutInflater inflater) {
    // A null default component is allowed and passed straight through.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTuckBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The caller owns attaching the detached root; the cast throws if activity_my_tuck is tied to
    // another binding class.
    return (MyTuckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_tuck, null, false, _bindingComponent);
  }
}
