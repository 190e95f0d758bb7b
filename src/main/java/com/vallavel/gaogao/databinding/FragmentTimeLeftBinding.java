/*
 * Abstract data-binding holder for a time layout. It keeps three WheelTimeView references as
 * hourView, minuteView and secondView. A subclass finds the views and passes them to this
 * constructor, which stores them after the base ViewDataBinding setup.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.view.timeview.WheelTimeView;

public abstract class FragmentTimeLeftBinding extends ViewDataBinding {
    public final WheelTimeView hourView;
    public final WheelTimeView minuteView;
    public final WheelTimeView secondView;

    protected FragmentTimeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                WheelTimeView hourView, WheelTimeView minuteView,
                                WheelTimeView secondView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }
}
