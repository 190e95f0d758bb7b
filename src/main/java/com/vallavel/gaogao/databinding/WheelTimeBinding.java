/*
 * Holds three WheelTimeView references, hour, mins and second, which are passed in once through
 * the constructor; it declares no variables and no inflate method.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.view.timeview.WheelTimeView;

public abstract class WheelTimeBinding extends ViewDataBinding {

  public final WheelTimeView hour;

  public final WheelTimeView mins;

  public final WheelTimeView second;

  /**
   * All three parameters share one type, so their order alone decides which wheel each field
   * refers to.
   */
  protected WheelTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WheelTimeView hour, WheelTimeView mins, WheelTimeView second) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hour = hour;
    this.mins = mins;
    this.second = second;
  }
}
