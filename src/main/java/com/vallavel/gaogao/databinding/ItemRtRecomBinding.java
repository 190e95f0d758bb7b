/*
 * Declares the views and variables of a recommendation-list item binding: a rounded container, a
 * label text view and a tag flow layout as public final fields, plus a list bean and a presenter.
 * Subclasses supply the views through the constructor and implement the two setters that decide
 * how a new variable leads to a rebind.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.RtListBean;
import com.vallavel.gaogao.viewmodel.RtRecomViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ItemRtRecomBinding extends ViewDataBinding {
    public final QMUIRoundLinearLayout container;
    public final TextView label;
    public final TagFlowLayout tagLayout;
    protected RtListBean rtList;
    protected RtRecomViewModel presenter;

    protected ItemRtRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TagFlowLayout tagLayout, QMUIRoundLinearLayout container, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
        this.tagLayout = tagLayout;
    }

    public abstract void setRtList(RtListBean rtList);

    public abstract void setPresenter(RtRecomViewModel presenter);
}
