/*
 * Declares the variables and views of a tag row. The position, presenter and RtCommtBean arrive
 * through abstract setters, and the views are fixed in the constructor. Unlike RtCommtBinding,
 * this class takes its presenter type from the vmodel package rather than viewmodel.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.vmodel.RtLearHistorVModel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Tag row with a TagFlowLayout, an image and two text views, bound to RtCommtBean with a
 * RtLearHistorVModel presenter.
 */
public abstract class RtCommtTagBinding extends ViewDataBinding {
    protected Integer position;

    protected RtLearHistorVModel presenter;


    protected RtCommtBean rtCommt;
    /**
     * This flow layout holds the tags, and RtCommtBinding, which binds the same bean, has no such
     * view.
     */
    public final TagFlowLayout tagLayout;

    public final ImageView image;
    public final LinearLayout layout;
    public final TextView text;
    public final TextView text2;

    /**
     * The five views are stored as final fields, and the first three arguments go to
     * ViewDataBinding.
     */
    protected RtCommtTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout tagLayout, ImageView image, LinearLayout layout, TextView text, TextView text2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.image = image;
        this.layout = layout;
        this.text = text;
        this.text2 = text2;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(RtLearHistorVModel presenter);


    public abstract void setRtCommt(RtCommtBean rtCommt);

}
