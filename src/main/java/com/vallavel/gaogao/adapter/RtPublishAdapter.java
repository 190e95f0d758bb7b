/*
 * Binds the user's published jobs, one RtCommtBean per row, into item_rt_publish, with the bean
 * and the view model as presenter. No position is bound and there is no manage mode: every tap on
 * the item view opens RecruitDetailsActivity for the bean's id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.ItemRtPublishBinding;
import com.vallavel.gaogao.viewmodel.RtPublishViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 我的发布: rows of item_rt_publish; a tap opens the job.
 */
public final class RtPublishAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtPublishBinding>> {
    private final RtPublishViewModel viewModel;

    public RtPublishAdapter(RtPublishViewModel viewModel) {
        super(R.layout.item_rt_publish);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtPublishBinding> holder, RtCommtBean item) {
        ItemRtPublishBinding binding = holder.getDataBinding();
        // A missing binding leaves the row unfilled, but it still responds to taps.
        if (binding != null) {
            binding.setRtComment(item);
            binding.setPresenter(viewModel);
        }
        // 200 ms is the interval QMUI's onClick uses to drop rapid repeat taps; the lambda returns
        // Unit as a Kotlin function type must.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            // The bean's own id goes under "id", the key the detail screen reads.
            IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                    new BundleBuilder().addString("id", item.getId()).getBundle());
            return Unit.INSTANCE;
        });
    }
}
