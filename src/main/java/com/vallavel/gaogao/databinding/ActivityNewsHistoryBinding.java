/*
 * Binds the activity_news_learhistor layout to a NewsLearHistoryViewModel. Its views are a delete
 * button, a container layout, a search row holding the etKey DelEditText, a pull-to-refresh list
 * with an empty-state layout, and a title. inflate fetches the default binding component and gives
 * it to inflateInternal, which inflates the layout without a parent and casts the binding. The
 * constructor sends the component, root and field count to ViewDataBinding and then stores the
 * eight views.
 */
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

public abstract class ActivityNewsHistoryBinding extends ViewDataBinding {

    public final QMUIRoundButton butDelete;
    public final ConstraintLayout containerLayout;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    protected com.vallavel.gaogao.viewmodel.NewsLearHistoryViewModel viewModel;
    public final DelEditText etKey;
    public final QMUIRoundLinearLayout llSearch;

    /**
     * Parameter order differs from field order: etKey comes third and llSearch fifth.
     * Subclasses must pass the views in parameter order, since fields are matched by position.
     */
    protected ActivityNewsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton butDelete, ConstraintLayout containerLayout, DelEditText etKey, LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.butDelete = butDelete;
        this.containerLayout = containerLayout;
        this.etKey = etKey;
        this.emptyLayout = emptyLayout;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public static ActivityNewsHistoryBinding inflate(LayoutInflater inflater) {
        // getDefaultComponent returns null unless a default component has been set, and the
        // binding is then created without one.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsHistoryBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Leaves the inflated root unattached, so the caller must place it. The cast throws
        // ClassCastException if the layout maps to another binding class.
        return (ActivityNewsHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_learhistor, null, false, component);
    }
}
