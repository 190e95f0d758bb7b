/*
 * Binds items for an order being placed. It sets the item on the layout, loads the spec cover at
 * 200 by 200, writes a summary of the spec name into priceText, and writes the sell price into
 * titleText with a smaller fraction. The summary keeps only the value of each entry and joins the
 * values with ";". A sell price with exactly one dot has its dot and fraction drawn at 12dp; a
 * null price leaves titleText untouched.
 */
package com.vallavel.gaogao.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.OrderNowItemBinding;
import com.vallavel.gaogao.model.bean.OrderNowBean;
import com.vallavel.gaogao.utils.image.GlideImageLoader;
import com.torverio.base.base.BAdapter;

import kotlin.text.StringsKt;

import java.util.List;

public final class PlaceCatAdapter extends BAdapter<OrderNowBean, BaseDataBindingHolder<OrderNowItemBinding>> {


    public  PlaceCatAdapter() {
        super(R.layout.item_shop_order);
    }

    @Override
    protected void convert(BaseDataBindingHolder<OrderNowItemBinding> holder, OrderNowBean item) {
         if(holder.getDataBinding()!=null) holder.getDataBinding().setItem(item);
         GlideImageLoader.INSTANCE.loadImageSized(getContext(),item.getSpec_cover(),200,200,holder.getDataBinding()==null?null:holder.getDataBinding().image);
        // The spec name holds "key::value" entries joined by ";;". An entry without "::" is shown
        // as it is, and an empty name counts as one entry and shows nothing.
        String specName  = item.getSpec_name();
        // For "color::red;;size::L" the list holds "color::red" and "size::L", so the loop below
        // produces "red;L".
        List<String> list = StringsKt.split(specName,new String[]{";;"}, false, 0);
        if (list.size()==1){
            List<String> parts = StringsKt.split(list.get(0),new String[]{"::"}, false, 0);
            // Only the second piece is kept, so "color::red" shows "red", and "a::b::c" shows "b".
            String temp = parts.size() > 1 ? parts.get(1) : parts.get(0);
            if (holder.getDataBinding() !=null) holder.getDataBinding().priceText.setText(temp);
        }else{
            String temp = "";
            for (String entry :list){
                List<String> entryParts = StringsKt.split(entry,new String[]{"::"}, false, 0);
                String value = entryParts.size() > 1 ? entryParts.get(1) : entryParts.get(0);
                // Since temp starts empty, the first value is taken as it is and later values get
                // a ";" in front. If the first value is itself empty, the next value is also taken
                // without a separator.
                if (temp==null||temp.length()==0){
                    temp = value;
                }else {
                    temp = temp+";"+value;
                }
            }
            if (holder.getDataBinding() !=null) holder.getDataBinding().priceText.setText(temp);
        }

        if (item.getSell_price()!=null){
            String price = item.getSell_price();
            List<String> priceParts = StringsKt.split(price,new String[]{"."}, false, 0);
            if (priceParts.size()==2){
                SpannableStringBuilder  builder = new SpannableStringBuilder(price);
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(12,true);
                // For "45.5" the span runs from 2 to 4 and covers ".5".
                builder.setSpan(sizeSpan, priceParts.get(0).length(), price.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (holder.getDataBinding() !=null) holder.getDataBinding().titleText.setText(builder);
            }else {
                if (holder.getDataBinding() !=null) holder.getDataBinding().titleText.setText(price);

            }
        }
    }


}
