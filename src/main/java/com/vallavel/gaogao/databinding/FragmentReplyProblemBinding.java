/*
 * Provides typed access to eight views of the fragment_reply_problem layout: submit and cancel
 * buttons, a problem input, an image layout with its RecyclerView, two round panels and a
 * SwipeRefreshLayout. It also keeps a ReplyProblemVModel slot. inflate(LayoutInflater) adds the
 * default component and delegates to ViewDataBinding.inflateInternal, which returns a concrete
 * subclass. That subclass's constructor call stores each view once in a public final field.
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
import com.vallavel.gaogao.viewmodel.ReplyProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentReplyProblemBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final QMUIRoundButton cancelButton;

  @NonNull
  public final DelEditText problemInput;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final QMUIRoundLinearLayout typeLayout;

  @NonNull
  public final QMUIRoundLinearLayout contactLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This class declares no setter, so the model stays null until a subclass or package code
   * assigns it.
   */
  @Bindable
  protected ReplyProblemVModel mViewModel;

  /**
   * submitButton and cancelButton share a type, as do typeLayout and contactLayout. Swapping
   * either pair compiles but makes the submit field point at the cancel view, or the type field at
   * the contact view.
   */
  protected FragmentReplyProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton submitButton, QMUIRoundButton cancelButton, DelEditText problemInput,
      LinearLayout imageLayout, QMUIRoundLinearLayout typeLayout,
      QMUIRoundLinearLayout contactLayout, RecyclerView imageList,
      SwipeRefreshLayout refreshLayout) {
    // The super call must run first so that the base binding knows its root before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.problemInput = problemInput;
    this.imageLayout = imageLayout;
    this.typeLayout = typeLayout;
    this.contactLayout = contactLayout;
    this.imageList = imageList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentReplyProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is global and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentReplyProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentReplyProblemBinding>inflateInternal(inflater, R.layout.fragment_reply_problem, null, false, component);
  }
}
