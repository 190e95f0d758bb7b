/*
 * Binds the user's jobs that received resumes, one RtCommtBean per row, into item_rt_vote. Each
 * binding gets the bean and the view model, and its button shows the unread count. Every tap on
 * the item view opens RtJobActivity for that job's id. There is no manage mode and no position
 * binding.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RtJobActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.ItemRtVoteBinding;
import com.vallavel.gaogao.viewmodel.RtVoteMeVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 给我投的: my jobs that resumes were sent to (item_rt_vote); a tap opens the resumes sent to that job.
 */
public final class RtVoteMeAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtVoteBinding>> {
    private final RtVoteMeVModel viewModel;

    public RtVoteMeAdapter(RtVoteMeVModel viewModel) {
        super(R.layout.item_rt_vote);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtVoteBinding> holder, RtCommtBean item) {
        ItemRtVoteBinding binding = holder.getDataBinding();
        // A missing binding also skips the count text, but the tap handler below is still set.
        if (binding != null) {
            binding.setComment(item);
            binding.setViewModel(viewModel);
            // String.valueOf turns the count into text, so setText is not given an int, which it
            // would treat as a string resource id.
            binding.button.setText(String.valueOf(item.getUnread_num()));
        }
        // QMUI's onClick with 200 ms drops rapid repeat taps; the lambda returns Unit for the
        // Kotlin function type.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            // RtJobActivity receives the job's id under "id".
            IntentNavigator.startActivityWithBundle(getContext(), RtJobActivity.class,
                    new BundleBuilder().addString("id", item.getId()).getBundle());
            return Unit.INSTANCE;
        });
    }
}
