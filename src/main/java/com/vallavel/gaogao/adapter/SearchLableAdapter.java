/*
 * Binds each PagBean into a row inflated from item_search_lable. The item goes to the binding's
 * pag variable, its name is written into titleText, and the row is styled as chosen or not chosen
 * from getChose(). Every view access goes through holder.getDataBinding() with a null check, so a
 * holder without a binding is left untouched instead of throwing.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemPagBinding;
import com.vallavel.gaogao.model.bean.PagBean;
import com.torverio.base.base.BAdapter;

public final class SearchLableAdapter extends BAdapter<PagBean, BaseDataBindingHolder<ItemPagBinding>> {

    public SearchLableAdapter() {
        // BAdapter receives this layout resource and inflates one row from it for each holder.
        super(R.layout.item_search_lable);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemPagBinding> holder, PagBean item) {
        ItemPagBinding binding10 = holder.getDataBinding();
        if (binding10 != null) {
            binding10.setPag(item);
        }

        ItemPagBinding binding11 = holder.getDataBinding();
        TextView textView = binding11 == null ? null : binding11.titleText;
        if (textView != null) {
            textView.setText(item.getName());
        }

        // Both branches set the background and the text colour, so a recycled row never keeps the
        // chosen style of an item bound to it earlier. For example, a chosen item gets bg_lot_on
        // and #2A63F3, and any other item gets bg_lot_off and #444444.
        if (item.getChose()) {
            ItemPagBinding binding12 = holder.getDataBinding();
            if (binding12 != null) {
                LinearLayout linearLayout = binding12.container;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_lot_on);
                }
            }
            ItemPagBinding binding13 = holder.getDataBinding();
            if (binding13 != null) {
                TextView titleText = binding13.titleText;
                if (titleText != null) {
                    titleText.setTextColor(Color.parseColor("#2A63F3"));
                }
            }

        } else {

            ItemPagBinding binding12 = holder.getDataBinding();
            if (binding12 != null) {
                LinearLayout linearLayout = binding12.container;
                if (linearLayout != null) {
                    linearLayout.setBackgroundResource(R.drawable.bg_lot_off);
                }
            }
            ItemPagBinding binding13 = holder.getDataBinding();
            if (binding13 != null) {
                TextView titleText = binding13.titleText;
                if (titleText != null) {
                    titleText.setTextColor(Color.parseColor("#444444"));
                }
            }
        }

    }
}
