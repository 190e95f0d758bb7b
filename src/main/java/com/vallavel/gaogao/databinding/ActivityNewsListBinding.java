/*
 * Exposes the twelve views of the activity_news_list layout as final fields and keeps a protected
 * PressListVModel reference. Among them are an AppBarLayout, a SwipeRefreshLayout and a
 * RecyclerView. A concrete subclass passes every view through the constructor, and inflate
 * produces the binding via ViewDataBinding.inflateInternal using the default component.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PressListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * 焦点看点list
 */
public abstract class ActivityNewsListBinding extends ViewDataBinding {
    
    public final AppBarLayout appBar;
    
    public final QMUIRoundButton submitButton;
    
    public final ImageView imgGoPush;
    
    public final ImageView imgGoTop;
    
    public final ImageView imgSearch;
    
    public final RelativeLayout ll;
    
    public final LinearLayout llPersonal;
    
    public final RelativeLayout llSearch;
    
    public final QMUIRoundLinearLayout cardLayout;
    
    public final RecyclerView recyclerView;
    
    public final SwipeRefreshLayout refreshLayout;
    
    public final RelativeLayout layoutFour;
    /**
     * Protected view model reference; this class has no setter for it.
     */
    protected PressListVModel viewModel;

    /**
     * layoutFour comes last, after refreshLayout, not next to llSearch. A subclass must pass it
     * in that position; the RelativeLayout type hides a swap from the compiler.
     */
    protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , QMUIRoundButton submitButton
        , ImageView imgGoPush
        , ImageView imgGoTop
        , ImageView imgSearch
        , RelativeLayout ll
        , LinearLayout llPersonal
        , RelativeLayout llSearch
        , QMUIRoundLinearLayout cardLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout refreshLayout
        , RelativeLayout layoutFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.submitButton = submitButton;
        this.imgGoPush = imgGoPush;
        this.imgGoTop = imgGoTop;
        this.imgSearch = imgSearch;
        this.ll = ll;
        this.llPersonal = llPersonal;
        this.llSearch = llSearch;
        this.cardLayout = cardLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.layoutFour = layoutFour;
    }

    /**
     * Delegates with DataBindingUtil's default component, so only the inflater is needed.
     */
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflation uses no parent and does not attach, so the root has no parent layout params
        // until the caller places it.
        return inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
    }

}
