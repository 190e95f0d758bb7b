/*
 * Wraps the activity_member_recharge layout, exposing its root LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout as final fields. Unlike the other bindings listed here, it declares no view
 * model field. A concrete subclass supplies the views through the constructor, and inflate creates
 * instances through the data binding library.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;

/**
 * 会员充值
 */
public abstract class ActivityMemberRechargeBinding extends ViewDataBinding {
    
    public final LinearLayout layoutRoot;
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the three views in the order given; their types all differ, so a swap is rejected by
     * the compiler.
     */
    protected ActivityMemberRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutRoot
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }


    /**
     * Routes to the two-argument overload with DataBindingUtil's default component.
     */
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityMemberRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is inflated detached (null parent, attachToParent false), so the caller must
        // attach the root itself.
        return inflateInternal(inflater, R.layout.activity_member_recharge, null, false, component);
    }

}
