/*
 * Shows a full-screen popup for choosing and confirming one refund reason from a list. Item clicks
 * go to onRefundItemClick, which marks a single row as chosen. It also writes that row's title and
 * id into two Ref.ObjectRef holders that the confirm button shares. The confirm button reads those
 * holders. With no reason chosen it shows a toast and the popup stays open. Otherwise it passes
 * the title and id to the ReasonSelectListener and dismisses the popup.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.RefundAdapter
import com.vallavel.gaogao.listener.ReasonSelectListener
import com.vallavel.gaogao.model.RefundCaseBean
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.util.DisplayUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import kotlin.jvm.internal.Ref

object RefundPopup {
    /**
     * 显示退款原因
     */
    fun showRefundPopup(
        context: Context,
        list: List<RefundCaseBean.ListBean>,
        view: View,
        callback: ReasonSelectListener
    ) {
        val popup = QMUIPopups.fullScreenPopup(context)

        var builder = QMUISkinValueBuilder.acquire()
        val contentView = QMUIFrameLayout(context)

        //布局
        val tmpLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = tmpLayoutInflater.inflate(R.layout.popu_refund, null)
        //找控件
        val ll = mView.findViewById<LinearLayout>(R.id.ll)
        val img_close = mView.findViewById<ImageView>(R.id.img_close)
        var recyclerView = mView.findViewById<RecyclerView>(R.id.recycler_view)
        var but_sure = mView.findViewById<QMUIRoundButton>(R.id.but_sure)
        // These holders let the item-click handler and the confirm-button lambda share mutable
        // selection state. Both start as null.
        val select_reason = Ref.ObjectRef<String?>()
        val select_reason_id = Ref.ObjectRef<String?>()
        //初始化适配器
        var mAdapter = RefundAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setList(list)
        //item点击
        mAdapter.setOnItemClickListener { adapter, view, position ->

            onRefundItemClick(select_reason, select_reason_id, adapter, view, position)
        }
        //关闭
        img_close.onClick { popup.dismiss() }
        but_sure.onClick {
            // A chosen row whose title is null or empty counts as no selection, so the toast
            // appears and the popup stays open.
            if (select_reason.element.isNullOrEmpty()) Toast.makeText(context, "请选择退款的原因", Toast.LENGTH_SHORT).show()
            else {
                callback.onSelected(select_reason.element, select_reason_id.element)
                popup.dismiss()
            }
        }

        builder.release()

        // 添加到contentView
        contentView.addView(mView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DisplayUtils.getRealScreenHeight()))
        // 设置contentView
        popup.addView(contentView)
        // 设置事件监听
        popup.onDismiss { onPopupDismiss() }
        popup.closeBtn(false)
        popup.animStyle(3)
        popup.show(view)
    }

    /**
     * item点击
     */
    private fun onRefundItemClick(
        select_reason: Ref.ObjectRef<String?>,
        select_reason_id: Ref.ObjectRef<String?>,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        // The cast assumes the adapter holds RefundCaseBean.ListBean items. The tapped row is
        // always refreshed, and any other row is refreshed only if its chose flag is cleared.
        // Example: with row 1 chosen and row 3 tapped, row 1 is cleared and notified, then row 3
        // is set and notified, and the other rows are untouched. If i matches no index, every
        // chose flag is cleared and the holders keep their earlier values.
        for ((index, item) in (adapter as BaseQuickAdapter<RefundCaseBean.ListBean, *>).data.withIndex()) //查询数据
        {
            if (index == i) {
                select_reason.element = item.title
                select_reason_id.element = item.id
                item.chose=true
                adapter.notifyItemChanged(i)
            } else {
                if (item.chose)
                {
                    item.chose=false
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun onPopupDismiss() {

    }
}
