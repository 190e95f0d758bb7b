/*
 * Binds each DemandCommtBean into an item_dd_product row, passing the layout the bean, the
 * DdProductVModel as presenter and the row position. A tap on the container goes one of two ways.
 * If show is set, the current row index goes to updateIndex. Otherwise, if is_normal is 1,
 * DemandDetailsActivity opens. The id passed to that activity is the item's like_id, not its
 * demand_id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.DemandCommentBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DdProductVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.onClick

class DdProductAdapter(vm: DdProductVModel) :
    BAdapter<DemandCommtBean, BaseDataBindingHolder<DemandCommentBinding>>(R.layout.item_dd_product) {
    val viewModel: DdProductVModel = vm

    override fun convert(holder: BaseDataBindingHolder<DemandCommentBinding>, item: DemandCommtBean) {
        holder.dataBinding?.setModel(item)
        holder.dataBinding?.setPresenter(viewModel)
        holder.dataBinding?.setPosition(holder.adapterPosition)
        holder.dataBinding?.container?.onClick {
            if (item.show) {
                // The position is taken at tap time, so it matches the row's place in the list
                // even after inserts or removals.
                viewModel.updateIndex(holder.adapterPosition)
            } else if (item.is_normal == 1) {
                IntentNavigator.startActivityWithBundle(
                    context,
                    DemandDetailsActivity::class.java,
                    BundleBuilder().addString("id", item.like_id).getBundle()
                )
            }

        }
    }
}
