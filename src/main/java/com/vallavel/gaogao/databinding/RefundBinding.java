/*
 * Binds the activity_refund layout to a RefundVModel handler and exposes two views, a content
 * LinearLayout and a RecyclerView. The inflate methods build the tree detached from any parent.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class RefundBinding extends ViewDataBinding {

    protected com.vallavel.gaogao.viewmodel.RefundVModel mHandler;

    /**
     * Both views are stored after super has taken the component, root and local field count.
     */
    protected RefundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }

    public final android.widget.LinearLayout contentLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Uses the app-wide default component, possibly null, by delegating to the deprecated
     * overload.
     */
    public static RefundBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RefundBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_refund, null, false, component);
    }
}
