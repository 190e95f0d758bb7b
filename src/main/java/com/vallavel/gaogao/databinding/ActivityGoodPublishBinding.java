/*
 * Exposes the root LinearLayout, a RecyclerView and a SwipeRefreshLayout of the
 * activity_good_publish layout and reserves a GoodPublishVModel slot; inflate builds the binding
 * from that layout without attaching it to a parent.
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
import com.vallavel.gaogao.viewmodel.GoodPublishVModel;

public abstract class ActivityGoodPublishBinding
  extends ViewDataBinding
{
  public final LinearLayout rootLayout;
  public final RecyclerView dataList;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Protected with no setter here; it stays null until a subclass assigns it.
   */
  protected GoodPublishVModel presenter;
  
  protected ActivityGoodPublishBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, RecyclerView dataList, SwipeRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.dataList = dataList;
    this.refreshLayout = refreshLayout;
  }
  
  public static ActivityGoodPublishBinding inflate(LayoutInflater inflater)
  {
    // Delegates with the default component from DataBindingUtil, which may be null if none was
    // registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityGoodPublishBinding inflate(LayoutInflater inflater, Object component)
  {
    // The root stays detached because no parent is given.
    return (ActivityGoodPublishBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_publish, null, false, component);
  }
}
