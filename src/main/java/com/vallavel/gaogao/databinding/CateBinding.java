/*
 * Holds the views of a category layout (a divider, a plain layout, a round QMUI layout and a
 * RecyclerView) so they can be data-bound to a CateBean. The class is abstract, so a subclass
 * implements setCate and keeps the bean in mCate. The constructor only stores the view references
 * it receives.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class CateBinding extends ViewDataBinding {
    protected CateBean mCate;

    public final View divider;
    public final LinearLayout layout;
    public final QMUIRoundLinearLayout roundLayout;
    public final RecyclerView recyclerView;

    /**
     * The view arguments are kept as final fields, and the first three go unchanged to
     * ViewDataBinding.
     */
    protected CateBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, LinearLayout layout, QMUIRoundLinearLayout roundLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.layout = layout;
        this.roundLayout = roundLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setCate(CateBean cate);

}
