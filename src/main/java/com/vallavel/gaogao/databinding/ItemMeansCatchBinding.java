/*
 * Declares the view references and three bound variables (position, presenter and purchase video)
 * for one item in a catch list. A subclass supplies the setters and the binding logic, while this
 * class only stores the views handed to its constructor.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PurchaseVideoBean;
import com.vallavel.gaogao.viewmodel.MeansCatchViewModel;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public abstract class ItemMeansCatchBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can store these in its setters and read them when binding or
     * handling clicks.
     */
    protected Integer mPosition;

    protected MeansCatchViewModel mPresenter;


    protected PurchaseVideoBean mPurchaseVideo;

    public final ImageView image;
    public final QMUIRadiusImageView cover;
    public final LinearLayout layout;
    public final TextView title;
    public final TextView subtitle;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass can listen
     * to.
     */
    protected ItemMeansCatchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, QMUIRadiusImageView cover, LinearLayout layout, TextView title, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.cover = cover;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(MeansCatchViewModel presenter);


    public abstract void setPurchaseVideo(PurchaseVideoBean purchaseVideo);

}
