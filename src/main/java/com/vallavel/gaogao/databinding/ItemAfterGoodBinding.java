/*
 * Holds direct references to the views of an order item layout, plus two bindable variables: an
 * OrderListBean and an AfterGoodViewModel. The constructor passes the binding component, root view
 * and local field count to ViewDataBinding. It keeps each view it is given in a final field, so
 * callers reach views without looking them up. Storing the variables and refreshing the views is
 * left to a concrete subclass through the two abstract setters.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.OrderListBean;
import com.vallavel.gaogao.viewmodel.AfterGoodViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ItemAfterGoodBinding extends ViewDataBinding {
    public final FrameLayout rootLayout;
    public final GridView imageGrid;
    public final AppCompatImageView statusIcon;
    public final QMUIRoundLinearLayout payLayout;
    public final QMUIRoundLinearLayout cancelLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout addressLayout;
    public final LinearLayout actionLayout;
    public final TextView orderNoView;
    public final TextView timeView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView specView;
    public final TextView statusView;
    public final TextView remarkView;
    /**
     * These hold the last values given to setOrder and setHandler. They are protected so a
     * subclass can store them and read them back when it updates views.
     */
    protected OrderListBean order;
    protected AfterGoodViewModel handler;
    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve. Each view
     * argument is assigned to the field of the same name.
     */
    protected ItemAfterGoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootLayout, GridView imageGrid, AppCompatImageView statusIcon,
            QMUIRoundLinearLayout payLayout, QMUIRoundLinearLayout cancelLayout,
            LinearLayout infoLayout, LinearLayout addressLayout, LinearLayout actionLayout,
            TextView orderNoView, TextView timeView, TextView nameView, TextView priceView,
            TextView countView, TextView specView, TextView statusView, TextView remarkView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageGrid = imageGrid;
        this.statusIcon = statusIcon;
        this.payLayout = payLayout;
        this.cancelLayout = cancelLayout;
        this.infoLayout = infoLayout;
        this.addressLayout = addressLayout;
        this.actionLayout = actionLayout;
        this.orderNoView = orderNoView;
        this.timeView = timeView;
        this.nameView = nameView;
        this.priceView = priceView;
        this.countView = countView;
        this.specView = specView;
        this.statusView = statusView;
        this.remarkView = remarkView;
    }

    /**
     * Each setter receives the new variable, and the subclass decides how and when views are
     * refreshed from it.
     */
    public abstract void setOrder(OrderListBean order);

    public abstract void setHandler(AfterGoodViewModel handler);
}
