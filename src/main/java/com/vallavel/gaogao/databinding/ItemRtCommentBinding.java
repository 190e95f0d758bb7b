/*
 * Binds a comment row with an avatar, two layouts, a name and content text, and three bindable
 * variables: an RtCatchMsgVModel, the RtCommtBean and the position. Values enter only through the
 * three abstract setters. The five final view fields are assigned once in the constructor, after
 * ViewDataBinding has been set up with the root and local field count.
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

import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.viewmodel.RtCatchMsgVModel;

public abstract class ItemRtCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * nameText and contentText are both TextView, so only the constructor's argument order tells
     * them apart.
     */
    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView contentText;

    @Bindable
    protected RtCatchMsgVModel mViewModel;

    @Bindable
    protected RtCommtBean mBean;

    /**
     * Boxed so that null can mean no position has been set.
     */
    @Bindable
    protected Integer mPosition;

    protected ItemRtCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar, LinearLayout container, LinearLayout contentLayout, TextView nameText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.contentText = contentText;
    }

    /**
     * Each of the three setters accepts null.
     */
    public abstract void setViewModel(@Nullable RtCatchMsgVModel viewModel);

    public abstract void setBean(@Nullable RtCommtBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
