/*
 * Binds each event browsing-history row and sets one tap handler on the whole item view. The bean,
 * MoveLearnHistoryViewModel and bind-time position go to the layout binding; a tap either passes
 * the current position to setDeleteIndex or opens MoveDetailsActivity with the event's activity
 * id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.qmuiteam.qmui.kotlin.ViewKtKt;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.move.MoveDetailsActivity;
import com.vallavel.gaogao.model.MoveCommtBean;
import com.vallavel.gaogao.databinding.ItemMoveCommtBinding;
import com.vallavel.gaogao.viewmodel.MoveLearnHistoryViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import kotlin.Unit;

/**
 * 活动浏览历史: rows of item_move_lear.
 */
public final class MoveLearHistorAdapter extends BAdapter<MoveCommtBean, BaseDataBindingHolder<ItemMoveCommtBinding>> {
    /**
     * Shared by all rows; it is bound into each row as the presenter and receives the
     * setDeleteIndex calls.
     */
    private final MoveLearnHistoryViewModel viewModel;

    public MoveLearHistorAdapter(MoveLearnHistoryViewModel viewModel) {
        super(R.layout.item_move_lear);
        this.viewModel = viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemMoveCommtBinding> holder, MoveCommtBean item) {
        ItemMoveCommtBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setMoveCommt(item);
            binding.setPresenter(viewModel);
            binding.setPosition(holder.getAdapterPosition());
        }
        // In manage mode a tap selects the row; otherwise it opens the event.
        ViewKtKt.onClick(holder.itemView, 200L, it -> {
            if (item.getShow()) {
                viewModel.setDeleteIndex(holder.getAdapterPosition());
            } else {
                // Only activity_id is passed, as the "id" string extra.
                IntentNavigator.startActivityWithBundle(getContext(), MoveDetailsActivity.class,
                        new BundleBuilder().addString("id", item.getActivity_id()).getBundle());
            }
            return Unit.INSTANCE;
        });
    }
}
