/*
 * Binds the bill-head screen layout to an AddBillHeadVModel slot; inflate resolves
 * activity_bill_head and returns a binding whose root view is not yet attached to any parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.AddBillHeadVModel;

public abstract class ActivityBillHeadBinding extends ViewDataBinding {
    /**
     * Protected, with no accessor in this class, so only subclasses or code in this package can
     * set or read it; until one does, it stays null.
     */
    protected AddBillHeadVModel mViewModel;

    protected ActivityBillHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
}

    public static ActivityBillHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent pass DataBindingUtil.getDefaultComponent()
     */
    @Deprecated
    public static ActivityBillHeadBinding inflate(LayoutInflater inflater,
        Object bindingComponent) {
        // A null parent with attach set to false gives a detached root, so the caller must place
        // getRoot() itself.
        return inflateInternal(inflater, R.layout.activity_bill_head, null, false, bindingComponent);
        }
        }
