/*
 * Binds each comment under an image-text detail. The data binding gets the view model, the comment
 * and its bind-time position, and the like count view is hidden when there are no likes.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.databinding.ItemImgtextCommentBinding;
import com.vallavel.gaogao.model.VideoComtBean;
import com.vallavel.gaogao.viewmodel.ImgTextDetailsVModel;
import com.torverio.base.base.BAdapter;

/**
 * 图文详情下的评论列表（item_imgtext_comment）。点赞数为空或 "0" 时不显示数字。
 */
public final class ImgTextDetailsAdapter extends BAdapter<VideoComtBean, BaseDataBindingHolder<ItemImgtextCommentBinding>> {

    private final ImgTextDetailsVModel viewModel;

    public ImgTextDetailsAdapter(ImgTextDetailsVModel vm) {
        super(R.layout.item_imgtext_comment);
        this.viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemImgtextCommentBinding> holder, VideoComtBean item) {
        ItemImgtextCommentBinding binding = holder.getDataBinding();
        if (binding == null) return;
        binding.setPresenter(viewModel);
        binding.setCommentBean(item);
        binding.setPosition(holder.getAdapterPosition());
        String likeNum = item.getLike_num();
        // null, "" and "0" count as no likes; any other text, even "00", is shown.
        boolean noLikes = likeNum == null || likeNum.isEmpty() || "0".equals(likeNum);
        // INVISIBLE keeps the view's space, so the row layout stays the same whether or not the
        // count shows.
        binding.textView.setVisibility(noLikes ? View.INVISIBLE : View.VISIBLE);
    }
}
