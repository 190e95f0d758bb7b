/*
 * Binds CateBean.SubBean entries into item_mall_sub rows and makes each row's round layout open
 * GoodCollActivity for that subcategory. The launch bundle carries the item's id under "id" and
 * its title under "title", both read from the bound item when the tap happens. No adapter state is
 * kept between rows.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.good.GoodCollActivity;
import com.vallavel.gaogao.databinding.ItemMallSubBinding;
import com.vallavel.gaogao.model.CateBean;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.qmuiteam.qmui.kotlin.ViewKtKt;

public final class SubMallAdapter extends BAdapter<CateBean.SubBean, BaseDataBindingHolder<ItemMallSubBinding>> {


    public SubMallAdapter() {
        super(R.layout.item_mall_sub);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMallSubBinding> holder, CateBean.SubBean item) {
        QMUIRoundLinearLayout qMUIRoundLinearLayout;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // A holder without a binding gets neither the item nor a click handler.
        ItemMallSubBinding dataBinding = (ItemMallSubBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSubBean(item);
        }
        ItemMallSubBinding dataBinding2 = (ItemMallSubBinding) holder.getDataBinding();
        if (dataBinding2 != null && (qMUIRoundLinearLayout = dataBinding2.roundLayout) != null) {
            // Registered through QMUI's onClick helper with 200 as its wait argument. It is
            // attached again on every bind, so a recycled row opens the collection of its current
            // item.
            ViewKtKt.onClick(qMUIRoundLinearLayout, 200L, new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    IntentNavigator.startActivityWithBundle(getContext(), GoodCollActivity.class,
                            new BundleBuilder().addString("id", item.getId()).addString("title", item.getTitle()).getBundle());
                    return Unit.INSTANCE;
                }
            });
        }
    }


}
