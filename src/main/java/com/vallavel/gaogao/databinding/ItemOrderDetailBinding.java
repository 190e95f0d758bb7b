/*
 * Gives a row for one OrderDetailBean.OrderItem, made of a radius image and a container layout,
 * with the item set through setItem. It holds a single bindable variable, with no view model or
 * position.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.OrderDetailBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final QMUIRadiusImageView image;

    @NonNull
    public final LinearLayout container;

    /**
     * Typed as the nested OrderItem rather than the whole OrderDetailBean, so each row covers one
     * entry.
     */
    @Bindable
    protected OrderDetailBean.OrderItem mItem;

    protected ItemOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView image, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
    }

    /**
     * Accepts null, so implementations must handle a row without an item.
     */
    public abstract void setItem(@Nullable OrderDetailBean.OrderItem item);
}
