/*
 * Binds activity_v_comment to eleven final view fields: two round buttons, three rounded linear
 * layouts, a DelEditText search input, a RecyclerView with its SwipeRefreshLayout, a title and two
 * containers. A protected CommentViewModel slot sits beside them. The static inflate methods go
 * through ViewDataBinding.inflateInternal, and the concrete subclass for this layout supplies the
 * views to the constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.CommentViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityVCommentBinding extends ViewDataBinding {
  /**
   * The two QMUIRoundButton fields are told apart only by argument order.
   */
  @NonNull
  public final QMUIRoundButton roundButtonFirst;

  @NonNull
  public final QMUIRoundButton roundButtonSecond;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final DelEditText searchInput;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * roundLayoutFirst through roundLayoutThird share QMUIRoundLinearLayout, so reordering their
   * arguments still compiles but binds each field to the wrong view.
   */
  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFirst;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutSecond;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutThird;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  protected CommentViewModel viewModel;

  /**
   * Eleven positional views in field order. All must be non-null, because nothing here checks them
   * before storing.
   */
  protected ActivityVCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton roundButtonFirst, QMUIRoundButton roundButtonSecond,
      ConstraintLayout container, DelEditText searchInput, LinearLayout linearContainer,
      QMUIRoundLinearLayout roundLayoutFirst, QMUIRoundLinearLayout roundLayoutSecond,
      QMUIRoundLinearLayout roundLayoutThird, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButtonFirst = roundButtonFirst;
    this.roundButtonSecond = roundButtonSecond;
    this.container = container;
    this.searchInput = searchInput;
    this.linearContainer = linearContainer;
    this.roundLayoutFirst = roundLayoutFirst;
    this.roundLayoutSecond = roundLayoutSecond;
    this.roundLayoutThird = roundLayoutThird;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityVCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload with the default component from DataBindingUtil, which may
    // be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is returned unattached, and a null parent also means its XML layout_
    // attributes are not applied yet.
    return ViewDataBinding.<ActivityVCommentBinding>inflateInternal(inflater, R.layout.activity_v_comment, null, false, component);
  }
}
