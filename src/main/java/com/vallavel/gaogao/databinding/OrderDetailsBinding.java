/*
 * Maps the views of activity_order_details to final fields and keeps a protected
 * OrderDetailsVModel slot. The views are a list layout, two rounded panels, a RecyclerView and
 * eleven text views. Creation runs through inflate and inflateWithComponent, then the data binding
 * runtime, which calls the constructor with each view it located.
 */
package com.vallavel.gaogao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavel.gaogao.R;
import com.vallavel.gaogao.viewmodel.OrderDetailsVModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class OrderDetailsBinding extends ViewDataBinding {

    public final LinearLayout listLayout;
    public final QMUIRoundLinearLayout panelLayout;
    public final QMUIRoundLinearLayout footerPanel;
    public final RecyclerView recyclerView;
    public final TextView priceText;
    public final TextView nameText;
    public final TextView dateText;
    public final TextView statusText;
    public final TextView amountText;
    public final TextView addressText;
    public final TextView phoneText;
    public final TextView noteText;
    public final TextView countText;
    public final TextView extraText;
    public final TextView feeText;
    /**
     * Never assigned in this class; left for a subclass.
     */
    protected OrderDetailsVModel viewModel;

    /**
     * Eleven TextView parameters in a row share one type, so a swapped argument compiles yet binds
     * text to the wrong view; the order must match the field list.
     */
    protected OrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listLayout, QMUIRoundLinearLayout panelLayout, QMUIRoundLinearLayout footerPanel, RecyclerView recyclerView, TextView priceText, TextView nameText, TextView dateText, TextView statusText, TextView amountText, TextView addressText, TextView phoneText, TextView noteText, TextView countText, TextView extraText, TextView feeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.panelLayout = panelLayout;
        this.footerPanel = footerPanel;
        this.recyclerView = recyclerView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.amountText = amountText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.noteText = noteText;
        this.countText = countText;
        this.extraText = extraText;
        this.feeText = feeText;
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        // Supplies the default binding component before delegating.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderDetailsBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
        // Returns a detached root; the cast relies on the runtime mapping activity_order_details
        // to a subclass of this type and throws ClassCastException otherwise.
        return (OrderDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }
}
