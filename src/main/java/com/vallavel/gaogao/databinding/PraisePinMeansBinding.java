/*
 * Binds layout fragment_praise_pin_means to its views. inflate passes DataBindingUtil's default
 * component to inflateWithComponent. That method calls ViewDataBinding.inflateInternal with no
 * parent and attachToParent set to false. The caller therefore gets a detached root and must add
 * it to a view hierarchy itself.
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
import com.vallavel.gaogao.viewmodel.PraisePinMeansVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Binding for fragment_praise_pin_means. It exposes the butCancel, container, list and refresh
 * layout, plus a viewModel slot. The view fields are final and are set only in the constructor.
 */
public abstract class PraisePinMeansBinding extends ViewDataBinding {
    public final QMUIRoundButton butCancel;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * No setter for this field is declared here, so only subclasses can assign it.
     */
    protected PraisePinMeansVModel viewModel;

    protected PraisePinMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    QMUIRoundButton butCancel, LinearLayout container, RecyclerView recyclerView,
                                    SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butCancel = butCancel;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default component that DataBindingUtil holds, which is null when none has been set.
     */
    public static PraisePinMeansBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is marked deprecated, yet inflate still goes through it, so removing it would
     * break inflate.
     */
    @Deprecated
    public static PraisePinMeansBinding inflateWithComponent(LayoutInflater inflater,
                                                             Object component) {
        // With a null parent, the layout parameters on the XML root are not resolved against any
        // container. The view comes back unattached.
        return inflateInternal(inflater, R.layout.fragment_praise_pin_means, null, false, component);
    }
}
