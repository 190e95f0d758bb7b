/*
 * Holds typed references to the views of the activity_buy_img_text layout and a BuyImgTextVModel
 * handler for its binding expressions. A concrete subclass passes the views to the protected
 * constructor, which stores each one in a final field. The static inflate methods build the view
 * tree through ViewDataBinding and return the binding. Callers keep that binding and reach each
 * view through its public fields.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.R;

public abstract class BuyImgTextBinding extends ViewDataBinding {

    /**
     * Handler read by the layout's expressions; it is null until a subclass assigns it, because no
     * setter is declared here and the field is protected.
     */
    protected com.vallavel.gaogao.vmodel.BuyImgTextVModel mHandler;

    /**
     * The base class receives the component, root and observed-field count first, as Java
     * requires; the eight views that follow are kept in final fields, so a binding always refers
     * to the views it was built with.
     */
    protected BuyImgTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butDelete
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.torverio.base.widget.DelEditText etKey
        , android.widget.LinearLayout contentLayout
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch
        , androidx.recyclerview.widget.RecyclerView listView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDelete = butDelete;
        this.rootLayout = rootLayout;
        this.etKey = etKey;
        this.contentLayout = contentLayout;
        this.llSearch = llSearch;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }

    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton butDelete;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.torverio.base.widget.DelEditText etKey;
    public final android.widget.LinearLayout contentLayout;
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout llSearch;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView titleView;
    /**
     * Delegates with DataBindingUtil's app-wide default component, which is null when none was
     * ever set.
     */
    public static BuyImgTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BuyImgTextBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Parent null with attachToParent false returns the root detached and without parent
        // layout params, so the caller must place it, for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_img_text, null, false, component);
    }
}
