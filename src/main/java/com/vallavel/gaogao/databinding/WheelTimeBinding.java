package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.view.timeview.WheelTimeView;

/**
 * Declares no inflate method and no bound variable; it only exposes three WheelTimeView fields,
 * set once in the constructor.
 */
public abstract class WheelTimeBinding extends ViewDataBinding {

  public final WheelTimeView wtvDay;

  public final WheelTimeView wtvHour;

  public final WheelTimeView wtvMinute;

  protected WheelTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelTimeView wtvDay, WheelTimeView wtvHour, WheelTimeView wtvMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wtvDay = wtvDay;
    this.wtvHour = wtvHour;
    this.wtvMinute = wtvMinute;
  }
}
