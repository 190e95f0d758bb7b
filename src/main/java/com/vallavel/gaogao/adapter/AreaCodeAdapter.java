package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemPhonePrefixBinding;
import com.vallavel.gaogao.model.PhonePrefix;
import com.torverio.base.base.BAdapter;

/**
 * Area-code list of the sign-in screens and the area-code popup: one row per phone prefix (name and code).
 */
public final class AreaCodeAdapter extends BAdapter<PhonePrefix, BaseDataBindingHolder<ItemPhonePrefixBinding>> {

    public AreaCodeAdapter() {
        super(R.layout.item_are_code);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPhonePrefixBinding> holder, PhonePrefix item) {
        ItemPhonePrefixBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setPhonePrefix(item);
        }
    }
}
