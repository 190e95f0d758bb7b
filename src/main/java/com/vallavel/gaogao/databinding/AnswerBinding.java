/*
 * Gives screen code typed, final references to the views of the activity_answer layout, plus a
 * protected AnswerVModel slot, so no view lookups are needed. Control runs from inflate to
 * inflateWithComponent to the data binding runtime. The runtime inflates the layout, finds each
 * view and passes them into the constructor of the concrete subclass it generates. The object
 * returned is that subclass, seen as this type.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.viewmodel.AnswerVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class AnswerBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView imgBack;
    public final ImageView imgGoTop;
    public final LinearLayout headerLayout;
    public final LinearLayout llLike;
    public final LinearLayout footerLayout;
    public final QMUIRoundLinearLayout llPushCommit;
    public final LinearLayout sectionLayout;
    public final LinearLayout toolbarLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleText;
    public final CollapsingWebView webView;
    /**
     * Nothing here assigns it; it is protected so the concrete subclass can keep the view model it
     * is bound to.
     */
    protected AnswerVModel viewModel;

    /**
     * Only the runtime calls this, with views already found in the inflated tree; _localFieldCount
     * is passed unchanged to ViewDataBinding.
     */
    protected AnswerBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, ImageView imgBack, ImageView imgGoTop, LinearLayout headerLayout, LinearLayout llLike, LinearLayout footerLayout, QMUIRoundLinearLayout llPushCommit, LinearLayout sectionLayout, LinearLayout toolbarLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, LinearLayout bottomLayout, TextView titleText, CollapsingWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgBack = imgBack;
        this.imgGoTop = imgGoTop;
        this.headerLayout = headerLayout;
        this.llLike = llLike;
        this.footerLayout = footerLayout;
        this.llPushCommit = llPushCommit;
        this.sectionLayout = sectionLayout;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Uses the default binding component, which is null unless the app has set one.
     */
    public static AnswerBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Parent is null and attach is false, so the root comes back detached and the caller must
        // install getRoot() itself; the cast holds only while the runtime maps activity_answer to
        // a subclass of this type.
        return (AnswerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer, null, false, bindingComponent);
    }
}
