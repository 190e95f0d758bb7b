package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyForumBean;
import com.vallavel.gaogao.view.CollapseTwoTextView;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.PressAnswerVModel;

/**
 * Forum row binding with three bound variables: forum, position and handler.
 */
public abstract class MyForumItemBinding12 extends ViewDataBinding {
    public final CollapseTwoTextView contentView;
    public final ExpandableTextView expandView;
    public final ImageView coverImage;
    public final LinearLayout tagLayout;
    public final LinearLayout actionLayout;
    public final TextView timeView;
    protected MyForumBean forum;
    /**
     * Boxed Integer, so it can hold null. Unboxing it to int would then throw
     * NullPointerException.
     */
    protected Integer position;
    protected PressAnswerVModel handler;
    /**
     * The views are positional, and the two custom text views have different types, so swapping
     * them fails to compile.
     */
    protected MyForumItemBinding12(Object _bindingComponent, View _root, int _localFieldCount,
            CollapseTwoTextView contentView, ExpandableTextView expandView, ImageView coverImage,
            LinearLayout tagLayout, LinearLayout actionLayout, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.expandView = expandView;
        this.coverImage = coverImage;
        this.tagLayout = tagLayout;
        this.actionLayout = actionLayout;
        this.timeView = timeView;
    }

    /**
     * Left to the concrete subclass, as are the other two setters.
     */
    public abstract void setForum(MyForumBean forum);

    public abstract void setPosition(Integer position);

    public abstract void setHandler(PressAnswerVModel handler);
}
