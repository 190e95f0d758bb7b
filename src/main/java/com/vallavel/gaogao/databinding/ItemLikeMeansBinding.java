/*
 * Declares the views and variables for a praise row: ItemLikeMeansBindingImpl passes the icon,
 * container and time views from its mapped array into the constructor and implements the setters.
 * It reads the handler, praise and position again when either of the row's two tap targets is hit.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.LikeMeMeansViewModel;

public abstract class ItemLikeMeansBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    protected MyPraiseBean praise;
    /**
     * Boxed, so null is allowed; it is forwarded unchanged to the handler on taps.
     */
    protected Integer position;
    protected LikeMeMeansViewModel handler;
    protected ItemLikeMeansBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, LinearLayout rootLayout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
    }

    public abstract void setPraise(MyPraiseBean praise);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(LikeMeMeansViewModel handler);
}
