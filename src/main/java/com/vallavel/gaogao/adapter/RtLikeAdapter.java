/*
 * Binds the jobs other users liked, one RtCommtBean per row, into item_rt_like, giving each
 * binding the bean, the view model and the bind-time position. The whole item view takes taps,
 * even when the holder has no binding. In manage mode a tap sends the tap-time position to the
 * view model's markDeleted; otherwise it opens RecruitDetailsActivity with the bean's recruit id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.ItemRtLikeBinding;
import com.vallavel.gaogao.viewmodel.RtLikeVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 赞了我的职位: rows of item_rt_like.
 */
public final class RtLikeAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtLikeBinding>> {
    private final RtLikeVModel viewModel;

    public RtLikeAdapter(RtLikeVModel viewModel) {
        super(R.layout.item_rt_like);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtLikeBinding> holder, RtCommtBean item) {
        ItemRtLikeBinding binding = holder.getDataBinding();
        // A missing binding only skips these fields; the tap handler is still wired below.
        if (binding != null) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            // Bind-time index used inside the layout.
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the job.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                // Tap-time position, so the view model gets the row's current index.
                viewModel.markDeleted(holder.getAdapterPosition());
            } else {
                // The job is identified by recruit_id, passed under "id".
                IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getRecruit_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
