/*
 * Binds the fragment_home layout, exposing a BGABanner, a LinearLayout, the RecyclerView newsList
 * and a SwipeRefreshLayout, and keeps a HomeViewModel slot; the inflate methods produce it from
 * that layout with no parent attached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.HomeViewModel;

public abstract class FragmentHomeBinding
  extends ViewDataBinding
{
  /**
   * BGABanner comes from the bgabanner library; only its reference is stored here.
   */
  public final BGABanner banner;
  public final LinearLayout listLayout;
  public final RecyclerView newsList;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Null until a subclass assigns it.
   */
  protected HomeViewModel presenter;
  
  protected FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, BGABanner banner, LinearLayout listLayout, RecyclerView newsList, SwipeRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.banner = banner;
    this.listLayout = listLayout;
    this.newsList = newsList;
    this.refreshLayout = refreshLayout;
  }
  
  public static FragmentHomeBinding inflate(LayoutInflater inflater)
  {
    // Passes the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component)
  {
    // If inflateInternal returns another binding class, the cast throws ClassCastException.
    return (FragmentHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }
}
