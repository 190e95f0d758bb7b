/*
 * Abstract shape of a data-bound row: the constructor passes the root view and local field count
 * to ViewDataBinding and keeps the two views the subclass located, while subclasses implement the
 * setters that store supList and presenter and decide whether to rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.view.nine_weichat.NineGridLayout;
import com.vallavel.gaogao.viewmodel.SpRecomViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * Row with a container and a NineGridLayout. It has no position variable; only supList and the
 * presenter can be set.
 */
public abstract class ItemSpRecomBinding extends ViewDataBinding {
    public final QMUIRoundLinearLayout container;
    public final NineGridLayout nineGrid;
    /**
     * Source of every displayed value; a null supList binds null to the row's text and image
     * views.
     */
    protected SupListBean supList;
    protected SpRecomViewModel presenter;

    protected ItemSpRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  QMUIRoundLinearLayout container, NineGridLayout nineGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.nineGrid = nineGrid;
    }

    public abstract void setSupList(SupListBean supList);

    public abstract void setPresenter(SpRecomViewModel presenter);
}
