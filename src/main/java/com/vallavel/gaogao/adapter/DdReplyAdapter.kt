/*
 * Binds DemandReplayBean rows into item_dd_reply, showing a reply built from a fixed prefix, the
 * replier's self_name and the content. A deleted reply shows a fixed placeholder instead. The text
 * width is measured once after layout and cached in textWidth for all rows, as in the reflex
 * adapter. Taps on the inner container and on the outer container can both ask the view model to
 * mark an unread reply as read. The outer container also reports the row index when show is set,
 * or opens DemandDetailsActivity for demand_id when is_normal is 1.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.DemandReplayBinding;
import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.viewmodel.DdReplyVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.onClick

class DdReplyAdapter(vm: DdReplyVModel) :
    BAdapter<DemandReplayBean, BaseDataBindingHolder<DemandReplayBinding>>(R.layout.item_dd_reply) {
    val viewModel: DdReplyVModel = vm
    var textWidth: Int = 0

    override fun convert(holder: BaseDataBindingHolder<DemandReplayBinding>, item: DemandReplayBean) {
        holder.dataBinding?.setViewModel(viewModel)
        holder.dataBinding?.setReplay(item)
        holder.dataBinding?.setPosition(holder.adapterPosition)
        var content = "回复@" + item.self_name + "：" + item.content
        // Only a normal reply is sized to the measured width; any other is_normal value just gets
        // the placeholder text.
        if (item.is_normal == 1) {
            if (textWidth == 0) {
                // Width is only known after layout; measure once and cache it
                holder.dataBinding?.expandableText?.post {
                    textWidth = holder.dataBinding?.expandableText?.width!!
                    // The identity check skips rows whose holder now shows another item, including
                    // one rebound to a deleted reply that already got its placeholder.
                    if (getItemOrNull(holder.adapterPosition) === item) holder.dataBinding?.expandableText?.setContentWithWidth(content, textWidth!!)
                }
            } else {
                holder.dataBinding?.expandableText?.setContentWithWidth(content, textWidth!!)
            }
        } else {
            holder.dataBinding?.expandableText?.text = "此回复已被删除"
        }
        holder.dataBinding?.innerContainer?.onClick {
            if (item.is_read == 0) {
                // Passes the current position with the id so the view model can update that row;
                // nothing is sent when is_read is already nonzero.
                viewModel.markRead(item.id, holder.adapterPosition)
            }
        }
        holder.dataBinding?.container?.onClick {
            if (item.show) {
                viewModel.updateIndex(holder.adapterPosition)
            } else if (item.is_normal == 1) {
                // Marks the reply read before navigating, so opening details from an unread reply
                // also records it as read.
                if (item.is_read == 0) {
                    viewModel.markRead(item.id, holder.adapterPosition)
                }
                IntentNavigator.startActivityWithBundle(
                    context,
                    DemandDetailsActivity::class.java,
                    BundleBuilder().addString("id", item.demand_id).getBundle()
                )
            }
        }
    }
}
