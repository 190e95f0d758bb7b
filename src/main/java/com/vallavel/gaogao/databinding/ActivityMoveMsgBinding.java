/*
 * Gives direct access to nine views of the activity_move_msg layout and keeps a MoveMsgViewModel
 * slot. The one-argument inflate supplies the default binding component to the deprecated
 * two-argument inflate. That method inflates the layout detached from any parent and casts the
 * result to this type.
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
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityMoveMsgBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton leftButton;
  public final QMUIRoundButton rightButton;
  public final ConstraintLayout rootLayout;
  public final LinearLayout listLayout;
  public final QMUIRoundLinearLayout topLayout;
  public final QMUIRoundLinearLayout bottomLayout;
  public final RecyclerView moveList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  /**
   * Null until a subclass assigns it; nothing here sets it.
   */
  protected MoveMsgViewModel presenter;
  
  /**
   * The two QMUIRoundButtons share a type, as do the two QMUIRoundLinearLayouts, so swapping
   * either pair compiles yet wires the wrong view; arguments must follow the field order.
   */
  protected ActivityMoveMsgBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton leftButton, QMUIRoundButton rightButton, ConstraintLayout rootLayout, LinearLayout listLayout, QMUIRoundLinearLayout topLayout, QMUIRoundLinearLayout bottomLayout, RecyclerView moveList, SwipeRefreshLayout refreshLayout, TextView emptyText)
  {
    super(bindingComponent, root, localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootLayout = rootLayout;
    this.listLayout = listLayout;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.moveList = moveList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
  
  public static ActivityMoveMsgBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMoveMsgBinding inflate(LayoutInflater inflater, Object component)
  {
    // The deprecation only produces a warning for callers. Given the default component, this
    // behaves exactly like the one-argument form.
    return (ActivityMoveMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_move_msg, null, false, component);
  }
}
