/*
 * Wraps the fragment_discuss_answer layout: a cancel button, a key input inside a rounded search
 * row, a container, a list and its swipe-to-refresh wrapper, next to a DiscussAnswerVModel
 * reference. Callers create it with inflate; the one-argument form supplies the default component
 * to the deprecated two-argument form, which calls inflateInternal with no parent. The constructor
 * runs the base setup and then stores each view, and nothing else changes these fields afterwards.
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
import com.vallavel.gaogao.viewmodel.DiscussAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class DiscussAnswerBinding extends ViewDataBinding {
  protected DiscussAnswerVModel viewModel;

  public final QMUIRoundButton butCancel;

  public final DelEditText etKey;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The parameters follow field declaration order, and each of the six views has a distinct type,
   * so a misplaced argument fails to compile rather than binding the wrong view.
   */
  protected DiscussAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout container,
      QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // The local field count tells ViewDataBinding how many observable fields to watch on this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public static DiscussAnswerBinding inflate(LayoutInflater inflater) {
    // The default component can be null when none was registered, and that value goes straight to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscussAnswerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    // attachToParent is false, so the caller places the returned root into its own hierarchy.
    return ViewDataBinding.<DiscussAnswerBinding>inflateInternal(inflater, R.layout.fragment_discuss_answer, null, false, bindingComponent);
  }

}
