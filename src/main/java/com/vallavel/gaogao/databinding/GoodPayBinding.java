/*
 * Binds the activity_good_pay layout to a GoodPayViewModel handler and exposes no named views.
 * Callers obtain it through the inflate methods and reach views only through the root.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class GoodPayBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.GoodPayViewModel mHandler;

    protected GoodPayBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Passes the default binding component on to the deprecated overload, which inflates detached
     * from any parent.
     */
    public static GoodPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GoodPayBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_pay, null, false, component);
    }
}
