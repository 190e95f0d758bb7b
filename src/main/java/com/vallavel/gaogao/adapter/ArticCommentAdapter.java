/*
 * Binds each VideoComtBean comment into an item_art_comment row through ItemArtCommentBinding,
 * giving the binding the shared ArticCommentVModel as presenter, the comment and its adapter
 * position. Besides those bound values, convert shows or hides the time text based on the like
 * count and gives the content text a click handler that returns without acting.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemArtCommentBinding;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.view.ExpandableTextView;
import com.vallavel.gaogao.viewmodel.ArticCommentVModel;
import com.torverio.base.base.BAdapter;

import kotlin.Unit;

public final class ArticCommentAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemArtCommentBinding>> {

    /**
     * Shared by every row as the binding's presenter, so actions from any row reach the same view
     * model.
     */
    private final ArticCommentVModel viewModel;

    public ArticCommentAdapter(ArticCommentVModel vm) {
        super(R.layout.item_art_comment);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemArtCommentBinding> holder, VideoComtBean item) {
        ItemArtCommentBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            dataBinding.setPresenter(viewModel);
        }
        if (dataBinding != null) {
            dataBinding.setComment(item);
        }
        if (dataBinding != null) {
            // The position is read at bind time, so it can be stale if items move without the row
            // being rebound.
            dataBinding.setPosition(holder.getAdapterPosition());
        }
        String like_num = item.getLike_num();
        // Null, empty or exactly "0" count as no likes; a value such as "00" or " 0" does not, and
        // keeps the time text visible.
        boolean hidden = (like_num == null || like_num.length() == 0) || "0".equals(item.getLike_num());
        if (hidden) {
            TextView textView = dataBinding == null ? null : dataBinding.timeText;
            if (textView != null) {
                // INVISIBLE rather than GONE keeps the view's space, so rows with and without
                // likes keep the same layout.
                textView.setVisibility(View.INVISIBLE);
            }
        } else {
            TextView timeText = dataBinding == null ? null : dataBinding.timeText;
            if (timeText != null) {
                timeText.setVisibility(View.VISIBLE);
            }
        }
        ExpandableTextView expandableTextView = dataBinding == null ? null : dataBinding.contentText;
        if (expandableTextView != null) {
            // 内容区域的点击不做处理
            com.qmuiteam.qmui.kotlin.ViewKtKt.onClick(expandableTextView, 200L, it -> {
                return Unit.INSTANCE;
            });
        }
    }
}
