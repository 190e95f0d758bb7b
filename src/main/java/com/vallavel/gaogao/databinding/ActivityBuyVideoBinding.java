/*
 * Typed holder for the activity_buy_video layout. Its inflate methods ask the data binding library
 * to inflate that layout and build a concrete subclass, whose constructor stores each view as a
 * final field so callers reach them without lookups.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.vmodel.BuyVideoVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityBuyVideoBinding extends ViewDataBinding {

    public final QMUIRoundButton butDelete;

    public final ConstraintLayout layoutRoot;

    public final DelEditText etKey;

    public final LinearLayout layoutContent;

    public final QMUIRoundLinearLayout llSearch;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView tvTitle;

    /**
     * Typed as the BuyVideoVModel; only subclasses can read or assign it directly.
     */
    protected BuyVideoVModel handler;

    protected ActivityBuyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton butDelete, ConstraintLayout layoutRoot, DelEditText etKey, LinearLayout layoutContent, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView tvTitle) {
        // The superclass gets the root view and the count of observed local fields before the
        // views are stored. The view fields are final, so this constructor is the only place they
        // are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.butDelete = butDelete;
        this.layoutRoot = layoutRoot;
        this.etKey = etKey;
        this.layoutContent = layoutContent;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }

    public static ActivityBuyVideoBinding inflate(LayoutInflater inflater) {
        // Takes the library's default binding component, then delegates to the two-argument
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBuyVideoBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller must attach the returned
        // root itself, for example with setContentView(binding.getRoot()).
        return (ActivityBuyVideoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_video, null, false, component);
    }
}
