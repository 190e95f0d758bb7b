/*
 * Binds recommended jobs, one RtListBean per row, into item_rt_recom, with the bean and the view
 * model as presenter. There is no selection state and no position binding. Every tap on the item
 * view opens RecruitDetailsActivity with the bean's id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RecruitDetailsActivity;
import com.vallavel.gaogao.model.RtListBean;
import com.vallavel.gaogao.databinding.ItemRtRecomBinding;
import com.vallavel.gaogao.viewmodel.RtRecomViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 推荐职位: rows of item_rt_recom; a tap opens the job.
 */
public final class RtRecomAdapter extends BAdapter<RtListBean, BaseDataBindingHolder<ItemRtRecomBinding>> {
    private final RtRecomViewModel viewModel;

    public RtRecomAdapter(RtRecomViewModel viewModel) {
        super(R.layout.item_rt_recom);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtRecomBinding> holder, RtListBean item) {
        ItemRtRecomBinding binding = holder.getDataBinding();
        // When the holder has no binding, only these fields are skipped; the tap handler is still
        // attached.
        if (binding != null) {
            binding.setRtList(item);
            binding.setPresenter(viewModel);
        }
        // QMUI's onClick with 200 ms filters rapid repeat taps; returning Unit satisfies the
        // Kotlin function type.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            // The job is identified by the RtListBean's id under "id".
            IntentNavigator.startActivityWithBundle(getContext(), RecruitDetailsActivity.class,
                    new BundleBuilder().addString("id", item.getId()).getBundle());
            return Unit.INSTANCE;
        });
    }
}
