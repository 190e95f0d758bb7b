/*
 * Binds the entries of item_move_ppt: each gets its name, an icon chosen by its type, and a second
 * image whose visibility depends on the entry count fixed at construction.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemMovePptBinding;
import com.vallavel.gaogao.model.bean.VideoTypeBean;
import com.torverio.base.base.BAdapter;

/**
 * 活动回放视频 / 会议图文 / 会议PPT entries of item_move_ppt. With three entries in a row the
 * right arrow is left out, as VideoFileAdapter does.
 */
public final class MoveFileAdapter extends BAdapter<VideoTypeBean, BaseDataBindingHolder<ItemMovePptBinding>> {
    /**
     * Number of entries the caller shows; only the value 3 matters, where imageTwo is hidden.
     */
    private final int count;

    public MoveFileAdapter(int count) {
        super(R.layout.item_move_ppt);
        this.count = count;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMovePptBinding> holder, VideoTypeBean item) {
        ItemMovePptBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setVideoType(item);
        binding.textOne.setText(item.getName());
        // 5 回放视频, 2 会议图文, 3 会议PPT
        if (item.getType() == 5) {
            binding.imageOne.setImageResource(R.drawable.icon_shipin);
        } else if (item.getType() == 2) {
            binding.imageOne.setImageResource(R.drawable.gy_tuwen);
        } else if (item.getType() == 3) {
            binding.imageOne.setImageResource(R.drawable.gy_ppt);
        }
        // count is the same for every row, so all rows show or hide imageTwo together; for
        // example, count 3 hides it in each row and count 2 shows it.
        binding.imageTwo.setVisibility(count == 3 ? View.GONE : View.VISIBLE);
    }
}
