/*
 * Binds the activity_mine_demand layout to a MineDemandVModel handler and exposes no named views.
 * The one-argument inflate uses the default component, and both routes end in inflateInternal with
 * no parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class MineDemandBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.MineDemandVModel mHandler;

    protected MineDemandBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The component from getDefaultComponent may be null when none was set app-wide.
     */
    public static MineDemandBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineDemandBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_demand, null, false, component);
    }
}
