/*
 * Declares the abstract binding for a goods search-result item. Seven child views are passed in by
 * the subclass constructor and kept final. A position, a SearchGoodViewModel presenter and an
 * ElSearchBean are protected variables that a concrete subclass stores through the three abstract
 * setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemSearchGoodBinding extends ViewDataBinding {
    protected Integer mPosition;

    protected SearchGoodViewModel mPresenter;


    protected ElSearchBean mElSearch;
    public final TagFlowLayout tagLayout;

    public final ImageView image;
    public final AppCompatImageView image2;
    public final QMUIRoundLinearLayout roundLayout;
    public final TextView text;
    public final TextView text2;
    public final TextView text3;

    /**
     * The subclass decides which inflated view lands in which parameter; _localFieldCount sizes
     * the base class's table of observable objects that may be registered.
     */
    protected ItemSearchGoodBinding(Object _bindingComponent, View _root, int _localFieldCount, TagFlowLayout tagLayout, ImageView image, AppCompatImageView image2, QMUIRoundLinearLayout roundLayout, TextView text, TextView text2, TextView text3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.image = image;
        this.image2 = image2;
        this.roundLayout = roundLayout;
        this.text = text;
        this.text2 = text2;
        this.text3 = text3;
    }

    public abstract void setPosition(Integer position);


    public abstract void setPresenter(SearchGoodViewModel presenter);


    public abstract void setElSearch(ElSearchBean elSearch);

}
