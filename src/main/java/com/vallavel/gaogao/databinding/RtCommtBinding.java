/*
 * Holds two image views, two layouts, and title and date text views for a row bound to an
 * RtCommtBean, a position and an RtJobModel presenter. Each of these variables has an abstract
 * setter, implemented by a subclass, and a protected m-prefixed field that keeps its value.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtJobModel;

public abstract class RtCommtBinding extends ViewDataBinding {
    /**
     * This is a boxed Integer, so it stays null until setPosition is called.
     */
    protected Integer mPosition;

    protected RtJobModel mPresenter;


    /**
     * RtCommtBean is also bound by RtCommtTagBinding, where the presenter is a
     * RtLearHistorVModel instead of RtJobModel.
     */
    protected RtCommtBean mRtCommt;

    public final ImageView icon;
    public final ImageView image;
    public final LinearLayout layout;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView dateText;

    /**
     * The six view references are kept as final fields, and the first three arguments go unchanged
     * to ViewDataBinding.
     */
    protected RtCommtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, ImageView image, LinearLayout layout, LinearLayout contentLayout, TextView titleText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.image = image;
        this.layout = layout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(RtJobModel presenter);


    public abstract void setRtCommt(RtCommtBean rtCommt);

}
