/*
 * Binds each VideoArrBean into an item_episodes row with a title numbered from the holder's
 * position, drawing fake-bold text for the item whose getChose is true. The steps match the drama
 * list, but this one uses a different binding and puts no space after the number.
 */
package com.vallavel.gaogao.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVideoBinding;
import com.vallavel.gaogao.model.VideoDetailBean;
import com.torverio.base.base.BAdapter;

public final class EpisoaesAdapter extends BAdapter<VideoDetailBean.VideoArrBean, BaseDataBindingHolder<ItemVideoBinding>> {

    public EpisoaesAdapter() {
        super(R.layout.item_episodes);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoBinding> helper, VideoDetailBean.VideoArrBean item) {
        ItemVideoBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setVideoItem(item);
        }
        // For example, position 4 with title "Finale" gives "5.Finale"; a null title would print
        // as "5.null" through string concatenation.
        String itemTitle = (helper.getAdapterPosition() + 1) + "."
                + item.getTitle();
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            if (dataBinding.titleText != null) {
                dataBinding = helper.getDataBinding();
                if (dataBinding != null) {
                    TextView titleText = dataBinding.titleText;
                    if (titleText != null) {
                        titleText.setText(itemTitle);
                    }
                }
            }
        }
        dataBinding = helper.getDataBinding();
        if (dataBinding != null) {
            TextView titleText = dataBinding.titleText;
            if (titleText != null) {
                TextPaint paint = titleText.getPaint();
                if (paint != null) {
                    // Applied for both true and false, so a recycled row drops bold text left over
                    // from an earlier chosen item.
                    paint.setFakeBoldText(item.getChose());
                }
            }
        }
    }
}
