/*
 * Gives typed access to the QMUIRoundButton, LinearLayout and RecyclerView of the
 * activity_refund_details layout and a RefundDetailsViewModel slot; unlike several other bindings
 * here, it has no SwipeRefreshLayout.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.RefundDetailsViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivityRefundDetailsBinding
  extends ViewDataBinding
{
  public final QMUIRoundButton actionButton;
  public final LinearLayout listLayout;
  public final RecyclerView detailList;
  /**
   * Unassigned here, so null until a subclass sets it.
   */
  protected RefundDetailsViewModel presenter;
  
  protected ActivityRefundDetailsBinding(Object bindingComponent, View root, int localFieldCount, QMUIRoundButton actionButton, LinearLayout listLayout, RecyclerView detailList)
  {
    // The base constructor runs first; localFieldCount is forwarded as is.
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.listLayout = listLayout;
    this.detailList = detailList;
  }
  
  public static ActivityRefundDetailsBinding inflate(LayoutInflater inflater)
  {
    // Equivalent to the two-argument form called with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static ActivityRefundDetailsBinding inflate(LayoutInflater inflater, Object component)
  {
    // Inflates with no parent, so the root view is returned unattached.
    return (ActivityRefundDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund_details, null, false, component);
  }
}
