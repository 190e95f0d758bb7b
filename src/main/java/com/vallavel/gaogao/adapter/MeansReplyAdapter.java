/*
 * Binds each reply row: the bean, ReplyViewModel and position go to data binding, and the content
 * text is laid out with setContentWithWidth once the row's width is known. contentWidth is shared
 * by all rows: it stays 0 until the first posted measure runs, and from then on rows reuse it
 * without measuring. Both the footer and the container report the row's current position to the
 * view model, for marking read or for selection.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.data.DatumDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMeansReplyBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.viewmodel.ReplyViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * Rows of the replies to the user's document comments (MeansReplyActivity). The footer marks a
 * reply read; a tap on the row selects it in manage mode, else opens the document.
 */
public final class MeansReplyAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<ItemMeansReplyBinding>> {

    /**
     * Bound as the presenter of every row and the target of the markAsRead and notifyPosition
     * calls.
     */
    private final ReplyViewModel viewModel;
    /**
     * Width in pixels of the content text, cached across rows; 0 means not yet measured, so each
     * row bound before the first measure posts its own.
     */
    private int contentWidth;

    public MeansReplyAdapter(ReplyViewModel viewModel) {
        super(R.layout.item_means_reply);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMeansReplyBinding> holder, MyReplayBean item) {
        ItemMeansReplyBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setReplay(item);
        binding.setPresenter(viewModel);
        binding.setPosition(holder.getAdapterPosition());
        // Only is_normal 1 counts as a live reply; any other value shows the deleted notice and
        // skips the width path.
        if (item.is_normal() != 1) {
            binding.contentText.setText("此回复已被删除");
        } else if (contentWidth == 0) {
            // the width is measured once, after the first row is laid out
            binding.contentText.post(() -> {
                contentWidth = binding.contentText.getWidth();
                // By the time the posted code runs, the holder may have been rebound to another
                // item; the identity check keeps an old reply from being written into a new row,
                // and getItemOrNull gives null for a position of -1, so a removed row is skipped
                // too.
                if (getItemOrNull(holder.getAdapterPosition()) == item) binding.contentText.setContentWithWidth(item.getContent(), contentWidth);
            });
        } else {
            binding.contentText.setContentWithWidth(item.getContent(), contentWidth);
        }
        // 200L is the wait passed to QMUI's onClick, which drops repeat taps within that many
        // milliseconds. Only unread replies (is_read 0) send a request here; the footer does not
        // check is_normal.
        ViewKtKt.onClick(binding.footer, 200L, (View view) -> {
            if (item.is_read() == 0) {
                viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
            }
            return Unit.INSTANCE;
        });
        ViewKtKt.onClick(binding.container, 200L, (View view) -> {
            if (item.getShow()) {
                viewModel.notifyPosition(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                if (item.is_read() == 0) {
                    viewModel.markAsRead(item.getId(), holder.getAdapterPosition());
                }
                IntentNavigator.startActivityWithBundle(getContext(), DatumDetailsActivity.class, new BundleBuilder()
                        .addString("id", item.getDatum_id())
                        .addString("item_id", item.getUrl_id())
                        .getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
