/*
 * Exposes the views of R.layout.activity_q_answer as final fields, with a ForumAnswerVModel slot.
 * The views are two rounded buttons, a DelEditText input, a content LinearLayout, three rounded
 * layouts, a RecyclerView, a SwipeRefreshLayout and a title. The one-argument inflate fills in
 * DataBindingUtil's default component and forwards to the overload that calls inflateInternal
 * without a parent. The constructor does nothing beyond storing the views it is given. The root
 * the caller receives is detached and must be attached by that caller.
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
import com.vallavel.gaogao.viewmodel.ForumAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityQAnswerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton sendButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DelEditText inputText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final QMUIRoundLinearLayout firstLayout;

  @NonNull
  public final QMUIRoundLinearLayout secondLayout;

  @NonNull
  public final QMUIRoundLinearLayout thirdLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * It is not assigned anywhere in this class, so it is null until a subclass or package code sets
   * it.
   */
  protected ForumAnswerVModel viewModel;

  /**
   * The arguments for firstLayout, secondLayout and thirdLayout share one type, as do those for
   * the two buttons. Keeping the parameter order aligned with the fields is the only thing that
   * stops each view from landing in a neighbouring field.
   */
  protected ActivityQAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton sendButton, QMUIRoundButton cancelButton, ConstraintLayout rootLayout,
      DelEditText inputText, LinearLayout contentLayout, QMUIRoundLinearLayout firstLayout,
      QMUIRoundLinearLayout secondLayout, QMUIRoundLinearLayout thirdLayout, RecyclerView listView,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityQAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attach is false. The component must be null or a
    // DataBindingComponent.
    return inflateInternal(inflater, R.layout.activity_q_answer, null, false, component);
  }
}
