/*
 * Holds final references to the views of activity_q_pose and a protected ForumPostViewModel slot.
 * The views are a round button, a search DelEditText, a LinearLayout, a rounded panel, a
 * RecyclerView under a SwipeRefreshLayout and a title. inflate passes the layout id to the data
 * binding runtime, whose concrete subclass receives the located views through the constructor.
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
import com.vallavel.gaogao.viewmodel.ForumPostViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class QPoseBinding extends ViewDataBinding {

    public final QMUIRoundButton submitButton;
    public final ConstraintLayout contentLayout;
    public final DelEditText searchInput;
    public final LinearLayout emptyLayout;
    public final QMUIRoundLinearLayout panelLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    /**
     * Left unassigned here so the concrete subclass can store its bound model.
     */
    protected ForumPostViewModel viewModel;

    /**
     * Only the runtime calls this; each view is stored as given and _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected QPoseBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton submitButton, ConstraintLayout contentLayout, DelEditText searchInput, LinearLayout emptyLayout, QMUIRoundLinearLayout panelLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.emptyLayout = emptyLayout;
        this.panelLayout = panelLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public static QPoseBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QPoseBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The root comes back unattached; the cast throws ClassCastException if the runtime's
        // class for activity_q_pose does not extend this type.
        return (QPoseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_q_pose, null, false, bindingComponent);
    }
}
