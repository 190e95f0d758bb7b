/*
 * Gives typed access to the QMUIRoundButton butCancel, a LinearLayout, the RecyclerView praiseList
 * and a SwipeRefreshLayout of the fragment_dd_praise layout, and keeps a DemandPraiseVModel slot;
 * inflate builds it from that layout detached.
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
import com.vallavel.gaogao.viewmodel.DemandPraiseVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Abstract, so inflate's cast relies on inflateInternal returning a concrete subclass.
 */
public abstract class FragmentDdPraiseBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton butCancel;
  public final LinearLayout ll;
  public final RecyclerView praiseList;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Typed DemandPraiseVModel and never set in this class, so it starts null.
   */
  protected DemandPraiseVModel presenter;
  
  /**
   * butCancel comes first. The rest follow the field order, with refreshLayout last.
   */
  protected FragmentDdPraiseBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton butCancel, LinearLayout ll, RecyclerView praiseList, SwipeRefreshLayout refreshLayout)
  {
    // The base constructor runs before the four final fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.butCancel = butCancel;
    this.ll = ll;
    this.praiseList = praiseList;
    this.refreshLayout = refreshLayout;
  }
  
  public static FragmentDdPraiseBinding inflate(LayoutInflater inflater)
  {
    // Uses DataBindingUtil's default component, possibly null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentDdPraiseBinding inflate(LayoutInflater inflater, Object component)
  {
    // No parent is passed, so the returned root is unattached.
    return (FragmentDdPraiseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dd_praise, null, false, component);
  }
}
