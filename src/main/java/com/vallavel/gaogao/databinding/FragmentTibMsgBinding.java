/*
 * Connects the fragment_tib_msg layout to a ForumMessageVModel through typed view references. The
 * layout has a confirm button, a cancel button and a DelEditText for input, a LinearLayout
 * container, two rounded layouts (top and bottom), and a RecyclerView inside a SwipeRefreshLayout.
 * A caller gets an instance from inflate, and each view reference stays fixed for the life of the
 * binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ForumMessageVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class FragmentTibMsgBinding extends ViewDataBinding {
  public final QMUIRoundButton confirmButton;

  public final QMUIRoundButton cancelButton;

  public final DelEditText inputText;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout topLayout;

  public final QMUIRoundLinearLayout bottomLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected ForumMessageVModel viewModel;

  /**
   * Eight view arguments follow the three base ones. Two are QMUIRoundButtons and two are
   * QMUIRoundLinearLayouts, so swapping arguments of the same type would compile and bind the
   * wrong views.
   */
  protected FragmentTibMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton confirmButton, QMUIRoundButton cancelButton, DelEditText inputText,
      LinearLayout container, QMUIRoundLinearLayout topLayout,
      QMUIRoundLinearLayout bottomLayout, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.inputText = inputText;
    this.container = container;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static FragmentTibMsgBinding inflate(LayoutInflater inflater) {
    // Both overloads end in the same inflateInternal call, and this one only adds the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTibMsgBinding inflate(LayoutInflater inflater, Object component) {
    // The root comes back detached, so a fragment would normally return getRoot() from its view
    // creation step.
    return ViewDataBinding.<FragmentTibMsgBinding>inflateInternal(inflater, R.layout.fragment_tib_msg, null, false, component);
  }
}
