/*
 * Holds the root layout and name text view of a city list item together with the bound city entry.
 * The concrete binding stores the city through setCity and shows its name in nameView.
 */
package com.vallavel.gaogao.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.vallavel.gaogao.model.CityDataBean;

public abstract class ItemCityToBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView nameView;
    protected CityDataBean.CityListBean mCity;
    protected ItemCityToBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
    }

    public abstract void setCity(CityDataBean.CityListBean mCity);
}
