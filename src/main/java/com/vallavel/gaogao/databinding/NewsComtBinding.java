/*
 * Exposes the views of activity_news_comt as final fields, with a protected NewsCommentModel slot.
 * The views are two round buttons, a search DelEditText, three rounded panels, a RecyclerView
 * under a SwipeRefreshLayout and a title. inflate hands the layout id to the data binding runtime,
 * which inflates the tree and finds these views. The runtime passes them to the constructor of its
 * concrete subclass, which is returned here as this type.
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
import com.vallavel.gaogao.viewmodel.NewsCommentModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class NewsComtBinding extends ViewDataBinding {

    public final QMUIRoundButton primaryButton;
    public final QMUIRoundButton secondaryButton;
    public final ConstraintLayout contentLayout;
    public final DelEditText searchInput;
    public final LinearLayout listLayout;
    public final QMUIRoundLinearLayout firstPanel;
    public final QMUIRoundLinearLayout secondPanel;
    public final QMUIRoundLinearLayout thirdPanel;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleText;
    /**
     * Protected so a subclass can hold the bound model; this class never writes it.
     */
    protected NewsCommentModel viewModel;

    /**
     * The three QMUIRoundLinearLayout parameters share one type, so only their order tells them
     * apart; swapped arguments would compile and bind the wrong panel.
     */
    protected NewsComtBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton primaryButton, QMUIRoundButton secondaryButton, ConstraintLayout contentLayout, DelEditText searchInput, LinearLayout listLayout, QMUIRoundLinearLayout firstPanel, QMUIRoundLinearLayout secondPanel, QMUIRoundLinearLayout thirdPanel, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.searchInput = searchInput;
        this.listLayout = listLayout;
        this.firstPanel = firstPanel;
        this.secondPanel = secondPanel;
        this.thirdPanel = thirdPanel;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
    }

    public static NewsComtBinding inflate(LayoutInflater inflater) {
        // Fills in the default binding component so callers need only an inflater.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewsComtBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Parent null, attach false: the root's layout attributes are not applied against any
        // container until the caller attaches it.
        return (NewsComtBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_comt, null, false, bindingComponent);
    }
}
