/*
 * Binds each video learning-history row: bean, LearnHistoryViewModel and position go to data
 * binding, a day heading is cut from the time and shown where showTime is set, and an arrow image
 * marks VIP videos. A tap on layoutRoot either passes the current position to markDeleted in show
 * mode or opens VideoDetailsActivity for a video whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.VideoDetailsActivity;
import com.vallavel.gaogao.databinding.ItemVLearBinding;
import com.vallavel.gaogao.model.MyCommentBean;
import com.vallavel.gaogao.viewmodel.LearnHistoryViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * 视频 学习记录
 */
public final class MyLearHistorAdapter extends BAdapter<MyCommentBean, BaseDataBindingHolder<ItemVLearBinding>> {
    private final LearnHistoryViewModel viewModel;

    public MyLearHistorAdapter(LearnHistoryViewModel vm) {
        super(R.layout.item_v_lear);
        viewModel = vm;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemVLearBinding> holder, MyCommentBean item) {
        ItemVLearBinding binding = holder.getDataBinding();
        if (binding == null) {
            return;
        }
        binding.setViewModel(viewModel);
        binding.setComment(item);
        binding.setPosition(holder.getAdapterPosition());
        // The day heads the first row of each day: only the part before the first space is shown.
        binding.titleText.setText(StringsKt.split(item.getTime(), new String[]{" "}, false, 0).get(0));
        binding.titleText.setVisibility(item.getShowTime() ? View.VISIBLE : View.GONE);
        // Only is_vip 1 shows arrowImage; any other value hides it.
        binding.arrowImage.setVisibility(item.is_vip() == 1 ? View.VISIBLE : View.GONE);
        LinearLayout layoutRoot = binding.layoutRoot;
        // In show mode a tap selects the row; otherwise a listed video opens where it was left.
        ViewKtKt.onClick(layoutRoot, 200L, it -> {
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
