/*
 * Declares the view fields of a schedule row and a protected slot for the MoveDetails.ScheduleList
 * it shows. setSchedule is abstract, so a concrete subclass supplies how that value is applied.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveDetails;

public abstract class ScheduleItemBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final View viewDivider;

  protected MoveDetails.ScheduleList mSchedule;

  protected ScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.viewDivider = viewDivider;
  }

  public abstract void setSchedule(MoveDetails.ScheduleList schedule);
}
