package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

/**
 * Binding for activity_news_learhistor, holding its views and a NewsLearHistoryViewModel.
 */
public abstract class ActivityNewsHistoryBinding extends ViewDataBinding {

    public final QMUIRoundButton searchButton;
    public final ConstraintLayout containerLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    protected com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel viewModel;
    public final DelEditText searchInput;
    public final QMUIRoundLinearLayout filterLayout;

    /**
     * Parameter order differs from field order: searchInput comes third and filterLayout fifth.
     * Subclasses must pass the views in parameter order, since fields are matched by position.
     */
    protected ActivityNewsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton searchButton, ConstraintLayout containerLayout, DelEditText searchInput, LinearLayout emptyLayout, QMUIRoundLinearLayout filterLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.searchButton = searchButton;
        this.containerLayout = containerLayout;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.filterLayout = filterLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public static ActivityNewsHistoryBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent and returns a root that is not yet attached.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsHistoryBinding inflateInternal(LayoutInflater inflater, Object component) {
        return (ActivityNewsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_learhistor, null, false, component);
    }
}
