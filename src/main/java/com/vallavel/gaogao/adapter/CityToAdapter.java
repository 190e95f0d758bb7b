/*
 * Binds each city entry and makes its root layout clickable. The click hands the entry and this
 * adapter to ItemClickListener, which uses contextOf to reach the hosting activity and return the
 * city name as its result.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemCityToBinding;
import com.vallavel.gaogao.model.CityDataBean;
import com.torverio.base.base.BAdapter;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class CityToAdapter extends
BAdapter<CityDataBean.CityListBean, BaseDataBindingHolder<ItemCityToBinding>> {

    public CityToAdapter() {
        super(R.layout.item_city_to);
    }

    // Gives the click listener access to the adapter's context.
    public static final Context contextOf(CityToAdapter adapter) {
        return adapter.getContext();
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemCityToBinding> holder, CityDataBean.CityListBean item) {
        ItemCityToBinding dataBinding3 = (ItemCityToBinding) holder.getDataBinding();
        if (dataBinding3 != null) {
            dataBinding3.setCity(item);
        }
        ItemCityToBinding dataBinding2 = holder.getDataBinding();
        if (dataBinding2 != null) {
            LinearLayout linearLayout = dataBinding2.rootLayout;
            if (linearLayout != null) {
                // The 200L value goes to QMUI's onClick helper together with a listener built on
                // every bind, so a click always reports this row's current item rather than one
                // from an earlier bind.
                ViewKtKt.onClick(linearLayout, 200L, new ItemClickListener(item, this));
            }
        }
    }
}
