/*
 * Binds layout fragment_search_dd to a container, a RecyclerView and a SwipeRefreshLayout, and
 * keeps a protected SearchDdVModel slot. inflate passes the default component to
 * inflateWithComponent, which inflates with no parent. The returned root is detached, and the
 * caller must attach it.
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
import com.vallavel.gaogao.viewmodel.SearchDdVModel;

public abstract class SearchDdBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * This class has no setter for the view model, so only subclasses can set it.
     */
    protected SearchDdVModel viewModel;

    protected SearchDdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              LinearLayout container, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Hands off DataBindingUtil's default component, which may be null.
     */
    public static SearchDdBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchDdBinding inflateWithComponent(LayoutInflater inflater,
                                                       Object component) {
        // With a null parent and attachToParent false, the root's layout parameters are not
        // applied against any container, so the caller owns attaching the view.
        return inflateInternal(inflater, R.layout.fragment_search_dd, null, false, component);
    }
}
