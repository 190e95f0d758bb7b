/*
 * Holds direct references to the views of the activity_sup_publish layout: a search field inside a
 * rounded search bar, a container, and a pull-to-refresh list. It also keeps a slot for the
 * SupPublishVModel the layout binds to. Callers get an instance through inflate, which loads the
 * layout without a parent and returns the concrete binding.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.SupPublishVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivitySupPublishBinding extends ViewDataBinding {
    public final DelEditText etKey;
    public final LinearLayout container;
    public final QMUIRoundLinearLayout llSearch;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    protected SupPublishVModel handler;
    /**
     * Each view argument is stored in the field of the same name, matched only by position. The
     * base class receives the binding component, the root view and the count of observed local
     * fields.
     */
    protected ActivitySupPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
            DelEditText etKey, LinearLayout container, QMUIRoundLinearLayout llSearch,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.container = container;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivitySupPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySupPublishBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passing a null parent with attachToParent false leaves the root detached, so the caller
        // must attach binding.getRoot() itself.
        return ViewDataBinding.<ActivitySupPublishBinding>inflateInternal(inflater, R.layout.activity_sup_publish, null, false, component);
    }
}
