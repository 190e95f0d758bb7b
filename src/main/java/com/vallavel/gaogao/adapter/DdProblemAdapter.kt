/*
 * Binds each DemandCommtBean into an item_dd_problem row through data binding, passing the layout
 * the comment, the DdProblemViewModel as presenter and the row position. A tap on the row
 * container does one of two things. If the item's show flag is set, it hands the row index to the
 * view model. Otherwise, if is_normal is 1, it opens DemandDetailsActivity for the item's
 * demand_id. Any other tap does nothing.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.ItemDdProblemBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdProblemViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.onClick

class DdProblemAdapter(vm: DdProblemViewModel) :
    BAdapter<DemandCommtBean, BaseDataBindingHolder<ItemDdProblemBinding>>(R.layout.item_dd_problem) {
    val viewModel: DdProblemViewModel = vm

    override fun convert(holder: BaseDataBindingHolder<ItemDdProblemBinding>, item: DemandCommtBean) {
        holder.dataBinding?.setComment(item)
        holder.dataBinding?.setPresenter(viewModel)
        holder.dataBinding?.setPosition(holder.adapterPosition)
        holder.dataBinding?.container?.onClick {
            if (item.show) {
                // adapterPosition is read when the tap happens, not at bind time, so the index
                // sent is the row's current position even if rows moved after binding.
                viewModel.postIndex(holder.adapterPosition)
            } else if (item.is_normal == 1) {
                IntentNavigator.startActivityWithBundle(
                    context,
                    DemandDetailsActivity::class.java,
                    BundleBuilder().addString("id", item.demand_id).getBundle()
                )
            }
        }
    }
}
