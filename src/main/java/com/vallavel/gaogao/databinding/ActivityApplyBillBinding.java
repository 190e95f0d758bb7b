/*
 * Gives typed access to the views of R.layout.activity_apply_bill, here a single RecyclerView, and
 * keeps a protected ApplyBillViewModel slot for subclasses. Both inflate methods end in
 * ViewDataBinding.inflateInternal with a null parent and attach set to false, so the caller must
 * add the returned binding's root view to a window or container itself.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.ApplyBillViewModel;

public abstract class ActivityApplyBillBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected ApplyBillViewModel viewModel;

    /**
     * The constructor receives the RecyclerView from its subclass and stores it in the final
     * field.
     */
    protected ActivityApplyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ActivityApplyBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityApplyBillBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ActivityApplyBillBinding>inflateInternal(inflater, R.layout.activity_apply_bill, null, false, component);
    }
}
