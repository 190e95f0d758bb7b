/*
 * Declares the typed view handles and bindable variables for a press-list row binding; a concrete
 * subclass supplies the setters and all view updates. The three public views are fixed at
 * construction. The view model, bean and position are protected fields that a subclass fills in
 * and then reads when it binds views or handles taps.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PressListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.NsListVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Press list row: a rounded root layout, a NineGridLayout and a content TextView. It is bound to a
 * NsListVModel, a PressListBean and a position.
 */
public abstract class ItemNsListBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRoundLinearLayout rootLayout;

    @NonNull
    public final NineGridLayout nineGrid;

    @NonNull
    public final TextView contentText;

    @Bindable
    protected NsListVModel mViewModel;

    @Bindable
    protected PressListBean mBean;

    @Bindable
    protected Integer mPosition;

    /**
     * Passes the binding component, the root and the count of observed local fields to
     * ViewDataBinding, and stores the three views the caller has already located.
     */
    protected ItemNsListBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRoundLinearLayout rootLayout, NineGridLayout nineGrid, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nineGrid = nineGrid;
        this.contentText = contentText;
    }

    public abstract void setViewModel(@Nullable NsListVModel viewModel);

    public abstract void setBean(@Nullable PressListBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
