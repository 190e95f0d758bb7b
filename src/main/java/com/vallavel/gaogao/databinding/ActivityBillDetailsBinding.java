/*
 * Connects the activity_bill_details layout to a BillDetailsViewModel. inflate looks up the
 * default binding component and passes it to inflateInternal, which inflates the layout and casts
 * the result to this type; no views are exposed, only the protected viewModel reference.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class ActivityBillDetailsBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.BillDetailsViewModel viewModel;

    protected ActivityBillDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public static ActivityBillDetailsBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillDetailsBinding inflateInternal(LayoutInflater inflater, Object component) {
        // A null parent with attach set to false leaves the root view detached, and the cast
        // throws ClassCastException if the layout yields a different binding class.
        return (ActivityBillDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_bill_details, null, false, component);
    }
}
