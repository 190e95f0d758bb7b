/*
 * Binds category rows in a list. Each row receives its CateBean through data binding, and the
 * category name is drawn bold when the item reports it is chosen and normal otherwise, so a
 * recycled row never keeps the weight of a previous item.
 */
package com.vallavel.gaogao.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.CateItemBinding;
import com.vallavel.gaogao.model.CateBean;
import com.torverio.base.base.BAdapter;

public final class CateAdapter extends BAdapter<CateBean, BaseDataBindingHolder<CateItemBinding>> {

    public CateAdapter() {
        super(R.layout.item_tab);
    }

    @Override
    protected void convert(BaseDataBindingHolder<CateItemBinding> holder, CateBean item) {
        CateItemBinding dataBinding2 = (CateItemBinding) holder.getDataBinding();
        if (dataBinding2 != null) {
            dataBinding2.setCate(item);
        }
        // Both branches set the typeface explicitly because holders are reused; setting only the
        // bold case would leave a later unchosen row still bold.
        if (item.getChose()) {
            CateItemBinding dataBinding3 = holder.getDataBinding();
            TextView textView = dataBinding3 != null ? dataBinding3.cateName : null;
            if (textView != null) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                return;
            }
            return;
        }
        CateItemBinding dataBinding4 = holder.getDataBinding();
        TextView cateName = dataBinding4 != null ? dataBinding4.cateName : null;
        if (cateName != null) {
            cateName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
