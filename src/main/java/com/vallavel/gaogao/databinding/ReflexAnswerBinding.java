/*
 * Inflates fragment_reflex_answer and keeps typed references to its views: a DelEditText key
 * field, a cancel QMUIRoundButton, a QMUIRoundLinearLayout, a container, and a RecyclerView with a
 * SwipeRefreshLayout. The one-argument inflate adds the default binding component and reaches
 * ViewDataBinding.inflateInternal through the deprecated overload. A ReflexAnswerVModel variable
 * is declared for the screen.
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
import com.vallavel.gaogao.viewmodel.ReflexAnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ReflexAnswerBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final DelEditText etKey;

  public final LinearLayout container;

  public final QMUIRoundLinearLayout llSearch;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  protected ReflexAnswerVModel mViewModel;

  /**
   * Six views are stored after the super call, each exactly once, into final fields that callers
   * can read directly.
   */
  protected ReflexAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, DelEditText etKey, LinearLayout container,
      QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.etKey = etKey;
    this.container = container;
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so a globally registered DataBindingComponent
   * applies without the caller naming it.
   */
  public static ReflexAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated for outside callers, though the one-argument overload depends on it.
   */
  @Deprecated
  public static ReflexAnswerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached (null parent, attachToRoot false), so the root's layout attributes are not
    // turned into parent LayoutParams here, and the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reflex_answer, null, false, component);
  }
}
