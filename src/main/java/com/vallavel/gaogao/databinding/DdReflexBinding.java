/*
 * Wraps the views of the activity_dd_reflex layout and a DdReflexVModel handler. The protected
 * constructor takes the eight views from a concrete subclass and fixes them in final fields. The
 * inflate path always runs through ViewDataBinding.inflateInternal. The one-argument inflate
 * supplies the default binding component, and the deprecated overload takes an explicit one.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class DdReflexBinding extends ViewDataBinding {

    /**
     * Protected and never assigned here, so it stays null unless a subclass sets it; expressions
     * that dereference it must tolerate that.
     */
    protected com.vallavel.gaogao.viewmodel.DdReflexVModel mHandler;

    /**
     * Super runs before the view fields are stored, so ViewDataBinding already knows the root and
     * how many local observable fields it tracks.
     */
    protected DdReflexBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Same as calling the two-argument form with getDefaultComponent(); if no default was
     * registered, the component passed on is null.
     */
    public static DdReflexBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DdReflexBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With no parent, the root view comes back unattached, and the caller is responsible for
        // adding it to a window or container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dd_reflex, null, false, component);
    }
}
