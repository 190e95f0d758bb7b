/*
 * Binds SupListBean items into numbered rows, prefixing each name with an order number that
 * depends on the SupplierListViewModel's current view mode. The total given at construction is the
 * base for descending numbers, so when it equals the item count the last row shows 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemSupListBinding;
import com.vallavel.gaogao.model.SupListBean;
import com.vallavel.gaogao.viewmodel.SupplierListViewModel;
import com.torverio.base.base.BAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SpGroupListAdapter extends BAdapter<SupListBean, BaseDataBindingHolder<ItemSupListBinding>> {

    private SupplierListViewModel viewModel;

    /**
     * Base for descending numbering. It is set only in the constructor and does not change when
     * items are added or removed.
     */
    private int total;


    public SpGroupListAdapter(SupplierListViewModel vm, int total) {
        super(R.layout.item_sp_goods);
        this.viewModel = vm;
        this.total = total;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemSupListBinding> holder, SupListBean item) {
        TextView nameText;
        TextView nameText2;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ItemSupListBinding dataBinding = (ItemSupListBinding) holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setSupList(item);
        }
        // Mode 2 numbers items ascending, otherwise they count down from the total
        if (!Intrinsics.areEqual((Object) (this.viewModel.getViewMode().getValue()), (Object) 2)) {

            // Example: with total 10, position 0 gives "10.Name" and position 9 gives "1.Name". A
            // null view-mode value also lands here, because areEqual(null, 2) is false.
            String orderStr = this.total - holder.getAdapterPosition() + "." + item.getName();

            ItemSupListBinding dataBinding8 = (ItemSupListBinding) holder.getDataBinding();
            if (dataBinding8 != null && (nameText2 = dataBinding8.nameText) != null) {
                nameText2.setText(orderStr);
            }
        } else {

            // Example: position 0 gives "1.Name" and position 4 gives "5.Name", regardless of
            // total.
            String orderStr = holder.getAdapterPosition() + 1 + "." + item.getName();
            ItemSupListBinding dataBinding2 = (ItemSupListBinding) holder.getDataBinding();
            if (dataBinding2 != null && (nameText = dataBinding2.nameText) != null) {
                nameText.setText(orderStr);
            }
        }

    }
}
