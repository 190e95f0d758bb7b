/*
 * Binds each order line item into an item_good_order row through data binding, then sets its spec
 * text and loads its cover image at 200 by 200.
 */
package com.vallavel.gaogao.adapter;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemOrderDetailBinding;
import com.vallavel.gaogao.model.OrderDetailBean;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.torverio.base.base.BAdapter;

public final class GoodItemAdapter extends BAdapter<OrderDetailBean.OrderItem, BaseDataBindingHolder<ItemOrderDetailBinding>> {
    public GoodItemAdapter() {
        super(R.layout.item_good_order);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderDetailBinding> holder, OrderDetailBean.OrderItem item) {
        ItemOrderDetailBinding dataBinding = holder.getDataBinding();
        // Without a binding, the spec text is skipped and the image load gets a null target view.
        if (dataBinding != null) {
            dataBinding.setItem(item);
            dataBinding.executePendingBindings();
            // This runs after executePendingBindings, so this text is the last value written to
            // tv_spec on each bind.
            holder.setText(R.id.tv_spec, GoodAllAdapter.specText(item.getGoods_spec()));
        }
        GlideImageLoader glide = GlideImageLoader.INSTANCE;
        Context context = getContext();
        String cover = item.getCover();
        glide.loadImageSized(context, cover, 200, 200, dataBinding == null ? null : dataBinding.image);
    }
}
