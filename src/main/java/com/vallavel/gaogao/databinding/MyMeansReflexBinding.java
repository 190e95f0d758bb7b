/*
 * Binds the activity_my_means_reflex layout, exposing eight views such as a list, a refresh layout
 * and a search container, and keeps a MyMeansReflexViewModel handler. A subclass passes the views
 * in, and they are held in final fields. The static inflate methods build the tree through
 * ViewDataBinding.inflateInternal and return the binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class MyMeansReflexBinding extends ViewDataBinding {

    /**
     * No setter is declared here, so the handler stays null unless a subclass assigns it.
     */
    protected com.vallavel.gaogao.viewmodel.MyMeansReflexViewModel mHandler;

    /**
     * The superclass is set up with the component, root and observed-field count before the eight
     * views are kept.
     */
    protected MyMeansReflexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butDelete
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.torverio.base.widget.DelEditText etKey
        , android.widget.LinearLayout contentLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDelete = butDelete;
        this.rootLayout = rootLayout;
        this.etKey = etKey;
        this.contentLayout = contentLayout;
        this.llSearch = llSearch;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.torverio.base.widget.DelEditText etKey;
    public final android.widget.LinearLayout contentLayout;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView titleView;
    /**
     * Uses getDefaultComponent, which yields null unless a default component was registered.
     */
    public static MyMeansReflexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyMeansReflexBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // The root is inflated with no parent, so it is returned unattached and without parent
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_means_reflex, null, false, component);
    }
}
