/*
 * Opens the spec selection popup for a cart row when its spec card is tapped, unless the item's
 * show flag is set. It passes the item's cover, spec groups, item list, current spec id and
 * quantity, along with the row's cardSecond view. It also gives the popup a SpecChangeHandler, so
 * the chosen spec reaches the view model.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.model.GoodCartBean;
import com.vallavel.gaogao.model.GoodItemListBean;
import com.vallavel.gaogao.model.GoodSpecsBean;
import com.vallavel.gaogao.utils.dialog2.SpecPopup;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

final class SpecClickListener extends Lambda implements Function1 {
    final GoodCartBean.GoodsInfo item;
    final ShopCartAdapter adapter;
    final BaseDataBindingHolder<GoodCartBinding> holder;
    SpecClickListener(GoodCartBean.GoodsInfo item, ShopCartAdapter adapter, BaseDataBindingHolder<GoodCartBinding> holder) {
        super(1);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        if (!this.item.getShow()) {
            SpecPopup popup = SpecPopup.INSTANCE;
            // The context comes through contextOf, which returns the adapter's getContext.
            Context context = ShopCartAdapter.contextOf(this.adapter);
            String cover = this.item.getCover();
            List<GoodSpecsBean> specs = this.item.getSpecs();
            List<GoodItemListBean> item_list = this.item.getItem_list();
            String spec_id = this.item.getSpec_id();
            String num = this.item.getNum();
            GoodCartBinding binding = this.holder.getDataBinding();
            QMUIRoundLinearLayout data1 = binding == null ? null : binding.cardSecond;
            // checkNotNull throws if the binding or its cardSecond is null, so the popup only
            // opens with a real card view to pass.
            Intrinsics.checkNotNull(data1);
            popup.showSpecPopup(context, cover, null, null, specs, item_list, spec_id, num, data1, new SpecChangeHandler(this.item, this.adapter, this.holder));
        }
    }
}
