/*
 * Exposes the views of R.layout.activity_news_details as final fields and keeps a protected
 * NewsDetailsVModel slot. The views include two RecyclerViews, a SwipeRefreshLayout, an
 * ExpandTextView and a CollapsingWebView. The constructor hands the binding component, root and
 * field count to ViewDataBinding before storing each view a subclass supplies. inflate(inflater)
 * fills in the default binding component and forwards to the deprecated overload. That overload
 * inflates with no parent and does not attach, so the caller must place the root.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.ExpandTextView;
import com.vallavel.gaogao.viewmodel.NewsDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final ImageView imgGoTop;

    public final LinearLayout layoutFirst;

    public final LinearLayout layoutSecond;

    public final LinearLayout llPing;

    public final LinearLayout layoutFourth;

    public final QMUIRoundLinearLayout llPushCommit;

    public final LinearLayout llShare;

    public final LinearLayout layoutSixth;

    public final LinearLayout layoutSeventh;

    /**
     * This binding holds two separate RecyclerViews, recyclerFirst and recyclerSecond, and each
     * needs its own adapter and layout manager.
     */
    public final RecyclerView recyclerFirst;

    public final RecyclerView recyclerSecond;

    public final SwipeRefreshLayout refreshLayout;

    public final RelativeLayout rl;

    public final ExpandTextView tvTips;

    public final CollapsingWebView webView;

    /**
     * Nothing here assigns it, so it stays null until a subclass or code in this package sets it.
     */
    protected NewsDetailsVModel viewModel;

    /**
     * Arguments are bound by position. recyclerFirst and recyclerSecond share a type, and so do
     * most of the LinearLayout parameters, so a swapped pair would compile and bind the wrong
     * views.
     */
    protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView imgGoTop, LinearLayout layoutFirst, LinearLayout layoutSecond,
        LinearLayout llPing, LinearLayout layoutFourth, QMUIRoundLinearLayout llPushCommit,
        LinearLayout llShare, LinearLayout layoutSixth, LinearLayout layoutSeventh,
        RecyclerView recyclerFirst, RecyclerView recyclerSecond, SwipeRefreshLayout refreshLayout,
        RelativeLayout rl, ExpandTextView tvTips, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgGoTop = imgGoTop;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.llPing = llPing;
        this.layoutFourth = layoutFourth;
        this.llPushCommit = llPushCommit;
        this.llShare = llShare;
        this.layoutSixth = layoutSixth;
        this.layoutSeventh = layoutSeventh;
        this.recyclerFirst = recyclerFirst;
        this.recyclerSecond = recyclerSecond;
        this.refreshLayout = refreshLayout;
        this.rl = rl;
        this.tvTips = tvTips;
        this.webView = webView;
    }

    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewsDetailsBinding inflate(LayoutInflater inflater,
        Object component) {
        // With a null parent, attributes on the XML root that depend on a parent are not applied
        // here. The false flag means the root is not added anywhere during inflation.
        return ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
    }
}
