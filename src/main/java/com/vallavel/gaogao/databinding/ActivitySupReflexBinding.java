/*
 * Holds eight views of the activity_sup_reflex layout, including the DelEditText etKey, the
 * RecyclerView reflexList and a SwipeRefreshLayout, together with a SupReplyViewModel slot. The
 * one-argument inflate fetches the default binding component. The two-argument one inflates the
 * layout without a parent and casts the result.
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
import com.vallavel.gaogao.viewmodel.SupReplyViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivitySupReflexBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton butDelete;
  public final ConstraintLayout rootLayout;
  public final DelEditText etKey;
  public final LinearLayout listLayout;
  public final QMUIRoundLinearLayout llSearch;
  public final RecyclerView reflexList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  /**
   * Declared with SupReplyViewModel as its type; no code here sets it, so it is null until a
   * subclass does.
   */
  protected SupReplyViewModel presenter;
  
  protected ActivitySupReflexBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey, LinearLayout listLayout, QMUIRoundLinearLayout llSearch, RecyclerView reflexList, SwipeRefreshLayout refreshLayout, TextView emptyText)
  {
    // The base constructor must run first; afterwards each final view field is bound once.
    super(bindingComponent, root, localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.listLayout = listLayout;
    this.llSearch = llSearch;
    this.reflexList = reflexList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
  
  public static ActivitySupReflexBinding inflate(LayoutInflater inflater)
  {
    // DataBindingUtil's default component may be null and is passed on unchecked.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivitySupReflexBinding inflate(LayoutInflater inflater, Object component)
  {
    // A non-matching binding class makes this cast throw ClassCastException.
    return (ActivitySupReflexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sup_reflex, null, false, component);
  }
}
