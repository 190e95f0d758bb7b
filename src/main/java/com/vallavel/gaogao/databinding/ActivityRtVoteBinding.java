/*
 * Binds the activity_rt_vote layout, exposing a LinearLayout, the RecyclerView voteList and a
 * SwipeRefreshLayout plus an RtVoteMeVModel slot; inflate creates it from that layout detached
 * from any parent.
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
import com.vallavel.gaogao.viewmodel.RtVoteMeVModel;

public abstract class ActivityRtVoteBinding
  extends ViewDataBinding
{
  public final LinearLayout listLayout;
  public final RecyclerView voteList;
  public final SwipeRefreshLayout refreshLayout;
  /**
   * Typed RtVoteMeVModel; nothing in this class assigns it, so it starts null.
   */
  protected RtVoteMeVModel presenter;
  
  protected ActivityRtVoteBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout listLayout, RecyclerView voteList, SwipeRefreshLayout refreshLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.listLayout = listLayout;
    this.voteList = voteList;
    this.refreshLayout = refreshLayout;
  }
  
  public static ActivityRtVoteBinding inflate(LayoutInflater inflater)
  {
    // Supplies DataBindingUtil's default component, which can be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRtVoteBinding inflate(LayoutInflater inflater, Object component)
  {
    // If inflateInternal returns another binding class, the cast throws ClassCastException.
    return (ActivityRtVoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_rt_vote, null, false, component);
  }
}
