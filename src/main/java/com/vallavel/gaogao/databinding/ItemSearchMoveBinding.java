/*
 * Declares the views and variables of a data-binding class for a search-result layout. Public
 * final fields give callers direct access to views picked out of the inflated layout. Protected
 * fields hold the bound search bean, position and presenter. The abstract setters leave it to a
 * subclass to decide when and how a change updates the views.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.ElSearchBean;
import com.vallavel.gaogao.viewmodel.SearchMoveVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagSixFlowLayout;

public abstract class ItemSearchMoveBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final QMUIRoundLinearLayout container;
    public final LinearLayout footer;
    public final TagSixFlowLayout tagLayout;
    public final TextView titleText;
    public final TextView detailText;
    protected ElSearchBean search;
    protected Integer position;
    protected SearchMoveVModel presenter;

    /**
     * The view arguments are stored unchanged, and the subclass chooses which mapped view fills
     * each slot. _localFieldCount is handed to ViewDataBinding as the number of observables it can
     * track.
     */
    protected ItemSearchMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TagSixFlowLayout tagLayout, AppCompatImageView icon,
                                    QMUIRoundLinearLayout container, LinearLayout footer,
                                    TextView titleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.footer = footer;
        this.tagLayout = tagLayout;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public abstract void setSearch(ElSearchBean search);

    public abstract void setPosition(Integer position);

    public abstract void setPresenter(SearchMoveVModel presenter);
}
