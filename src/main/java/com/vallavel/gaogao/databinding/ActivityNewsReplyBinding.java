/*
 * Holds the views of R.layout.activity_news_reply, plus a NewsReplyVModel slot. The views are send
 * and cancel buttons, a DelEditText input, a content LinearLayout, three rounded layouts, a list,
 * a swipe-refresh layout and a title. A caller gets an instance from inflate, which picks up the
 * default binding component and reaches inflateInternal with no parent. The constructor then
 * copies each received view into its final field. The caller must attach the returned root before
 * anything is shown.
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
import com.vallavel.gaogao.viewmodel.NewsReplyVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityNewsReplyBinding extends ViewDataBinding {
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
   * This class never writes it, so it stays null until a subclass or code in the package sets it.
   */
  protected NewsReplyVModel viewModel;

  /**
   * Several parameters share a type: two QMUIRoundButtons and three QMUIRoundLinearLayouts. A
   * swapped argument order therefore still compiles, but it quietly binds the wrong view to a
   * field, such as sendButton to the cancel view.
   */
  protected ActivityNewsReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ActivityNewsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the result is a view tree that is not yet in any
    // window.
    return inflateInternal(inflater, R.layout.activity_news_reply, null, false, component);
  }
}
