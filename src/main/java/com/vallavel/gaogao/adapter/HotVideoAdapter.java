/*
 * Binds each SearchBean to the item_search_hot layout by handing it to the row's data binding,
 * which does all the display work. A row without a binding is left unchanged.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSearchHotBinding;
import com.vallavel.gaogao.model.SearchBean;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HotVideoAdapter extends BAdapter<SearchBean, BaseDataBindingHolder<ItemSearchHotBinding>> {


    public HotVideoAdapter() {
        super(R.layout.item_search_hot);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemSearchHotBinding> holder, SearchBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        final ItemSearchHotBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }

}
