/*
 * Binds DemandReplayBean rows into item_dd_reflex, building each row's text from a fixed prefix,
 * the parent comment's name and the reply content. That text is drawn with setContentWithWidth,
 * which needs the content view's pixel width. The first bound row measures that width after
 * layout, and every later row reuses the stored value. A container tap sends the position to
 * setCurrentIndex when show is set. Otherwise, when is_normal is 1, it opens DemandDetailsActivity
 * for demand_id.
 */
package com.vallavel.gaogao.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.vallavel.gaogao.R;
import com.vallavel.gaogao.activity.demand.DemandDetailsActivity;
import com.vallavel.gaogao.databinding.DemandReplayItemBinding;
import com.vallavel.gaogao.model.DemandReplayBean;
import com.vallavel.gaogao.viewmodel.DdReflexVModel;
import com.torverio.base.base.BAdapter;
import com.torverio.base.util.BundleBuilder;
import com.torverio.base.util.IntentNavigator;

import com.qmuiteam.qmui.kotlin.onClick

class DdReflexAdapter(vm: DdReflexVModel) :
    BAdapter<DemandReplayBean, BaseDataBindingHolder<DemandReplayItemBinding>>(R.layout.item_dd_reflex) {
    val viewModel: DdReflexVModel = vm
    /**
     * Shared by all rows, so it assumes every row's content view has the same width; 0 means not
     * measured yet. If the measured width comes back 0, the next bind measures again.
     */
    var textWidth: Int = 0

    override fun convert(holder: BaseDataBindingHolder<DemandReplayItemBinding>, item: DemandReplayBean) {

        holder.dataBinding?.setViewModel(viewModel)
        holder.dataBinding?.setReplay(item)
        holder.dataBinding?.setPosition(holder.adapterPosition)
        val content = "回复@" + item.parent_comment.name + "：" + item.content
        if (textWidth == 0) {
            // Width is only known after layout; measure once and cache it
            holder.dataBinding?.content?.post {
                textWidth = holder.dataBinding?.content?.width!!
                // The holder may have been rebound to another item before this posted block runs,
                // so the text is set only if the item at the holder's position is still this exact
                // object.
                if (getItemOrNull(holder.adapterPosition) === item) holder.dataBinding?.content?.setContentWithWidth(content, textWidth!!)
            }
        } else {
            holder.dataBinding?.content?.setContentWithWidth(content, textWidth!!)
        }
        holder.dataBinding?.container?.onClick {
            if (item.show) {
                viewModel.setCurrentIndex(holder.adapterPosition)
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
