/*
 * Binds a reply screen, backed by a ReplyAnswerVModel. Besides a pull-to-refresh list and a
 * container, it exposes a DelEditText input field, submit and cancel buttons, and top and bottom
 * rounded panels. The one-argument inflate forwards DataBindingUtil's default component to the
 * two-argument form. That form inflates fragment_reply_answer unattached and returns this binding,
 * with every view field already set by the constructor. Code that reads the input or handles the
 * buttons reaches the views through these final public fields rather than by looking up ids.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ReplyAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentReplyAnswerBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final DelEditText inputField;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final QMUIRoundLinearLayout topPanel;

  @NonNull
  public final QMUIRoundLinearLayout bottomPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Screen view model; protected, so only subclasses and classes in the package can set it
   * directly.
   */
  protected ReplyAnswerVModel viewModel;

  /**
   * The parent constructor takes the root view and local field count first; the eight views are
   * stored afterwards, in the same order as their parameters.
   */
  protected FragmentReplyAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton submitButton, QMUIRoundButton cancelButton,
      DelEditText inputField, LinearLayout container, QMUIRoundLinearLayout topPanel,
      QMUIRoundLinearLayout bottomPanel, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.inputField = inputField;
    this.container = container;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Equivalent to the two-argument inflate called with the default binding component.
   */
  @NonNull
  public static FragmentReplyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent passed is null and attachToParent is false, so the returned root is detached and
   * the caller must place getRoot() into a container itself.
   */
  @Deprecated
  @NonNull
  public static FragmentReplyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_reply_answer, null, false, component);
  }
}
