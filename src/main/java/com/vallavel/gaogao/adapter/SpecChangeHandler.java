/*
 * Receives the spec chosen in the cart's spec popup and forwards it to the cart view model. Along
 * with it, the handler sends the chosen spec's goods_spec text and stock, looked up in the item's
 * item_list.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.listener.OnSpecSelectedListener;
import com.vallavel.gaogao.model.GoodCartBean;
import com.vallavel.gaogao.model.GoodItemListBean;

import kotlin.jvm.internal.Intrinsics;

public final class SpecChangeHandler implements OnSpecSelectedListener {
    final GoodCartBean.GoodsInfo item;
    final ShopCartAdapter adapter;
    final BaseDataBindingHolder<GoodCartBinding> holder;

    SpecChangeHandler(GoodCartBean.GoodsInfo item, ShopCartAdapter adapter, BaseDataBindingHolder<GoodCartBinding> holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onSpecSelected(String spec_id, String spec, String number,
                               String price, String cover) {
        String goods_spec = "";
        int stock = 0;
        // The loop does not stop at a match, so if two entries share the id, the last one wins.
        // With no match, goods_spec stays empty and stock stays 0.
        for (GoodItemListBean bean : this.item.getItem_list()) {
            if (Intrinsics.areEqual(spec_id, bean.getId())) {
                goods_spec = bean.getGoods_spec();
                stock = bean.getStock();
            }
        }
        // The holder's position is read now, at selection time.
        this.adapter.getViewModel().changeSpec(this.item.getId(), this.item.getGoods_id(), spec_id, number, price, cover, goods_spec, stock, this.holder.getAdapterPosition());
    }
}
