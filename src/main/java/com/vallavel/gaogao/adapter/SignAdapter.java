/*
 * Binds template extend entries into item_sign rows. It gives each row its bean and shows a
 * divider under every row except the one at the last position.
 */
package com.vallavel.gaogao.adapter;

import com.vallavel.gaogao.R;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.databinding.ItemTemplateExtendBinding;
import com.vallavel.gaogao.model.TempateBean;
import com.torverio.base.base.BAdapter;

public final class SignAdapter extends BAdapter<TempateBean.ExtendBean, BaseDataBindingHolder<ItemTemplateExtendBinding>> {
    /**
     * Refreshed from the data size on every bind rather than kept in step with list changes.
     */
    private int lastIndex = 0;

    @Override
    protected void convert(BaseDataBindingHolder<ItemTemplateExtendBinding> holder, TempateBean.ExtendBean item) {
        ItemTemplateExtendBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setBean(item);
        }
        // The divider is hidden only on the row whose position equals lastIndex - 1. With
        // lastIndex at the item count, that means the last row.
        lastIndex = getData().size();
        // Both branches set the divider's visibility because holders are recycled: a row that was
        // last before would otherwise keep its hidden divider when reused higher up. With 4 items,
        // position 3 hides the divider and positions 0 to 2 show it.
        if ((lastIndex - 1) == holder.getAdapterPosition()) {
            ItemTemplateExtendBinding dataBinding = holder.getDataBinding();
            View view = null;
            if (dataBinding != null) {
                view = dataBinding.divider;
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            ItemTemplateExtendBinding dataBinding = holder.getDataBinding();
            View view = null;
            if (dataBinding != null) {
                view = dataBinding.divider;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        Log.e("-kk-", "value=" + item.getValue());
    }

    public SignAdapter() {
        super(R.layout.item_sign);
    }
}
