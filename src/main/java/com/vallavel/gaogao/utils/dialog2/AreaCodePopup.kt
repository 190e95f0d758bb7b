/*
 * Shows a full-screen popup that lists phone area codes and reports the code the user taps.
 * showAreaCodePopup inflates the list layout and fills an AreaCodeAdapter with the given
 * PhonePrefix list. It sends item clicks to onAreaCodeItemClick, which passes the code to the
 * ConfirmCallback and dismisses the popup. Tapping the close image dismisses the popup without
 * calling the callback.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.AreaCodeAdapter
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.PhonePrefix
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIFullScreenPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object AreaCodePopup {
    /**
     * 显示手机号地区码选择
     */
    fun showAreaCodePopup(
        context: Context,
        list: List<PhonePrefix>,
        view: View,
        callback: ConfirmCallback
    ) {
        // The popup is created first because the item-click and close listeners below capture it
        // and call dismiss() on it.
        val popup = QMUIPopups.fullScreenPopup(context)

        var builder = QMUISkinValueBuilder.acquire()
        val contentView = QMUIFrameLayout(context)

        //布局
        val tmpLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated with a null parent, so its size comes from the layout params
        // given later to addView.
        val mView = tmpLayoutInflater.inflate(R.layout.item_pre_phone, null)
        //找控件
        val recyclerView = mView.findViewById<RecyclerView>(R.id.recycler_view)
        val img_close = mView.findViewById<ImageView>(R.id.img_close)
        //初始化适配器
        val mAdapter = AreaCodeAdapter()
        recyclerView.adapter = mAdapter
        // The list is shown as given. An empty list produces an empty popup, since nothing here
        // checks its size.
        mAdapter.setList(list)
        //item点击
        mAdapter.setOnItemClickListener { adapter, view, position ->

            onAreaCodeItemClick(adapter, view, position, callback, popup)
        }
        //关闭
        img_close.onClick { popup.dismiss() }

        builder.release()

        // 添加到contentView
        contentView.addView(mView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT))
        // 设置contentView
        popup.addView(contentView)
        // 设置事件监听
        popup.onDismiss { onPopupDismiss() }
        // The built-in close button is turned off, so img_close and an item tap are the only ways
        // this code dismisses the popup.
        popup.closeBtn(false)
        popup.animStyle(3)
        popup.show(view)
    }

    /**
     * 点击地区code
     */
    private fun onAreaCodeItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int,
        callback: ConfirmCallback,
        popup: QMUIFullScreenPopup
    ) {
        // The unchecked cast assumes every adapter item is a PhonePrefix. The caller gets only the
        // code, and the callback runs before dismiss() is called.
        val bean = adapter.getItem(i) as PhonePrefix
        callback.onRestuse(bean.code)
        popup.dismiss()
    }

    private fun onPopupDismiss() {

    }
}
