/*
 * Renders category sub-items as selectable chips. Each row shows the item's title and takes its
 * style from the chose flag: white text on the bg_home_on background when chosen, and dark text on
 * bg_home_off when not. The adapter never changes the selection itself; which item is chosen comes
 * from the data it is given.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.CateSubLinearBinding;
import com.vallavel.gaogao.model.CateBean;
import com.torverio.base.base.BAdapter;

public final class SortAdapter extends BAdapter<CateBean.SubBean, BaseDataBindingHolder<CateSubLinearBinding>> {
    public SortAdapter() {
        super(R.layout.item_sort);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CateSubLinearBinding> holder, CateBean.SubBean item) {
        CateSubLinearBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setSubBean(item);
        }
        CateSubLinearBinding binding2 = holder.getDataBinding();
        TextView textView = null;
        if (binding2 != null) {
            textView = binding2.textView;
        }
        if (textView != null) {
            textView.setText(item.getTitle());
        }

        // Both branches set text color and background together, because a recycled holder keeps
        // the style of the item it showed before. Styling only the chosen case would leave old
        // highlights on unchosen rows.
        if (item.getChose()) {
            CateSubLinearBinding binding_on = holder.getDataBinding();
            if (binding_on != null) {
                TextView textView_on = binding_on.textView;
                if (textView_on != null) {
                    // Color.parseColor turns the hex string into a packed ARGB int, and it parses
                    // the string again on every bind.
                    textView_on.setTextColor(Color.parseColor("#ffffff"));
                }
            }
            CateSubLinearBinding binding_3 = holder.getDataBinding();
            if (binding_3 != null) {
                LinearLayout layout = binding_3.layout;
                if (layout != null) {
                    layout.setBackgroundResource(R.drawable.bg_home_on);
                }
            }
        } else {
            CateSubLinearBinding binding_4 = holder.getDataBinding();
            if (binding_4 != null) {
                TextView textView_2 = binding_4.textView;
                if (textView_2 != null) {
                    textView_2.setTextColor(Color.parseColor("#393939"));
                }
            }
            CateSubLinearBinding binding_5 = holder.getDataBinding();
            if (binding_5 != null) {
                LinearLayout linearLayout2 = binding_5.layout;
                if (linearLayout2 != null) {
                    linearLayout2.setBackgroundResource(R.drawable.bg_home_off);
                }
            }
        }
    }
}
