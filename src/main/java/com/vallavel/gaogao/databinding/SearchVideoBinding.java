/*
 * Exposes fifteen views of the activity_search_video layout and a SearchVideoVModel handler. Among
 * them are a DelEditText key field, a TagFlowLayout, back, delete and go-top images, and a
 * MaxHeightScrollView. It also holds two RecyclerViews, historyList and resultList, under a
 * SwipeRefreshLayout, plus several TextViews. A concrete subclass passes the views to the
 * protected constructor, which keeps each in a final field. The static inflate methods create the
 * tree through ViewDataBinding, naming the layout through the fully qualified R class.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchVideoBinding extends ViewDataBinding {

    /**
     * This handler is protected and has no setter here, so it stays null unless a subclass assigns
     * it.
     */
    protected com.vallavel.gaogao.viewmodel.SearchVideoVModel mHandler;

    /**
     * The fifteen view arguments map one to one, in order, onto the same-named fields. Passing two
     * RecyclerViews in swapped positions would compile but connect historyList and resultList to
     * the wrong lists.
     */
    protected SearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butCall
        , com.torverio.base.widget.DelEditText etKey
        , com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgGoTop
        , android.widget.ImageView imageFour
        , android.widget.LinearLayout llTime
        , com.vallavel.gaogao.view.MaxHeightScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView historyList
        , androidx.recyclerview.widget.RecyclerView resultList
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView tvDefault
        , android.widget.TextView tvSearch
        , android.widget.TextView hintText
    ) {
        // ViewDataBinding records the component, root and count of observed local fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.butCall = butCall;
        this.etKey = etKey;
        this.tagFlowLayout = tagFlowLayout;
        this.imgBack = imgBack;
        this.imgDelete = imgDelete;
        this.imgGoTop = imgGoTop;
        this.imageFour = imageFour;
        this.llTime = llTime;
        this.scrollView = scrollView;
        this.historyList = historyList;
        this.resultList = resultList;
        this.refreshLayout = refreshLayout;
        this.tvDefault = tvDefault;
        this.tvSearch = tvSearch;
        this.hintText = hintText;
    }

    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butCall;
    public final com.torverio.base.widget.DelEditText etKey;
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlowLayout;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgDelete;
    public final android.widget.ImageView imgGoTop;
    public final android.widget.ImageView imageFour;
    public final android.widget.LinearLayout llTime;
    public final com.vallavel.gaogao.view.MaxHeightScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView historyList;
    public final androidx.recyclerview.widget.RecyclerView resultList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView tvDefault;
    public final android.widget.TextView tvSearch;
    public final android.widget.TextView hintText;
    /**
     * Uses DataBindingUtil's default component, null if none was registered, through the
     * deprecated overload.
     */
    public static SearchVideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchVideoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller receives the root
        // unattached and must add it.
        return ViewDataBinding.inflateInternal(inflater, com.vallavel.gaogao.R.layout.activity_search_video, null, false, component);
    }
}
