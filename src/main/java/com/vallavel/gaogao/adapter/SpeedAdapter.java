/*
 * Binds SelectSpeedData items into item_speed rows by passing each item to the row's binding,
 * which handles all display through the layout. A holder that has no binding is left untouched,
 * and the adapter keeps no state of its own.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.SelectSpeedItemBinding;
import com.vallavel.gaogao.model.SelectSpeedData;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedAdapter extends BAdapter<SelectSpeedData, BaseDataBindingHolder<SelectSpeedItemBinding>> {


    public SpeedAdapter() {
        super(R.layout.item_speed);
    }

    @Override
    protected void convert(BaseDataBindingHolder<SelectSpeedItemBinding> holder, SelectSpeedData item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SelectSpeedItemBinding dataBinding = (SelectSpeedItemBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSpeedData(item);
        }
    }
}
