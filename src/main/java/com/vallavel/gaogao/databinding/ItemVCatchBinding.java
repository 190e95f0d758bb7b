/*
 * Declares the abstract binding for a purchased-video row. It holds final references to a cover
 * image, an item layout and two text views, plus the view model, video bean and position variables
 * that the subclass binds through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.PurchaseVideoBean;

public abstract class ItemVCatchBinding extends ViewDataBinding {

    public final ImageView coverImage;
    public final LinearLayout layoutItem;
    public final TextView titleView;
    protected com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel;
    protected PurchaseVideoBean purchaseVideo;
    protected Integer position;

    protected ItemVCatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage, LinearLayout layoutItem, TextView titleView, TextView priceView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.coverImage = coverImage;
        this.layoutItem = layoutItem;
        this.titleView = titleView;
        // priceView is declared below the constructor, but as a final field it must still be
        // assigned here exactly once.
        this.priceView = priceView;
    }

    public final TextView priceView;

    public abstract void setPurchaseVideo(PurchaseVideoBean purchaseVideo);

    public abstract void setPosition(Integer position);

    public abstract void setViewModel(com.vallavel.gaogao.viewmodel.VCatchViewModel viewModel);
}
