/*
 * Exposes an expandable text view, an image and a layout from a demand comment row, and binds them
 * to a DemandCommtBean, a row position and a DdCommentVModel presenter. Each of these three values
 * has an abstract setter, which a subclass implements, and a protected field that holds it.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.DdCommentVModel;

public abstract class DemandCommtBinding extends ViewDataBinding {
    protected Integer mPosition;

    protected DdCommentVModel mPresenter;


    protected DemandCommtBean mDemandCommt;

    public final ExpandableTextView expandText;
    public final ImageView image;
    public final LinearLayout layout;

    /**
     * The three view arguments become final fields, so every later bind reuses the same view
     * objects.
     */
    protected DemandCommtBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView expandText, ImageView image, LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandText = expandText;
        this.image = image;
        this.layout = layout;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(DdCommentVModel presenter);


    public abstract void setDemandCommt(DemandCommtBean demandCommt);

}
