/*
 * The view model type comes from the vmodel package rather than viewmodel. Each of the four views
 * is handed in by a subclass and stored once in a final field. inflate(inflater) supplies the
 * default binding component, and the deprecated overload inflates the layout with a null parent
 * and without attaching it.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.RtCollVModel;

/**
 * Typed handle on the views of R.layout.activity_rt_coll, held with an RtCollVModel.
 */
public abstract class ActivityRtCollBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final LinearLayout layout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    /**
     * Not assigned anywhere in this class, so it is null unless a subclass or code in this package
     * sets it.
     */
    protected RtCollVModel viewModel;

    /**
     * Each parameter has a distinct type, so passing them in the wrong order fails to compile
     * rather than binding silently.
     */
    protected ActivityRtCollBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, LinearLayout layout, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static ActivityRtCollBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRtCollBinding inflate(LayoutInflater inflater,
        Object component) {
        // The caller must attach the returned root itself, because inflation is done with no
        // parent and attach set to false.
        return ViewDataBinding.<ActivityRtCollBinding>inflateInternal(inflater, R.layout.activity_rt_coll, null, false, component);
    }
}
