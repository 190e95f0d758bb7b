/*
 * Gives typed access to the views of R.layout.activity_sup_reply, alongside a SupReplyVModel slot.
 * The views are a send button, a cancel button, a DelEditText input, a content LinearLayout, three
 * QMUIRoundLinearLayouts, a RecyclerView, a SwipeRefreshLayout and a title. The one-argument
 * inflate resolves the default binding component, and the two-argument form passes the layout id
 * to inflateInternal with a null parent. The constructor just records the views it receives. The
 * returned root is not attached until the caller does so.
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
import com.vallavel.gaogao.viewmodel.SupReplyVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivitySupReplyBinding extends ViewDataBinding {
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
   * Nothing in this class writes it, so it reads null until a subclass or package code assigns it.
   */
  protected SupReplyVModel viewModel;

  /**
   * The two QMUIRoundButton parameters and the three QMUIRoundLinearLayout parameters are
   * interchangeable to the compiler. Their order must match the fields, or, for example,
   * cancelButton would hold the send view.
   */
  protected ActivitySupReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivitySupReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySupReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attach set to false leaves the new tree detached.
    return inflateInternal(inflater, R.layout.activity_sup_reply, null, false, component);
  }
}
