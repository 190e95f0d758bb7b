/*
 * Holds typed references to the views of a collapsing list screen, paired with a MoveAllVModel.
 * These views are an app bar with header and footer rows, three rounded card layouts, a
 * pull-to-refresh list, and title, count and action labels. The constructor hands the component,
 * root and field count to ViewDataBinding and then stores each view once. The class is abstract,
 * so every instance comes from a concrete subclass that supplies the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityCollapsingListBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final QMUIRoundLinearLayout cardLayout1;
    public final QMUIRoundLinearLayout cardLayout2;
    public final QMUIRoundLinearLayout cardLayout3;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView countView;
    public final TextView actionView;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass stores a model
     * in it.
     */
    protected com.vallavel.gaogao.viewmodel.MoveAllVModel viewModel;

    protected ActivityCollapsingListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, LinearLayout headerLayout, LinearLayout footerLayout, QMUIRoundLinearLayout cardLayout1, QMUIRoundLinearLayout cardLayout2, QMUIRoundLinearLayout cardLayout3, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView, TextView countView, TextView actionView) {
        // _localFieldCount sizes the base class's table of observed local fields, so it has to
        // cover every field index the subclass registers.
        super(_bindingComponent, _root, _localFieldCount
        );
        // All eleven views are final and set exactly once here. Parameter order matches
        // declaration order, so a subclass passes them in the order listed above.
        this.appBar = appBar;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.cardLayout1 = cardLayout1;
        this.cardLayout2 = cardLayout2;
        this.cardLayout3 = cardLayout3;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.countView = countView;
        this.actionView = actionView;
    }
}
