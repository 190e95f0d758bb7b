/*
 * Shows a full-screen popup with one line of tip text and a single button. Pressing the button
 * calls the ConfirmCallback with an empty string and then dismisses the popup.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object ScanTipsPopup {
    /**
     * 显示扫码提示
     */
    fun showScanTipsPopup(
        context: Context,
        text: String,
        view: View,
        callback: ConfirmCallback
    ) {
        val popup = QMUIPopups.fullScreenPopup(context)

        var builder = QMUISkinValueBuilder.acquire()
        val contentView = QMUIFrameLayout(context)

        //布局
        val tmpLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = tmpLayoutInflater.inflate(R.layout.popu_scan_tips, null)
        //找控件
        var tv_title = mView.findViewById<TextView>(R.id.tv_title)
        var but_sure = mView.findViewById<QMUIRoundButton>(R.id.but_sure)



        // The text is only displayed and never reaches the callback.
        tv_title.text=text
        //关闭
        but_sure.onClick {
            // The callback fires before dismiss(), so it runs while the popup is still showing.
            callback.onRestuse("")
            popup.dismiss()
        }

        builder.release()

        // 添加到contentView
        contentView.addView(mView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), ViewGroup.LayoutParams.WRAP_CONTENT))
        // 设置contentView
        popup.addView(contentView)
        // 设置事件监听
        popup.onDismiss { onPopupDismiss() }
        // With the built-in close button off and no close image wired, but_sure is the only
        // control this code provides for closing the popup.
        popup.closeBtn(false)
        popup.animStyle(3)
        popup.show(view)
    }

    private fun onPopupDismiss() {

    }
}
