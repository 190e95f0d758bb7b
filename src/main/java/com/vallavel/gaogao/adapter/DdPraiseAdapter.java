/*
 * Binds rows of a list of likes on demands. Data binding receives the item, the view model as
 * handler and the row position, and the root layout gets a click handler. When the item's show
 * flag is set, a tap only passes the current position to updateIndex. Otherwise, items with
 * is_normal 1 open the demand details screen with the demand id under the key id.
 */
package com.vallavel.gaogao.adapter;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.ItemDdPraiseBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPraiseVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.ViewKtKt;
import kotlin.Unit;

/**
 * 需求 被点赞
 */
public final class DdPraiseAdapter extends BAdapter<DemandCommtBean, BaseDataBindingHolder<ItemDdPraiseBinding>> {

    private DemandPraiseVModel viewModel;
    public DdPraiseAdapter(DemandPraiseVModel vm) {
        super(R.layout.item_dd_praise);
        viewModel = vm;
    }


    public final DemandPraiseVModel getViewModel() {
        return viewModel;
    }


    @Override
    protected void convert(BaseDataBindingHolder<ItemDdPraiseBinding> holder, DemandCommtBean item) {

        ItemDdPraiseBinding binding = holder.getDataBinding();
        if (binding != null) {
            binding.setDemand(item);
        }
        if (binding != null) {
            binding.setHandler(viewModel);
        }
        if (binding != null) {
            // This is the position at bind time; the click handler reads the position again when
            // tapped, so it stays current if rows move.
            binding.setPosition(holder.getAdapterPosition());
        }
        if (binding != null) {
            LinearLayout rootView = binding.rootLayout;
            if (rootView != null) {
                ViewKtKt.onClick(rootView, 200L, (it) -> {
                    if (item.getShow()) {
                        viewModel.updateIndex(holder.getAdapterPosition());
                    } else {
                        // Any other is_normal value leaves the tap with no effect.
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
