/*
 * Exposes the views of R.layout.activity_forum_details as final, typed fields and keeps a
 * protected ForumDetailsVModel slot. A subclass supplies every view through the constructor. The
 * constructor first initialises ViewDataBinding with the component, root and local field count,
 * then copies each view into its field. inflate(inflater) fills in the default binding component
 * and forwards to the deprecated overload. That overload inflates the layout id with no parent and
 * no attach, so the caller must add the returned root to its screen.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.CollapsingWebView;
import com.vallavel.gaogao.view.TrainColumView;
import com.vallavel.gaogao.viewmodel.ForumDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityForumDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;

    public final CoordinatorLayout coordinator;

    public final FrameLayout frame;

    public final ImageView imgClose;

    public final ImageView imgGoTop;

    public final ImageView imageThird;

    public final LinearLayout llAllPing;

    public final LinearLayout layoutSecond;

    public final LinearLayout layoutThird;

    public final LinearLayout llLookPing;

    public final QMUIRoundLinearLayout llNext;

    public final LinearLayout layoutFifth;

    public final LinearLayout llOpen;

    public final QMUIRoundLinearLayout llPushCommit;

    public final LinearLayout llShare;

    public final LinearLayout layoutEighth;

    public final LinearLayout layoutNinth;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TrainColumView trainView;

    public final TextView textFirst;

    public final TextView textSecond;

    public final CollapsingWebView webView;

    /**
     * This field is named mViewModel, while most of the other bindings call theirs viewModel, so
     * code that refers to it by name must use this spelling. Nothing here assigns it, so it is
     * null by default.
     */
    protected ForumDetailsVModel mViewModel;

    /**
     * Arguments are taken by position. llNext and llPushCommit are both QMUIRoundLinearLayout, and
     * most of the layout parameters are LinearLayout, so passing them in the wrong order compiles
     * without error and wires the wrong views.
     */
    protected ActivityForumDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinator, FrameLayout frame, ImageView imgClose,
        ImageView imgGoTop, ImageView imageThird, LinearLayout llAllPing,
        LinearLayout layoutSecond, LinearLayout layoutThird, LinearLayout llLookPing,
        QMUIRoundLinearLayout llNext, LinearLayout layoutFifth, LinearLayout llOpen,
        QMUIRoundLinearLayout llPushCommit, LinearLayout llShare, LinearLayout layoutEighth,
        LinearLayout layoutNinth, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
        TrainColumView trainView, TextView textFirst, TextView textSecond,
        CollapsingWebView webView) {
        // super must run first. It records the root and sets up tracking for _localFieldCount
        // observable fields before any view field is filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.frame = frame;
        this.imgClose = imgClose;
        this.imgGoTop = imgGoTop;
        this.imageThird = imageThird;
        this.llAllPing = llAllPing;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.llLookPing = llLookPing;
        this.llNext = llNext;
        this.layoutFifth = layoutFifth;
        this.llOpen = llOpen;
        this.llPushCommit = llPushCommit;
        this.llShare = llShare;
        this.layoutEighth = layoutEighth;
        this.layoutNinth = layoutNinth;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.trainView = trainView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.webView = webView;
    }

    /**
     * The default binding component is supplied here, so callers only pass an inflater.
     */
    public static ActivityForumDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForumDetailsBinding inflate(LayoutInflater inflater,
        Object component) {
        // The layout is inflated without a parent and left unattached. The binding returned still
        // has to be placed into a view tree by the caller.
        return ViewDataBinding.<ActivityForumDetailsBinding>inflateInternal(inflater, R.layout.activity_forum_details, null, false, component);
    }
}
