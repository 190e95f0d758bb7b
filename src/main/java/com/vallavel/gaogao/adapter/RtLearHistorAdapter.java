/*
 * Binds the job browse history, one RtCommtBean per row, into item_rt_lear, giving each binding
 * the bean, the view model as presenter and the bind-time position. The tap handler is attached to
 * the whole item view, and it is attached even when the holder has no binding. In manage mode a
 * tap passes the tap-time position to the view model's onDeleted; otherwise it opens
 * RecruitDetailsActivity for the bean's recruit id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.RtCommtTagBinding;
import com.vallavel.gaogao.vmodel.RtLearHistorVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 浏览历史: rows of item_rt_lear.
 */
public final class RtLearHistorAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<RtCommtTagBinding>> {
    private final RtLearHistorVModel viewModel;

    public RtLearHistorAdapter(RtLearHistorVModel viewModel) {
        super(R.layout.item_rt_lear);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RtCommtTagBinding> holder, RtCommtBean item) {
        RtCommtTagBinding binding = holder.getDataBinding();
        // Only the binding fields depend on this check; the tap handler below is set in either
        // case.
        if (binding != null) {
            binding.setRtCommt(item);
            binding.setPresenter(viewModel);
            // Bind-time index for the layout's expressions.
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the job.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                // Position read when tapped, not the one captured at bind.
                viewModel.onDeleted(holder.getAdapterPosition());
            } else {
                // Sends recruit_id, not the history row's own id, as the job's "id".
                IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getRecruit_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
