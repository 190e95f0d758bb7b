/*
 * Exposes the fragment_pra_problem layout's views, with a PraProblemVModel slot. The views are a
 * round cancel button, a problem list, a refresh container and a content layout. inflate builds
 * the layout and casts it to this type, and the constructor keeps each view in a final field.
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
import com.vallavel.gaogao.viewmodel.PraProblemVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class PraProblemBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final LinearLayout contentLayout;

  public final RecyclerView problemList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * The constructor does not assign this, so it reads null until a model is bound.
   */
  protected PraProblemVModel viewModel;

  protected PraProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, LinearLayout contentLayout, RecyclerView problemList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.contentLayout = contentLayout;
    this.problemList = problemList;
    this.refreshLayout = refreshLayout;
  }

  public static PraProblemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PraProblemBinding inflate(LayoutInflater inflater, Object component) {
    // The cast succeeds only when the layout resolves to a subclass of this type; a mismatch
    // raises ClassCastException.
    return (PraProblemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pra_problem, null, false, component);
  }
}
