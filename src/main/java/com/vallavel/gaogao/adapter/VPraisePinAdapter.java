package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.CommentItemBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.PraisePinVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 视频 我赞过的评论
 */
public final class VPraisePinAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<CommentItemBinding>> {
    private final PraisePinVModel viewModel;

    public VPraisePinAdapter(PraisePinVModel vm) {
        super(R.layout.item_praise_pin);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<CommentItemBinding> holder, MyCommentBean item) {
        CommentItemBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setHandler(viewModel);
        binding.setComment(item);
        binding.setPosition(holder.getAdapterPosition());
        LinearLayout container = binding.container;
        if (container != null) {
            // In show mode a tap selects the row; otherwise a listed video opens its details.
            ViewKtKt.onClick(container, 200L, it -> {
                if (item.getShow()) {
                    viewModel.updateDeletedIndex(holder.getAdapterPosition());
                } else if (item.is_normal() == 1) {
                    IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                            new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
                }
                return Unit.INSTANCE;
            });
        }
    }
}
