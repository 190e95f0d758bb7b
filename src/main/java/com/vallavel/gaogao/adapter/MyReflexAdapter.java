/*
 * Binds each of the user's video replies: data binding gets the bean, MyReflexViewModel and
 * position, the time text comes from LikePraisePinAdapter.formatDuration, and the reply is
 * prefixed with the parent comment's name. The content width is measured once per adapter and
 * cached in contentWidth, and later rows reuse it. Taps on the actions view go to markDeleted in
 * show mode or open the video.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemMyReflexBinding;
import com.vallavel.gaogao.model.MyReplayBean;
import com.vallavel.gaogao.viewmodel.MyReflexViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 视频 我的回复: "回复@name：content" laid out in the measured width of its row (as VReplyAdapter);
 * a tap selects the row in manage mode, else opens the video replied on.
 */
public final class MyReflexAdapter extends BAdapter<MyReplayBean, BaseDataBindingHolder<ItemMyReflexBinding>> {
    private final MyReflexViewModel viewModel;
    /**
     * Stays 0 until the first posted measure completes; each row bound before then posts its own
     * measure, and they all write this same field.
     */
    private int contentWidth;

    public MyReflexAdapter(MyReflexViewModel vm) {
        super(R.layout.item_my_reflex);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMyReflexBinding> holder, MyReplayBean item) {
        ItemMyReflexBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.setReplay(item);
        binding.setPosition(holder.getAdapterPosition());
        binding.time.setText(LikePraisePinAdapter.formatDuration(item.getDuration()));
        // The parent comment supplies the name; for example, name A and content hi give "回复@A：hi".
        String content = "回复@" + item.getParent_comment().getName() + "：" + item.getContent();
        if (contentWidth == 0) {
            // The view's width is only known after layout, so the first bind defers both the read
            // and the layout of the text.
            binding.content.post(() -> {
                contentWidth = binding.content.getWidth();
                // The identity check skips the write if the holder was rebound to another reply,
                // or removed, before the post ran.
                if (getItemOrNull(holder.getAdapterPosition()) == item) binding.content.setContentWithWidth(content, contentWidth);
            });
        } else {
            binding.content.setContentWithWidth(content, contentWidth);
        }
        ViewKtKt.onClick(binding.actions, 200L, it -> {
            if (item.getShow()) {
                viewModel.markDeleted(holder.getAdapterPosition());
            } else if (item.is_normal() == 1) {
                IntentNavigator.startActivityWithBundle(getContext(), VideoDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getVideo_id()).addString("url_id", item.getUrl_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
