/*
 * Holds the avatar, container and label views of a compact praise row. It declares abstract
 * setters for the praise bean, its list position and a PraiseMeansViewModel presenter, and keeps
 * each value in a protected field that subclasses can reach.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyPraiseBean;
import com.vallavel.gaogao.viewmodel.PraiseMeansViewModel;

/**
 * Same views and bean as ItemLikePraiseBinding, but the presenter type is PraiseMeansViewModel, so
 * the two bindings are not interchangeable.
 */
public abstract class MyPraiseCompactItemBinding extends ViewDataBinding {
    /**
     * These views are final and assigned once in the constructor, so they always refer to views
     * under the root passed there.
     */
    public final ImageView avatar;
    public final LinearLayout container;
    public final TextView label;
    protected MyPraiseBean praise;
    /**
     * The position is a boxed Integer, so it can be null until setPosition supplies a value.
     */
    protected Integer position;
    protected PraiseMeansViewModel presenter;

    protected MyPraiseCompactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView avatar, LinearLayout container, TextView label) {
        // The superclass is set up first with the root view and the count of observed local
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.label = label;
    }

    public abstract void setPraise(MyPraiseBean praise);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(PraiseMeansViewModel presenter);
}
