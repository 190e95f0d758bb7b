/*
 * Binds the activity_dd_learhistor layout to a DdLearHistoryViewModel. The layout holds a delete
 * button, a search row containing the etKey DelEditText, a pull-to-refresh list with an
 * empty-state layout, and a title. inflate fetches the default binding component and hands it to
 * inflateInternal, which inflates the layout with no parent and casts the binding it gets back.
 * The constructor passes the component, root and field count to ViewDataBinding before storing the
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

public abstract class ActivityDdLearHistoryBinding extends ViewDataBinding {

    public final QMUIRoundButton butDelete;
    public final DelEditText etKey;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    /**
     * Not set by this class; it stays null until a subclass assigns a model.
     */
    protected com.vallavel.gaogao.viewmodel.DdLearHistoryViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final QMUIRoundLinearLayout llSearch;

    /**
     * Parameter order differs from field order: rootLayout comes second and llSearch fifth.
     * Subclasses must pass the views in parameter order, because fields are matched by position,
     * not by name.
     */
    protected ActivityDdLearHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton butDelete, ConstraintLayout rootLayout, DelEditText etKey, LinearLayout emptyLayout, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.butDelete = butDelete;
        this.rootLayout = rootLayout;
        this.etKey = etKey;
        this.emptyLayout = emptyLayout;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public static ActivityDdLearHistoryBinding inflate(LayoutInflater inflater) {
        // If no default component has been set, getDefaultComponent returns null and the binding
        // is built without one.
        return inflateInternal(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDdLearHistoryBinding inflateInternal(LayoutInflater inflater, Object component) {
        // Null parent and false for attach leave the root detached, so the caller must set it as
        // content or add it to a container. The cast fails with ClassCastException if the layout
        // maps to a different binding class.
        return (ActivityDdLearHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_dd_learhistor, null, false, component);
    }
}
