/*
 * Holds the views of a supplier comment row (an ExpandableTextView, an avatar image and a
 * container) plus a SupplierManageVModel, a SplierCommtBean and an Integer position. The
 * constructor forwards bookkeeping to ViewDataBinding and then stores the three views, and the
 * variables are set only through the abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.SupplierManageVModel;

public abstract class ItemSupplierCommentBinding extends ViewDataBinding {

    @NonNull
    public final ExpandableTextView contentText;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout container;

    @Bindable
    protected SupplierManageVModel mViewModel;

    @Bindable
    protected SplierCommtBean mBean;

    /**
     * Integer rather than int, so null is allowed until a position is assigned.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Arguments follow the field order of content text, avatar and container.
     */
    protected ItemSupplierCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableTextView contentText, ImageView avatar, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.avatar = avatar;
        this.container = container;
    }

    /**
     * Accepts null, like the bean and position setters.
     */
    public abstract void setViewModel(@Nullable SupplierManageVModel viewModel);

    public abstract void setBean(@Nullable SplierCommtBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
