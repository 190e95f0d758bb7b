/*
 * Exposes the icon, two layouts and title of a message row, together with three bindable
 * variables: a MoveMsgViewModel, the MoveMsgBean shown and the row's position. Callers assign each
 * variable through its own abstract setter, and the views are fixed once the constructor runs.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MoveMsgBean;
import com.vallavel.gaogao.viewmodel.MoveMsgViewModel;

public abstract class ItemMoveMsgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected MoveMsgViewModel viewModel;

    @Bindable
    protected MoveMsgBean bean;

    @Bindable
    protected Integer position;

    /**
     * Passes the binding component, root and local field count to ViewDataBinding before storing
     * the four views.
     */
    protected ItemMoveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, LinearLayout container, LinearLayout contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }

    /**
     * The three setters are independent, and nothing in this class fixes an order in which they
     * must be called.
     */
    public abstract void setViewModel(@Nullable MoveMsgViewModel viewModel);

    public abstract void setBean(@Nullable MoveMsgBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
