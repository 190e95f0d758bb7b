/*
 * Holds typed references to the views of the activity_dd_reply layout plus a slot for a
 * DdReplyVModel. Instances come only from the static inflate methods. The one-argument form
 * fetches the default binding component and passes it on. The two-argument form inflates the
 * layout through ViewDataBinding.inflateInternal and casts the result to this type.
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
import com.vallavel.gaogao.viewmodel.DdReplyVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityDdReplyBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton leftButton;
  public final QMUIRoundButton rightButton;
  public final ConstraintLayout rootLayout;
  public final DelEditText inputText;
  public final LinearLayout contentLayout;
  public final QMUIRoundLinearLayout topLayout;
  public final QMUIRoundLinearLayout middleLayout;
  public final QMUIRoundLinearLayout bottomLayout;
  public final RecyclerView replyList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView titleText;
  /**
   * Nothing in this class assigns the presenter, so it is null until a subclass sets it.
   */
  protected DdReplyVModel presenter;
  
  protected ActivityDdReplyBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton leftButton, QMUIRoundButton rightButton, ConstraintLayout rootLayout, DelEditText inputText, LinearLayout contentLayout, QMUIRoundLinearLayout topLayout, QMUIRoundLinearLayout middleLayout, QMUIRoundLinearLayout bottomLayout, RecyclerView replyList, SwipeRefreshLayout refreshLayout, TextView titleText)
  {
    // Java requires the base constructor to run first; localFieldCount goes to ViewDataBinding
    // unchanged before the final view fields are filled.
    super(bindingComponent, root, localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.rootLayout = rootLayout;
    this.inputText = inputText;
    this.contentLayout = contentLayout;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.replyList = replyList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }
  
  public static ActivityDdReplyBinding inflate(LayoutInflater inflater)
  {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityDdReplyBinding inflate(LayoutInflater inflater, Object component)
  {
    // A null parent with attachToParent false leaves the root detached, so the caller must attach
    // it itself. If inflateInternal returns another binding class, the cast throws
    // ClassCastException.
    return (ActivityDdReplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dd_reply, null, false, component);
  }
}
