/*
 * Binds the comments made on the user's videos, one MyCommentBean per row, into item_v_comment
 * with the view model, the bean and the bind-time position. The comment text is set through
 * setContentWithWidth, which needs a pixel width. That width is measured once from a laid-out row
 * and cached in contentWidth for every later bind. A tap on replyLayout has one of three outcomes:
 * in manage mode it passes the tap-time position to markRemoved; for an is_normal() value of 1 it
 * first marks an unread comment read, then opens VideoDetailsActivity; for any other value it does
 * nothing.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemVCommentBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.CommentViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 视频 评论我的: the comment text is laid out in the measured width of its row, as in the other
 * comment lists; a tap on the row selects it in manage mode, else opens the video commented on.
 */
public final class VCommentAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemVCommentBinding>> {
    private final CommentViewModel viewModel;
    /**
     * Pixel width shared by all rows; 0 means it has not been measured yet.
     */
    private int contentWidth;

    public VCommentAdapter(CommentViewModel vm) {
        super(R.layout.item_v_comment);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVCommentBinding> holder, MyCommentBean item) {
        ItemVCommentBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.setComment(item);
        binding.setPosition(holder.getAdapterPosition());
        // Rows bound before the first posted task runs also see 0, and each posts its own
        // measurement. A measured width of 0 leaves the cache at 0, so the next bind measures
        // again.
        if (contentWidth == 0) {
            // post defers the read until after the view has been laid out, when getWidth returns
            // the real width instead of 0.
            binding.contentText.post(() -> {
                contentWidth = binding.contentText.getWidth();
                binding.contentText.setContentWithWidth(item.getContent(), contentWidth);
            });
        } else {
            // Later binds reuse the cached width, for example 960 px, with no wait.
            binding.contentText.setContentWithWidth(item.getContent(), contentWidth);
        }
        ViewKtKt.onClick(binding.replyLayout, 200L, it -> {
            if (item.getShow()) {
                viewModel.markRemoved(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                // Only a comment whose is_read() is 0 is reported; one already read just opens the
                // video.
                if (item.is_read() == 0) {
                    // Sent before the screen opens, with the comment's id and its position at tap
                    // time.
                    viewModel.setClickRead(item.getId(), holder.getAdapterPosition());
                }
                // Two extras: "id" carries video_id and "url_id" carries url_id.
                IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
