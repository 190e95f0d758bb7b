/*
 * Exposes the fragment_zan_problem views, with a ZanProblemVModel slot. The views are a round
 * cancel button, a problem list, a refresh container and a content layout. Apart from layout and
 * model type it matches PraProblemBinding field for field. inflate builds the layout and returns
 * it as this type.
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
import com.vallavel.gaogao.viewmodel.ZanProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ZanProblemBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout contentLayout;

  public final RecyclerView problemList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor leaves this null until a model is assigned.
   */
  protected ZanProblemVModel viewModel;

  protected ZanProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout contentLayout, RecyclerView problemList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.contentLayout = contentLayout;
    this.problemList = problemList;
    this.refreshLayout = refreshLayout;
  }

  public static ZanProblemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZanProblemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToParent is false, so the caller must add the root to a
    // container.
    return (ZanProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_zan_problem, null, false, component);
  }
}
