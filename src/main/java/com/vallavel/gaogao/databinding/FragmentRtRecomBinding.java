/*
 * Exposes the views of the fragment_rt_recom layout: an app bar, a header container, a tab row
 * with city, hot and search entries, three action images, title, hot and more text, and a
 * recommendation list inside a pull-to-refresh wrapper. An RtRecomViewModel slot holds what layout
 * expressions call. The inflate pair loads the layout detached and returns the concrete binding,
 * whose constructor stores all fifteen view fields once.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.RtRecomViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class FragmentRtRecomBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView imgDelete;
    public final ImageView imgGoPush;
    public final ImageView imgGoTop;
    public final FrameLayout headerContainer;
    public final LinearLayout tabLayout;
    public final LinearLayout llCity;
    public final LinearLayout llHot;
    public final QMUIRoundLinearLayout llSearch;
    public final LinearLayout llZong;
    public final RecyclerView recList;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView hotText;
    public final TextView moreView;
    /**
     * This class never assigns the field, so it is null unless a subclass sets it; it is named
     * mModel, not handler.
     */
    protected RtRecomViewModel mModel;
    /**
     * Arguments bind by position only. The three ImageView, four LinearLayout and three TextView
     * parameters can each be swapped without a compile error while silently pointing fields at the
     * wrong views.
     */
    protected FragmentRtRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, ImageView imgDelete, ImageView imgGoPush,
            ImageView imgGoTop, FrameLayout headerContainer, LinearLayout tabLayout,
            LinearLayout llCity, LinearLayout llHot,
            QMUIRoundLinearLayout llSearch, LinearLayout llZong, RecyclerView recList,
            SwipeRefreshLayout refreshLayout, TextView titleView, TextView hotText,
            TextView moreView) {
        // The base class keeps the root view for getRoot and sizes its tracking of observed values
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imgDelete = imgDelete;
        this.imgGoPush = imgGoPush;
        this.imgGoTop = imgGoTop;
        this.headerContainer = headerContainer;
        this.tabLayout = tabLayout;
        this.llCity = llCity;
        this.llHot = llHot;
        this.llSearch = llSearch;
        this.llZong = llZong;
        this.recList = recList;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.hotText = hotText;
        this.moreView = moreView;
    }

    public static FragmentRtRecomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRtRecomBinding inflate(LayoutInflater inflater,
            Object component) {
        // With a null parent and attachToParent false, the XML root's layout params are not
        // applied until the view is placed in a container.
        return ViewDataBinding.<FragmentRtRecomBinding>inflateInternal(inflater, R.layout.fragment_rt_recom, null, false, component);
    }
}
