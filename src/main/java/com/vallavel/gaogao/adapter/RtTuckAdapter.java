/*
 * Binds the user's saved jobs, one RtCommtBean per row, into item_rt_tuck, giving each binding the
 * bean, the view model and the bind-time position. The whole item view takes taps, even when the
 * holder has no binding. In manage mode a tap passes the tap-time position to the view model's
 * markDeleted; otherwise it opens RecruitDetailsActivity with the bean's own id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.RtCommentItemBinding;
import com.vallavel.gaogao.viewmodel.RtTuckVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 我的收藏: rows of item_rt_tuck.
 */
public final class RtTuckAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<RtCommentItemBinding>> {
    private final RtTuckVModel viewModel;

    public RtTuckAdapter(RtTuckVModel viewModel) {
        super(R.layout.item_rt_tuck);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<RtCommentItemBinding> holder, RtCommtBean item) {
        RtCommentItemBinding binding = holder.getDataBinding();
        // Only the binding fields depend on this check; taps are wired either way.
        if (binding != null) {
            binding.setRtComment(item);
            binding.setViewModel(viewModel);
            // Bind-time index for the layout.
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the job.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                // Position read when tapped, matching the row's current index.
                viewModel.markDeleted(holder.getAdapterPosition());
            } else {
                // The bean's own id is sent as the job's "id".
                IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getId()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
