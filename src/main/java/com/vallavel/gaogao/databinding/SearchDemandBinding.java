/*
 * Exposes the views of activity_search_demand as final fields and keeps a protected
 * SearchDemandVModel slot. Among the views are a search DelEditText, a TagFlowLayout, a
 * MaxHeightScrollView, a RecyclerView, image views, rounded rows, text views and a QMUIViewPager.
 * inflate hands the layout id and default component to the data binding runtime, which inflates
 * the tree and finds all nineteen views. The runtime then passes them to the constructor of its
 * concrete subclass.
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

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.view.MaxHeightScrollView;
import com.vallavel.gaogao.viewmodel.SearchDemandVModel;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SearchDemandBinding extends ViewDataBinding {

    public final QMUIRoundButton butCall;
    public final DelEditText etKey;
    public final TagFlowLayout tagLayout;
    public final ImageView imgBack;
    public final ImageView imgDelete;
    public final ImageView imgGoTop;
    public final ImageView iconFourth;
    public final QMUIRoundLinearLayout llOne;
    public final QMUIRoundLinearLayout llThree;
    public final LinearLayout llTime;
    public final QMUIRoundLinearLayout llTwo;
    public final MaxHeightScrollView scrollView;
    public final RecyclerView recyclerView;
    public final TextView tvDefault;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView countText;
    public final TextView statusText;
    public final QMUIViewPager pager;
    /**
     * Not assigned here; a subclass stores the bound model.
     */
    protected SearchDemandVModel viewModel;

    /**
     * Parameter order is llOne, llThree, llTime, llTwo, not numeric; the three
     * QMUIRoundLinearLayout arguments share a type, so swapping them compiles yet binds the wrong
     * row.
     */
    protected SearchDemandBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundButton butCall, DelEditText etKey, TagFlowLayout tagLayout, ImageView imgBack, ImageView imgDelete, ImageView imgGoTop, ImageView iconFourth, QMUIRoundLinearLayout llOne, QMUIRoundLinearLayout llThree, LinearLayout llTime, QMUIRoundLinearLayout llTwo, MaxHeightScrollView scrollView, RecyclerView recyclerView, TextView tvDefault, TextView subtitleText, TextView priceText, TextView countText, TextView statusText, QMUIViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCall = butCall;
        this.etKey = etKey;
        this.tagLayout = tagLayout;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgGoTop = imgGoTop;
        this.iconFourth = iconFourth;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTime = llTime;
        this.llTwo = llTwo;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.tvDefault = tvDefault;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.pager = pager;
    }

    public static SearchDemandBinding inflate(LayoutInflater inflater) {
        // Fills in the default component before delegating.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchDemandBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // The root comes back unattached; a ClassCastException here means the runtime's class for
        // activity_search_demand does not extend this type.
        return (SearchDemandBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_demand, null, false, bindingComponent);
    }
}
