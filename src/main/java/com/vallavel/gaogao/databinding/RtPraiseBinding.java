/*
 * Lets a screen reach the views of one activity layout without lookups: a top bar constraint
 * layout, a container, a list wrapped in a refresh layout, a round button and a text view.
 * inflate(inflater) passes the default binding component on to the deprecated overload, which
 * inflates through the base class. The constructor sends the root and local field count up first,
 * then keeps each view.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for activity_rt_praise: a refreshable list with a butCancel and a label.
 */
public abstract class RtPraiseBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final ConstraintLayout topBar;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView textView;

  /**
   * PraiseVModel layout variable, never set by this class.
   */
  protected PraiseVModel mViewModel;

  protected RtPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, ConstraintLayout topBar, LinearLayout container,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.topBar = topBar;
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  public static RtPraiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtPraiseBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and attach is false, so the returned root is still detached.
    return inflateInternal(inflater, R.layout.activity_rt_praise, null, false, component);
  }
}
