/*
 * Gives typed access to the views of the activity_bill_invoice layout. A concrete subclass passes
 * the inflated RecyclerView and SwipeRefreshLayout to the constructor, which keeps them in final
 * fields. Callers get an instance through inflate, which hands the work to the data binding
 * library.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.BillInvoiceViewModel;

/**
 * 账单申请开票
 */
public abstract class ActivityBillInvoiceBinding extends ViewDataBinding {
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Protected and without a setter in this class, so only subclasses or code in this package can
     * assign the view model the layout binds against.
     */
    protected BillInvoiceViewModel viewModel;

    protected ActivityBillInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Convenience entry point that passes DataBindingUtil's default component, so a caller never
     * has to supply one.
     */
    public static ActivityBillInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityBillInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent with attachToParent false returns the root view unattached and
        // without parent layout params, so the caller must still place it, for example with
        // setContentView.
        return inflateInternal(inflater, R.layout.activity_bill_invoice, null, false, component);
    }

}
