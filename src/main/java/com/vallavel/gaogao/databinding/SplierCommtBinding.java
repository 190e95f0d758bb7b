/*
 * Binds a SplierCommtBean, a position and a SupplierProductViewModel presenter to a supplier
 * comment row that exposes only an image and a layout. The setters are abstract, so a subclass
 * implements them and keeps each value in its protected field.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupplierProductViewModel;

public abstract class SplierCommtBinding extends ViewDataBinding {
    protected Integer mPosition;

    protected SupplierProductViewModel mPresenter;


    protected SplierCommtBean mSplierCommt;

    public final ImageView image;
    public final LinearLayout layout;

    /**
     * Only two views are kept as fields, and the remaining arguments go to ViewDataBinding.
     */
    protected SplierCommtBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.layout = layout;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(SupplierProductViewModel presenter);


    public abstract void setSplierCommt(SplierCommtBean splierCommt);

}
