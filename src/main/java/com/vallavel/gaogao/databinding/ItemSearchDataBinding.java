/*
 * Abstract binding base for a search data row. It exposes the row's views as final fields for
 * callers. It keeps the view model, bean and position as bindable state, which the concrete
 * subclass writes through the abstract setters and reads when binding and handling clicks.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchDataViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

/**
 * Search row with a tag flow layout, a delete image, a search icon and layout, and a hint text. It
 * is bound to a SearchDataViewModel, an ElSearchBean and a position.
 */
public abstract class ItemSearchDataBinding extends ViewDataBinding {

    @NonNull
    public final TagSixFlowLayout tagLayout;

    @NonNull
    public final AppCompatImageView deleteImage;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final QMUIRoundLinearLayout searchLayout;

    @NonNull
    public final TextView hintText;

    /**
     * Bindable properties: the subclass setters write them, then notify their property ids and
     * request a rebind.
     */
    @Bindable
    protected SearchDataViewModel mViewModel;

    @Bindable
    protected ElSearchBean mBean;

    @Bindable
    protected Integer mPosition;

    /**
     * Passes the binding component, root and observed-field count up to ViewDataBinding, then
     * stores the views already located by the subclass.
     */
    protected ItemSearchDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TagSixFlowLayout tagLayout, AppCompatImageView deleteImage, ImageView searchIcon, QMUIRoundLinearLayout searchLayout, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.deleteImage = deleteImage;
        this.searchIcon = searchIcon;
        this.searchLayout = searchLayout;
        this.hintText = hintText;
    }

    public abstract void setViewModel(@Nullable SearchDataViewModel viewModel);

    public abstract void setBean(@Nullable ElSearchBean bean);

    public abstract void setPosition(@Nullable Integer position);
}
