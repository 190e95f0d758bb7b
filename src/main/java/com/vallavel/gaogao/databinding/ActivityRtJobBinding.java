/*
 * Exposes nine views of activity_rt_job as final fields, with a protected RtJobModel slot named
 * mViewModel. inflate obtains the binding through the data binding library, whose subclass for
 * this layout calls the protected constructor with the views it found.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.RtJobModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityRtJobBinding extends ViewDataBinding {
  /**
   * roundButtonFirst and roundButtonSecond are both QMUIRoundButton, so only their position in the
   * constructor call decides which view each field holds.
   */
  @NonNull
  public final QMUIRoundButton roundButtonFirst;

  @NonNull
  public final QMUIRoundButton roundButtonSecond;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout linearContainer;

  /**
   * roundLayoutFirst and roundLayoutSecond also share a type and depend on argument order.
   */
  @NonNull
  public final QMUIRoundLinearLayout roundLayoutFirst;

  @NonNull
  public final QMUIRoundLinearLayout roundLayoutSecond;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  protected RtJobModel mViewModel;

  protected ActivityRtJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton roundButtonFirst, QMUIRoundButton roundButtonSecond,
      ConstraintLayout container, LinearLayout linearContainer,
      QMUIRoundLinearLayout roundLayoutFirst, QMUIRoundLinearLayout roundLayoutSecond,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundButtonFirst = roundButtonFirst;
    this.roundButtonSecond = roundButtonSecond;
    this.container = container;
    this.linearContainer = linearContainer;
    this.roundLayoutFirst = roundLayoutFirst;
    this.roundLayoutSecond = roundLayoutSecond;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityRtJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRtJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root detached from any view
    // hierarchy.
    return ViewDataBinding.<ActivityRtJobBinding>inflateInternal(inflater, R.layout.activity_rt_job, null, false, component);
  }
}
