/*
 * Binds a comment detail row with an ExpandableTextView, a container and a title, plus a
 * NeedCommentVModel, a VideoComtBean and a position. It uses the same bean type as the video
 * comment and reply bindings but pairs it with a different view model type.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.NeedCommentVModel;

public abstract class ItemVideoCommentDetailBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleText;

    @Bindable
    protected NeedCommentVModel viewModel;

    /**
     * Same type as the bean in ItemVideoCommentBinding and ItemVideoReplyBinding, so one
     * VideoComtBean instance can be handed to any of them.
     */
    @Bindable
    protected VideoComtBean bean;

    /**
     * Boxed so that null can stand for no position.
     */
    @Bindable
    protected Integer position;

    /**
     * View arguments must follow the order contentText, container, titleText.
     */
    protected ItemVideoCommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, LinearLayout container, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.container = container;
        this.titleText = titleText;
    }

    /**
     * Accepts null, like the other two setters.
     */
    public abstract void setViewModel(@Nullable NeedCommentVModel viewModel);

    public abstract void setBean(@Nullable VideoComtBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
