/*
 * Abstract shape of a data-bound supplier comment row: five located views are kept as public final
 * fields, and subclass setters store presenter, position and bean. In the shown implementation the
 * bean drives all rendering, while presenter and position are read only when a click is forwarded
 * to the presenter.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SplierCommtBean;
import com.vallavel.gaogao.viewmodel.SupCatchMsgVModel;

public abstract class ItemSupCatchMsgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final LinearLayout extraLayout;
    /**
     * Receives the read-state label chosen from bean.is_read and serves as the reply click target.
     */
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView contentView;

    protected SupCatchMsgVModel mPresenter;

    /**
     * Boxed and nullable; passed to the presenter callbacks as held, with no null check.
     */
    protected Integer mPosition;

    protected SplierCommtBean mBean;

    protected ItemSupCatchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarView, LinearLayout containerLayout, LinearLayout extraLayout
            , TextView nameView, TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.containerLayout = containerLayout;
        this.extraLayout = extraLayout;
        this.nameView = nameView;
        this.contentView = contentView;
    }

    public abstract void setPresenter(@Nullable SupCatchMsgVModel mPresenter);


    public abstract void setPosition(@Nullable Integer mPosition);

    public abstract void setBean(@Nullable SplierCommtBean mBean);


}
