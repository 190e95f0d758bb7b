/*
 * Binds each phone prefix entry to its row through data binding. The layout decides what is shown,
 * and this adapter sets no click handling of its own.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.torverio.base.base.BAdapter;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemPhonePrefixBinding;
import com.vallavel.gaogao.model.PhonePrefix;

/**
 * 手机号区号列表
 */
public final class AreaCodeAdapter extends BAdapter<PhonePrefix, BaseDataBindingHolder<ItemPhonePrefixBinding>> {

    public AreaCodeAdapter() {
        super(R.layout.item_are_code);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPhonePrefixBinding> holder, PhonePrefix item) {
        ItemPhonePrefixBinding dataBinding = holder.getDataBinding();
        // A row without a binding is left unfilled.
        if (dataBinding != null) {
            dataBinding.setPhonePrefix(item);
        }
    }
}
