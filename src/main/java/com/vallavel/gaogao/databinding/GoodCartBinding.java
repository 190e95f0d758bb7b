/*
 * Holds the views of one shopping-cart goods row and three bound values (presenter, position and
 * goods) on top of the data binding base class. A subclass builds it with the root view and each
 * child view, and then the values are supplied through the abstract setters. The subclass decides
 * how those values reach the views. The view fields are final, so the same widgets stay attached
 * for the binding's whole life.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.GoodCartBean;
import com.vallavel.gaogao.viewmodel.ShopCartViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class GoodCartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView imageSecond;
    @NonNull
    public final AppCompatImageView badgeFirst;
    @NonNull
    public final AppCompatImageView badgeSecond;
    @NonNull
    public final QMUIRoundLinearLayout cardFirst;
    @NonNull
    public final QMUIRoundLinearLayout cardSecond;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView countView;

    /**
     * The bound values are protected and have no getters here, so only subclasses read them, and
     * each stays null until its setter runs.
     */
    protected ShopCartViewModel presenter;

    protected Integer position;

    protected GoodCartBean.GoodsInfo goods;

    protected GoodCartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageFirst, ImageView imageSecond, AppCompatImageView badgeFirst
            , AppCompatImageView badgeSecond, QMUIRoundLinearLayout cardFirst
            , QMUIRoundLinearLayout cardSecond, TextView nameView, TextView priceView
            , TextView countView
    ) {
        // The base constructor must run first, and it receives the count of local observed fields
        // that the binding base tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.badgeFirst = badgeFirst;
        this.badgeSecond = badgeSecond;
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.nameView = nameView;
        this.priceView = priceView;
        this.countView = countView;
    }

    public abstract void setPresenter(@Nullable ShopCartViewModel presenter);


    public abstract void setPosition(@Nullable Integer position);

    public abstract void setGoods(@Nullable GoodCartBean.GoodsInfo goods);


}
