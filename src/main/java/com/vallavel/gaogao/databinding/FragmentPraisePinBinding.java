/*
 * Binds the fragment_praise_pin layout: a cancel button, an empty-state layout, and a praise list
 * inside a pull-to-refresh wrapper. A PraisePinVModel slot holds the layout's model. inflate loads
 * the layout detached and fills the four view fields once.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.PraisePinVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPraisePinBinding extends ViewDataBinding {
    public final QMUIRoundButton butCancel;
    public final LinearLayout emptyLayout;
    public final RecyclerView praiseList;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Unlike most neighbouring bindings, this slot is named mModel rather than handler, so code
     * reaching the model must use this name.
     */
    protected PraisePinVModel mModel;
    protected FragmentPraisePinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            QMUIRoundButton butCancel, LinearLayout emptyLayout, RecyclerView praiseList,
            SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCancel = butCancel;
        this.emptyLayout = emptyLayout;
        this.praiseList = praiseList;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentPraisePinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPraisePinBinding inflate(LayoutInflater inflater,
            Object component) {
        // The returned root is detached, so the fragment must add or return it itself.
        return ViewDataBinding.<FragmentPraisePinBinding>inflateInternal(inflater, R.layout.fragment_praise_pin, null, false, component);
    }
}
