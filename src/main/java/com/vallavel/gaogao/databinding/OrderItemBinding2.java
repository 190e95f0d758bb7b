/*
 * Holds four view references and a nullable MyOrderInfo for a binding whose concrete subclass
 * fills them in through the protected constructor. Nothing here reads the model, and no static
 * inflate method is declared.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyOrderInfo;

public abstract class OrderItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView statusIcon;

    public final ImageView arrowIcon;

    public final LinearLayout itemLayout;

    public final TextView priceText;

    /**
     * Null until an order is assigned, so any code that reads it must check for null.
     */
    @Nullable
    protected MyOrderInfo orderInfo;

    protected OrderItemBinding2(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView statusIcon
            , ImageView arrowIcon
            , LinearLayout itemLayout
            , TextView priceText
    ) {
        // The base class takes the root and localFieldCount before the four views are stored.
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;

        this.arrowIcon = arrowIcon;

        this.itemLayout = itemLayout;

        this.priceText = priceText;

    }

}
