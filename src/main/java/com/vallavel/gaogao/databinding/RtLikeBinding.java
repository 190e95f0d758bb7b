/*
 * Holds the activity_rt_like views, plus an RtLikeVModel slot. The views are a round cancel
 * button, a top bar, an anchor layout, a like list, a refresh container and an empty text. inflate
 * creates the layout without a parent and returns it as this type. The constructor records each
 * view once.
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
import com.vallavel.gaogao.viewmodel.RtLikeVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class RtLikeBinding extends ViewDataBinding {
  public final QMUIRoundButton butCancel;

  public final ConstraintLayout topBar;

  public final LinearLayout anchorView;

  public final RecyclerView likeList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView emptyText;

  protected RtLikeVModel viewModel;

  /**
   * The six views arrive in the declared field order and are each stored once. The final fields
   * cannot later point anywhere else.
   */
  protected RtLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton butCancel, ConstraintLayout topBar, LinearLayout anchorView,
      RecyclerView likeList, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butCancel = butCancel;
    this.topBar = topBar;
    this.anchorView = anchorView;
    this.likeList = likeList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  public static RtLikeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtLikeBinding inflate(LayoutInflater inflater, Object component) {
    // The cast assumes this layout maps to a subclass of this type.
    return (RtLikeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_rt_like, null, false, component);
  }
}
