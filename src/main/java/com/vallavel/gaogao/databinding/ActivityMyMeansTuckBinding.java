/*
 * Exposes eight views of the activity_my_means_tuck layout, among them a DelEditText named etKey,
 * a RecyclerView and a SwipeRefreshLayout, and reserves a MyMeansTuckViewModel slot. Both inflate
 * methods end in ViewDataBinding.inflateInternal with no parent, so the caller attaches the
 * returned root.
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
import com.vallavel.gaogao.viewmodel.MyMeansTuckViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Abstract, so the object returned by inflateInternal must be a concrete subclass for the cast in
 * inflate to succeed.
 */
public abstract class ActivityMyMeansTuckBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton butDelete;
  public final ConstraintLayout rootLayout;
  public final DelEditText etKey;
  public final LinearLayout ll;
  public final QMUIRoundLinearLayout llSearch;
  public final RecyclerView tuckList;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView emptyText;
  /**
   * Stays null until a subclass assigns it.
   */
  protected MyMeansTuckViewModel presenter;
  
  protected ActivityMyMeansTuckBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey, LinearLayout ll, QMUIRoundLinearLayout llSearch, RecyclerView tuckList, SwipeRefreshLayout refreshLayout, TextView emptyText)
  {
    // Runs the ViewDataBinding constructor before any final field is set; localFieldCount passes
    // through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.butDelete = butDelete;
    this.rootLayout = rootLayout;
    this.etKey = etKey;
    this.ll = ll;
    this.llSearch = llSearch;
    this.tuckList = tuckList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
  
  public static ActivityMyMeansTuckBinding inflate(LayoutInflater inflater)
  {
    // Fetches the default component, possibly null, and defers to the two-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityMyMeansTuckBinding inflate(LayoutInflater inflater, Object component)
  {
    // If inflateInternal returns another binding class, this cast throws ClassCastException.
    return (ActivityMyMeansTuckBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_means_tuck, null, false, component);
  }
}
