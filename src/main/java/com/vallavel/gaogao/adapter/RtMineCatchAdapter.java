/*
 * Binds the followed job categories, one RtCommtBean per row, into item_rt_catch, giving each
 * binding the bean, the view model and the bind-time position. The whole item view takes taps
 * whether or not a binding exists. In manage mode a tap gives the tap-time position to the view
 * model's updatePosition. Otherwise it opens RtCollActivity with the category id and the row's
 * title.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.recruit.RtCollActivity;
import com.vallavel.gaogao.model.RtCommtBean;
import com.vallavel.gaogao.databinding.ItemRtCatchBinding;
import com.vallavel.gaogao.viewmodel.RtMineCatchViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 关注的职位: rows of item_rt_catch.
 */
public final class RtMineCatchAdapter extends BAdapter<RtCommtBean, BaseDataBindingHolder<ItemRtCatchBinding>> {
    private final RtMineCatchViewModel viewModel;

    public RtMineCatchAdapter(RtMineCatchViewModel viewModel) {
        super(R.layout.item_rt_catch);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemRtCatchBinding> holder, RtCommtBean item) {
        ItemRtCatchBinding binding = holder.getDataBinding();
        // Without a binding the row's fields stay unset, but the tap handler below is still
        // attached.
        if (binding != null) {
            binding.setItem(item);
            binding.setViewModel(viewModel);
            // Bind-time index for the layout.
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the followed category's job list.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                // Position read when tapped.
                viewModel.updatePosition(holder.getAdapterPosition());
            } else {
                // RtCollActivity gets two extras: "id" holds cate_id and "title" holds the bean's
                // title, for example a row titled "Designer" passes that text on.
                IntentNavigator.startActivityWithBundle(getContext(), RtCollActivity.class,
                        new BundleBuilder().addString("id", item.getCate_id()).addString("title", item.getTitle()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
