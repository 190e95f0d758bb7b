/*
 * Declares the row's five view references and three bindable variables, and leaves the setters
 * abstract. ItemImgTextLearBindingImpl pulls the views from its mapped binding array, passes them
 * through the constructor and implements the setters. The view model and position are read there
 * only when the avatar or the series area is tapped.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.vmodel.MyImgLearHistorVModel;

/**
 * Comment row that pairs a MyCommentBean with a MyImgLearHistorVModel and its list position.
 * Concrete subclasses do the binding.
 */
public abstract class ItemImgTextLearBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @Bindable
    protected MyImgLearHistorVModel viewModel;

    @Bindable
    protected MyCommentBean bean;

    /**
     * Boxed, so null is allowed; it is handed unchanged to the view model on taps and drives no
     * view text or visibility.
     */
    @Bindable
    protected Integer position;

    protected ItemImgTextLearBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, ImageView icon, LinearLayout container, TextView nameText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.icon = icon;
        this.container = container;
        this.nameText = nameText;
        this.timeText = timeText;
    }

    public abstract void setViewModel(@Nullable MyImgLearHistorVModel viewModel);

    public abstract void setBean(@Nullable MyCommentBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
