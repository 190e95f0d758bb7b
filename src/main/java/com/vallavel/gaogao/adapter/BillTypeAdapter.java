/*
 * Shows BillCatBean.ListBean categories in item_bill_cut rows by handing each item to the binding;
 * with no view model and no click handling here, what a row shows follows only from the layout's
 * bindings on item.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.BillCatBinding;
import com.vallavel.gaogao.model.BillCatBean;
import com.torverio.base.base.BAdapter;

public final class BillTypeAdapter extends BAdapter<BillCatBean.ListBean, BaseDataBindingHolder<BillCatBinding>> {

    public BillTypeAdapter() {
        super(R.layout.item_bill_cut);
    }

    @Override
    protected void convert(BaseDataBindingHolder<BillCatBinding> holder, BillCatBean.ListBean item) {
        BillCatBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }

}
