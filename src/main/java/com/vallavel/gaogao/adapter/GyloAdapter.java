/*
 * Binds each VideoDetailBean.VideoArrBean into an item_logy row by handing the item to the data
 * binding; the layout's binding expressions do all display, and no clicks or view model are
 * attached here.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoDetailItemBinding;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.torverio.base.base.BAdapter;

public final class GyloAdapter extends BAdapter<VideoDetailBean.VideoArrBean, BaseDataBindingHolder<VideoDetailItemBinding>> {

    public GyloAdapter() {
        super(R.layout.item_logy);
    }

    @Override
    protected void convert( BaseDataBindingHolder<VideoDetailItemBinding> holder,  VideoDetailBean.VideoArrBean item) {
        VideoDetailItemBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setItem(item);
        }
    }
}
