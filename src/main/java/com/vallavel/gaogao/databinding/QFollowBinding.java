/*
 * Binds the follow screen: two round buttons, a ConstraintLayout stored as root, a list container,
 * two rounded cards, a refreshable list and an empty-state label. It also carries a bindable
 * FollowVModel. The constructor fixes each view once. inflate forwards the default component to
 * inflateWithComponent, which builds activity_q_follow without a parent.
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
import com.vallavel.gaogao.viewmodel.FollowVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class QFollowBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton buttonOne;

  @NonNull
  public final QMUIRoundButton buttonTwo;

  /**
   * This field is filled from its own parameter, not from _root; getRoot() returns the view passed
   * as _root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final QMUIRoundLinearLayout cardOne;

  @NonNull
  public final QMUIRoundLinearLayout cardTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Null until a subclass sets it, since this class has no setter.
   */
  @Bindable
  protected FollowVModel viewModel;

  /**
   * buttonOne and buttonTwo share a type, as do cardOne and cardTwo, so swapping either pair
   * compiles but binds the wrong view.
   */
  protected QFollowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton buttonOne, QMUIRoundButton buttonTwo, ConstraintLayout root,
      LinearLayout listContainer, QMUIRoundLinearLayout cardOne, QMUIRoundLinearLayout cardTwo,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.root = root;
    this.listContainer = listContainer;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static QFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // May pass a null default component, which inflateWithComponent accepts.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QFollowBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The caller must attach the returned root; a layout mapped to another binding class makes the
    // cast throw.
    return (QFollowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_follow, null, false, _bindingComponent);
  }
}
