/*
 * Binds R.layout.activity_pay without exposing any view, and holds only a protected PayVModel
 * named mViewModel that nothing here assigns. inflate(inflater) adds the default binding
 * component, and the deprecated overload inflates the layout unparented and unattached.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PayVModel;

public abstract class ActivityPayBinding extends ViewDataBinding {

    protected PayVModel mViewModel;

    protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
    }
}
