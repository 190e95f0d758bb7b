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
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Handles for the tuck list screen: search input, tab strip, list, refresh layout and empty-state
 * text.
 */
public abstract class ActivityMyMeansTuckBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton actionButton;
  public final ConstraintLayout rootLayout;
  public final DelEditText searchInput;
  public final LinearLayout listLayout;
  public final QMUIRoundLinearLayout tabLayout;
  public final RecyclerView tuckList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  protected MyMeansTuckViewModel presenter;
  
  /**
   * Each argument must be the view inflated for its field. The fields are final, so a wrong view
   * stays wired for the life of the binding.
   */
  protected ActivityMyMeansTuckBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton actionButton, ConstraintLayout rootLayout, DelEditText searchInput, LinearLayout listLayout, QMUIRoundLinearLayout tabLayout, RecyclerView tuckList, SwipeRefreshLayout refreshLayout, TextView emptyText)
  {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.listLayout = listLayout;
    this.tabLayout = tabLayout;
    this.tuckList = tuckList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
  
  public static ActivityMyMeansTuckBinding inflate(LayoutInflater inflater)
  {
    // Delegates with DataBindingUtil's default component, or null when none has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMyMeansTuckBinding inflate(LayoutInflater inflater, Object component)
  {
    // The cast only succeeds for activity_my_means_tuck. Another layout id throws
    // ClassCastException.
    return (ActivityMyMeansTuckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_means_tuck, null, false, component);
  }
}
