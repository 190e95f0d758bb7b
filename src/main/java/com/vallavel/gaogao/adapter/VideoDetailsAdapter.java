/*
 * Binds comment rows for the video details screen into item_video_comment. Each binding gets the
 * shared VideoDetailsVModel, the VideoComtBean and the row's adapter position, and the like count
 * decides whether timeText is shown.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemVideoCommentBinding;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.viewmodel.VideoDetailsVModel;
import com.torverio.base.base.BAdapter;

public final class VideoDetailsAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemVideoCommentBinding>> {
    private VideoDetailsVModel viewModel;

    public VideoDetailsAdapter(VideoDetailsVModel vm) {
        super(R.layout.item_video_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVideoCommentBinding> holder, VideoComtBean item) {
        ItemVideoCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setViewModel(viewModel);
        }

        if (dataBinding != null) {
            dataBinding.setCommentBean(item);
        }

        if (dataBinding != null) {
            dataBinding.setPosition(holder.getAdapterPosition());
        }


        // timeText is hidden when like_num is null, empty or exactly "0"; a value such as "3"
        // shows it. INVISIBLE keeps the row's spacing unchanged.
        if (item.getLike_num() == null
                || item.getLike_num().length() == 0
                || item.getLike_num().equals("0")) {
            if (dataBinding != null) {
                TextView textView = dataBinding.timeText;
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // A rebound holder can arrive with timeText still INVISIBLE, so this branch restores
            // it.
            if (dataBinding != null) {
                TextView textView = dataBinding.timeText;
                if (textView != null) {
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

}
