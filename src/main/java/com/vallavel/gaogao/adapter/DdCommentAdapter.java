/*
 * Binds rows of a demand comment list to their layout. Each row's binding gets the item, the view
 * model as presenter and its adapter position, and the row layout gets a click handler. A tap
 * either reports the row position to the view model when the item's show flag is set, or opens the
 * demand details screen for items whose is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.DemandCommtBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdCommentVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 需求 评论
 */
public final class DdCommentAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<DemandCommtBinding>> {

    private DdCommentVModel viewModel;
    public DdCommentAdapter(DdCommentVModel vm) {
        super(R.layout.item_dd_comment);
        viewModel = vm;
    }

    public final DdCommentVModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void convert(BaseDataBindingHolder<DemandCommtBinding> holder, DemandCommtBean item) {
        DemandCommtBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDemandCommt(item);
        }
        if (binding != null) {
            binding.setPresenter(viewModel);
        }
        if (binding != null) {
            binding.setPosition(holder.getAdapterPosition());
        }
        if (binding != null) {
            LinearLayout layout = binding.layout;
            if (layout != null) {
                // The 200 value is passed to the QMUI click extension as the interval between
                // accepted clicks. The position is read when the click happens, so it reflects
                // rows moved since binding.
                ViewKtKt.onClick(layout, 200L, (it) -> {
                    if (item.getShow()) {
                        viewModel.updateRemovedIndex(holder.getAdapterPosition());
                    }
                    else {
                        // Items with any other is_normal value do nothing on tap; the details
                        // screen receives the demand id under the key id.
                        if (item.is_normal() == 1) {
                            IntentNavigator.startActivityWithBundle(getContext(), DemandDetailsActivity.class,
                                    new BundleBuilder()
                                            .addString("id", item.getDemand_id())
                                            .getBundle());
                        }
                    }
                    return Unit.INSTANCE;
                });
            }
        }
    }

}
