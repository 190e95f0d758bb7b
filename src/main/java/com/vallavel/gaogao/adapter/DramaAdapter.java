/*
 * Binds each VideoArrBean into an item_drama row, showing a numbered title and bolding the chosen
 * entry. The number is the holder's position plus one, so it follows list order rather than any
 * field of the item.
 */
package com.vallavel.gaogao.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.VideoItemBinding;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.torverio.base.base.BAdapter;

public final class DramaAdapter extends BAdapter<VideoDetailBean.VideoArrBean, BaseDataBindingHolder<VideoItemBinding>> {
    public DramaAdapter() {
        super(R.layout.item_drama);
    }

    @Override
    protected void convert(BaseDataBindingHolder<VideoItemBinding> helper, VideoDetailBean.VideoArrBean item) {
        VideoItemBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVideo(item);
        }
        // For example, position 0 with title "Pilot" gives "1. Pilot", with a space after the dot;
        // a null title would print as "null" through string concatenation.
        String itemTitle = (helper.getAdapterPosition() + 1) + ". "
                + item.getTitle();
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            if (dataBinding.titleView != null) {
                dataBinding = helper.getDataBinding();
                if (dataBinding != null) {
                    TextView titleView = dataBinding.titleView;
                    if (titleView != null) {
                        titleView.setText(itemTitle);
                    }
                }
            }
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            TextView titleView = dataBinding.titleView;
            if (titleView != null) {
                TextPaint paint = titleView.getPaint();
                if (paint != null) {
                    // Set on every bind, true or false, so a recycled row that was bold for a
                    // chosen item does not stay bold for the next one.
                    paint.setFakeBoldText(item.getChose());
                }
            }
        }
    }
}
