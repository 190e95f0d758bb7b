/*
 * Binds each MoveDetails.Children item to its row through data binding, with no further view
 * logic; the layout's binding expressions render the item. A row whose binding is null is left
 * unbound.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.MoveChildItemBinding;
import com.vallavel.gaogao.model.MoveDetails;
import com.torverio.base.base.BAdapter;

public final class DayAdapter extends
BAdapter<MoveDetails.Children, BaseDataBindingHolder<MoveChildItemBinding>> {

    public DayAdapter() {
        super(R.layout.item_day);
    }

    @Override
    protected void convert(BaseDataBindingHolder<MoveChildItemBinding> holder, MoveDetails.Children item) {
        MoveChildItemBinding dataBinding2 = (MoveChildItemBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setChild(item);
        }
    }
}
