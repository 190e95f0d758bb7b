/*
 * Handles a tap on a cart row's selection icon: it flips the row item's chose flag, swaps the icon
 * between the on and off drawables to match, and then calls the view model's onDataLoaded.
 * ShopCartAdapter creates one of these on every bind, capturing the item, the row holder and the
 * adapter. The click helper calls the untyped invoke, which casts the view and forwards it to the
 * View overload.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.GoodCartBinding;
import com.vallavel.gaogao.model.GoodCartBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ChoseClickListener extends Lambda implements Function1 {
    final GoodCartBean.GoodsInfo item;
    final BaseDataBindingHolder<GoodCartBinding> holder;
    final ShopCartAdapter adapter;
    ChoseClickListener(GoodCartBean.GoodsInfo item, BaseDataBindingHolder<GoodCartBinding> holder, ShopCartAdapter adapter) {
        // Arity 1 tells the Kotlin runtime that this lambda takes one argument, the clicked view.
        super(1);
        this.item = item;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }

    public final void invoke(View it) {
        this.item.setChose(!this.item.getChose());

        if (this.item.getChose()) {
            GoodCartBinding binding = this.holder.getDataBinding();
            if (binding != null) {
                ImageView imageSecond = binding.imageSecond;
                if (imageSecond != null) {
                    imageSecond.setImageResource(R.drawable.gy_member_on);
                }
            }
        } else {
            GoodCartBinding binding = this.holder.getDataBinding();
            if (binding != null) {
                ImageView imageSecond = binding.imageSecond;
                if (imageSecond != null) {
                    imageSecond.setImageResource(R.drawable.gy_member_off);
                }
            }
        }

        // This call comes after the flag and icon change, so the view model reads the new
        // selection.
        this.adapter.getViewModel().onDataLoaded();
    }
}
