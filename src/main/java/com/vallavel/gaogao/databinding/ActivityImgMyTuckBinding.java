/*
 * Gives typed access to the views of R.layout.activity_img_my_tuck, such as a DelEditText, a
 * RecyclerView inside a SwipeRefreshLayout and a QMUIRoundButton, and keeps a protected
 * MyPraiseViewModel slot. The constructor stores each view passed by a subclass after initialising
 * ViewDataBinding. Inflation runs through the default binding component into inflateInternal with
 * a null parent and attach false.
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
import com.vallavel.gaogao.viewmodel.MyPraiseViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.widget.DelEditText;

public abstract class ActivityImgMyTuckBinding extends ViewDataBinding {

    public final QMUIRoundButton butDelete;

    public final ConstraintLayout constraintLayout;

    public final DelEditText etKey;

    public final LinearLayout ll;

    public final QMUIRoundLinearLayout llSearch;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    public final TextView text;

    /**
     * No code here assigns it, so it remains null unless set by a subclass or by code in this
     * package.
     */
    protected MyPraiseViewModel viewModel;

    /**
     * Views are bound by argument position. LinearLayout and QMUIRoundLinearLayout are different
     * types, so swapping ll and llSearch would fail to compile rather than bind silently.
     */
    protected ActivityImgMyTuckBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QMUIRoundButton butDelete, ConstraintLayout constraintLayout, DelEditText etKey,
        LinearLayout ll, QMUIRoundLinearLayout llSearch, RecyclerView recyclerView,
        SwipeRefreshLayout refreshLayout, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butDelete = butDelete;
        this.constraintLayout = constraintLayout;
        this.etKey = etKey;
        this.ll = ll;
        this.llSearch = llSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.text = text;
    }

    public static ActivityImgMyTuckBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImgMyTuckBinding inflate(LayoutInflater inflater,
        Object component) {
        // Because the parent is null and attach is false, the inflated root belongs to no
        // container until the caller adds it.
        return ViewDataBinding.<ActivityImgMyTuckBinding>inflateInternal(inflater, R.layout.activity_img_my_tuck, null, false, component);
    }
}
