/*
 * Binds the activity_mine_good layout, exposing only its SwipeRefreshLayout and a protected
 * MineGoodVModel slot; the static inflate methods create the instance from that layout with no
 * parent attached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.MineGoodVModel;

public abstract class ActivityMineGoodBinding
  extends ViewDataBinding
{
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Unassigned in this class, so it holds null until a subclass sets it.
   */
  protected MineGoodVModel presenter;
  
  protected ActivityMineGoodBinding(Object bindingComponent, View root, int localFieldCount, SwipeRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.refreshLayout = refreshLayout;
  }
  
  public static ActivityMineGoodBinding inflate(LayoutInflater inflater)
  {
    // Same as the two-argument form called with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMineGoodBinding inflate(LayoutInflater inflater, Object component)
  {
    return (ActivityMineGoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_good, null, false, component);
  }
}
