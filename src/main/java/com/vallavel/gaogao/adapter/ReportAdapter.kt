/*
 * Binds each ReportBean to a data-bound row. When the report has children, a ReportChildAdapter is
 * attached to the row's nested RecyclerView. Tapping a child flips its chose flag, redraws only
 * that child row, and then notifies choiceCallback.
 */
package com.vallavel.gaogao.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.vallavel.gaogao.R
import com.vallavel.gaogao.databinding.ReportCaseItemBinding
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.ReportCaseBean.ChildrenBean
import com.vallavel.gaogao.model.ReportCaseBean.ReportBean
import com.torverio.base.base.BAdapter

class ReportAdapter : BAdapter<ReportBean, BaseDataBindingHolder<ReportCaseItemBinding>>(R.layout.item_report) {

    var choiceCallback: ConfirmCallback? = null

    override fun convert(holder: BaseDataBindingHolder<ReportCaseItemBinding>, item: ReportBean) {

        holder.dataBinding?.let {
            it.setReport(item)
        }
        val datas = item.children
        // Rows with a null or empty children list detach any earlier child adapter and return
        // here, before a new one is attached.
        if (datas == null || datas.isEmpty()) {
            holder.dataBinding?.recyclerView?.adapter = null
            return
        }

        // A fresh child adapter is built on every bind, so a recycled row never keeps the previous
        // report's children or click listener.
        val adapter = ReportChildAdapter()
        holder.dataBinding?.let {
            it.recyclerView.adapter = adapter
        }
        adapter.setList(datas)

        adapter.setOnItemClickListener { a, v, j ->
            onChildItemClick(a, v, j)
        }
    }

    private fun onChildItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val datas = adapter.getItem(position) as ChildrenBean
        // The selection lives in the ChildrenBean itself. Toggling it twice returns the item to
        // its earlier state.
        datas.chose = !datas.chose
        adapter.notifyItemChanged(position)

        // The callback argument carries no data; the only record of the change is the toggled
        // chose flag.
        choiceCallback?.onRestuse("")
    }
}
