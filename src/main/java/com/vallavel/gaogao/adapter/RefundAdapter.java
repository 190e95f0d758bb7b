/*
 * Binds each RefundCaseBean.ListBean into its row's data binding and sets no listener of its own.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.RefundCaseItemBinding;
import com.vallavel.gaogao.model.RefundCaseBean;
import com.torverio.base.base.BAdapter;

/**
 * The refund reasons of RefundPopup. Each row receives its item; RefundPopup handles the taps.
 */
public final class RefundAdapter extends BAdapter<RefundCaseBean.ListBean, BaseDataBindingHolder<RefundCaseItemBinding>> {

    public RefundAdapter() {
        // The row layout passed to BAdapter is item_cancel.
        super(R.layout.item_cancel);
    }

    @Override
    protected void convert(BaseDataBindingHolder<RefundCaseItemBinding> holder, RefundCaseBean.ListBean item) {
        RefundCaseItemBinding dataBinding = holder.getDataBinding();
        // With no binding the row is left as inflated, showing no reason.
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }

}
