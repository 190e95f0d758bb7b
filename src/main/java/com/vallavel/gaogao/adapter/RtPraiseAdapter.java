/*
 * Binds the jobs the user liked, one RtCommtBean per row, into item_rt_praise, giving each binding
 * the bean, the view model and the bind-time position. The whole item view takes taps, even when
 * the holder has no binding. In manage mode a tap passes the tap-time position to the view model's
 * selectItem; otherwise it opens RecruitDetailsActivity with the bean's own id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.ItemRtPraiseBinding;
import com.vallavel.gaogao.viewmodel.PraiseVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 我赞过的职位: rows of item_rt_praise.
 */
public final class RtPraiseAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtPraiseBinding>> {
    private final PraiseVModel viewModel;

    public RtPraiseAdapter(PraiseVModel viewModel) {
        super(R.layout.item_rt_praise);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtPraiseBinding> holder, RtCommtBean item) {
        ItemRtPraiseBinding binding = holder.getDataBinding();
        // Only these field assignments depend on the binding; the tap handler is set regardless.
        if (binding != null) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            // Bind-time index for the layout's expressions.
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the job.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                // Position taken at tap time, so it reflects the row's current place.
                viewModel.selectItem(holder.getAdapterPosition());
            } else {
                // The bean's own id, not a recruit_id field, is sent as the job's "id".
                IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getId()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
