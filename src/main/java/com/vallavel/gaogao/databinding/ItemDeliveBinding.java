/*
 * Holds typed references to the views of a list row and the DeliveBean it shows, built on the data
 * binding library's ViewDataBinding. A concrete subclass receives the views through the
 * constructor and implements setBean, the one way callers hand a bean to the row. The view fields
 * are final and set once at construction, so callers can read them at any point after the binding
 * exists.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.bean.DeliveBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemDeliveBinding extends ViewDataBinding {

    /**
     * The three radius image views share one type and are assigned in constructor order
     * firstImage, secondImage, thirdImage, so swapping arguments would compile but swap which view
     * each field names.
     */
    @NonNull
    public final QMUIRadiusImageView firstImage;

    @NonNull
    public final QMUIRadiusImageView secondImage;

    @NonNull
    public final QMUIRadiusImageView thirdImage;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView countText;

    @Bindable
    protected DeliveBean mBean;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its tracking of
     * observed fields; the nine view arguments must arrive in the order listed.
     */
    protected ItemDeliveBinding(Object _bindingComponent, View _root, int _localFieldCount, QMUIRadiusImageView firstImage, QMUIRadiusImageView secondImage, QMUIRadiusImageView thirdImage, LinearLayout imageContainer, View divider, LinearLayout footer, TextView titleText, TextView priceText, TextView countText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.imageContainer = imageContainer;
        this.divider = divider;
        this.footer = footer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.countText = countText;
    }

    /**
     * Takes null, so an implementation has to cope with a row that has no bean.
     */
    public abstract void setBean(@Nullable DeliveBean bean);
}
