/*
 * Exposes five views of the activity_news_publish layout: a DelEditText key field, a LinearLayout
 * root, a search container, a RecyclerView and a SwipeRefreshLayout. It keeps a
 * NewsPublishViewModel handler. A concrete subclass supplies the views through the protected
 * constructor. The static inflate methods create the tree via ViewDataBinding.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class NewsPublishBinding extends ViewDataBinding {

    /**
     * Protected and assigned nowhere in this class, so it holds null until a subclass sets it.
     */
    protected com.vallavel.gaogao.viewmodel.NewsPublishViewModel mHandler;

    /**
     * Here rootLayout is a LinearLayout, not a ConstraintLayout as in the similar search bindings,
     * so code shared with them cannot assume one root type.
     */
    protected NewsPublishBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.torverio.base.widget.DelEditText etKey
        , android.widget.LinearLayout rootLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.rootLayout = rootLayout;
        this.llSearch = llSearch;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public final com.torverio.base.widget.DelEditText etKey;
    public final android.widget.LinearLayout rootLayout;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * Passes the default binding component, possibly null, on to the two-argument inflate.
     */
    public static NewsPublishBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NewsPublishBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the caller receives a detached root and must add
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_publish, null, false, component);
    }
}
