/*
 * Declares the views and variables shared by a demand list item's binding: two views taken from
 * the inflated layout, plus the demand, position and handler that ItemDdPraiseBindingImpl's
 * setters store before scheduling a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPraiseVModel;

public abstract class ItemDdPraiseBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final LinearLayout rootLayout;
    /**
     * Read by the subclass during binding and on each click; only its setters write them.
     */
    protected DemandCommtBean demand;
    protected Integer position;
    protected DemandPraiseVModel handler;
    protected ItemDdPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }

    public abstract void setDemand(DemandCommtBean demand);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(DemandPraiseVModel handler);
}
