/*
 * Binds items for placing an order again. It sets the order item on the layout, loads the spec
 * cover at 200 by 200 through the Glide loader, and shows the spec text. A sell price with exactly
 * one dot has its dot and fraction drawn at 12dp; a price with no dot or several dots is shown as
 * it is.
 */
package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemOrderBinding;
import com.vallavel.gaogao.model.OrderItemBean;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.torverio.base.base.BAdapter;

import kotlin.text.StringsKt;

import java.util.List;

public final class PlaceAgainAdapter extends BAdapter<OrderItemBean.OrderItem, BaseDataBindingHolder<ItemOrderBinding>> {


    public PlaceAgainAdapter() {
        super(R.layout.item_again_order);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemOrderBinding> holder, OrderItemBean.OrderItem item) {
        if (holder.getDataBinding() != null) holder.getDataBinding().setOrderItem(item);
        // If the binding is null, the loader is still called, with a null target view.
        GlideImageLoader.INSTANCE.loadImageSized(getContext(), item.getSpec_cover(), 200, 200, holder.getDataBinding() == null ? null : holder.getDataBinding().image);
        if (holder.getDataBinding() != null)
            holder.getDataBinding().statusText.setText(item.getGoods_spec());
        // For a null price nothing is written, so the title keeps whatever text the recycled view
        // already held.
        if (item.getSell_price() != null) {
            String price = item.getSell_price();
            List<String> list = StringsKt.split(price, new String[]{"."}, false, 0);
            if (list.size() == 2) {
                SpannableStringBuilder builder = new SpannableStringBuilder(price);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12, true);
                // For "99.00" the split gives "99" and "00", so the span runs from 2 to 5 and
                // covers ".00".
                builder.setSpan(sizeSpan, list.get(0).length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (holder.getDataBinding() != null)
                    holder.getDataBinding().titleText.setText(builder);
            } else {
                if (holder.getDataBinding() != null)
                    holder.getDataBinding().titleText.setText(price);

            }
        }
    }


}
