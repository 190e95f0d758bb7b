/*
 * Binds a row for a TempateBean.ExtendBean with a divider view and a container layout; the bean is
 * assigned through setBean, and the two views are fixed at construction.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.TempateBean;

public abstract class ItemTemplateExtendBinding extends ViewDataBinding {

    /**
     * Declared as a plain View, so only View methods are available through this field.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected TempateBean.ExtendBean mBean;

    protected ItemTemplateExtendBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.container = container;
    }

    /**
     * Accepts null, leaving a row with no bean to the implementation.
     */
    public abstract void setBean(@Nullable TempateBean.ExtendBean bean);
}
