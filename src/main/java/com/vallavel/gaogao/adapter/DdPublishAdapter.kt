/*
 * Fills an item_dd_publish row from a DemandCommtBean and the DemandPublishViewModel. It builds a
 * new VideoTagAdapter for the tag layout on every bind, showing at most three of the item's
 * labels. It also wires two panels. One asks the view model for the contact dialog. The other
 * opens DemandDetailsActivity with the item's own id when is_normal is 1, and shows a toast
 * otherwise.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.adapter.tag.VideoTagAdapter;
import com.vallavel.gaogao.databinding.DemandCommentItemBinding;
import com.vallavel.gaogao.model.DemandCommtBean;
import com.vallavel.gaogao.viewmodel.DemandPublishViewModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.onClick

class DdPublishAdapter(vm: DemandPublishViewModel) :
    BAdapter<DemandCommtBean, BaseDataBindingHolder<DemandCommentItemBinding>>(R.layout.item_dd_publish) {
    val viewModel: DemandPublishViewModel = vm

    override fun convert(holder: BaseDataBindingHolder<DemandCommentItemBinding>, item: DemandCommtBean) {

        holder.dataBinding?.setViewModel(viewModel)
        holder.dataBinding?.setDemandComment(item)
        // A null or empty label list falls through to the else branch, which still sets an empty
        // adapter, so a recycled row never keeps tags from the item it showed before.
        if (item.label_name != null && !item.label_name.isEmpty()) {
            // Show at most the first three labels
            if (item.label_name!!.size > 3) {
                // For example, five labels give indices 0 to 2 here; subList returns a view over
                // the item's list rather than a new list.
                var list_tag = item.label_name!!.subList(0, 3)
                val videoAdapter:
                        VideoTagAdapter =
                    VideoTagAdapter(
                        context,
                        list_tag
                    )
                holder.dataBinding?.tagLayout?.adapter = videoAdapter
            } else {
                val videoAdapter:
                        VideoTagAdapter =
                    VideoTagAdapter(
                        context,
                        item.label_name
                    )
                holder.dataBinding?.tagLayout?.adapter = videoAdapter
            }
        } else {
            holder.dataBinding?.tagLayout?.adapter = VideoTagAdapter(context, ArrayList())
        }
        holder.dataBinding?.panelTwo?.onClick {
            viewModel.showContactDialog()
        }
        holder.dataBinding?.panelOne!!.onClick {
            if (item.is_normal == 1) {
                IntentNavigator.startActivityWithBundle(
                    context,
                    DemandDetailsActivity::class.java,
                    BundleBuilder().addString("id", item.id).getBundle()
                )
            } else {
                // The toast is shown for any is_normal value other than 1.
                toast("需求已下架！")
            }
        }
    }
}
