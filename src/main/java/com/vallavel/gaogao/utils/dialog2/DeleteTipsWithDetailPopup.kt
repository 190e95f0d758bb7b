/*
 * Shows the same popu_delete_tips confirmation layout as a full-screen popup, but with its extra
 * tips line turned on. show fills in the title and confirm label from the caller and connects
 * cancel and confirm to one popup instance. It sizes the content to the screen width and anchors
 * the popup to view. Nothing persists between calls.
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
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object DeleteTipsWithDetailPopup {
    fun show(context: Context, text: String, rightButTips: String, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_delete_tips, null)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val tv_tips = layout.findViewById<TextView>(R.id.tv_tips)
        val but_cancel = layout.findViewById<QMUIRoundButton>(R.id.but_cancel)
        val but_sure = layout.findViewById<QMUIRoundButton>(R.id.but_sure)
        // tv_tips is made visible but never given text here, so it shows whatever text the layout
        // defines.
        tv_tips.visibility=View.VISIBLE
        tvTitle.text = text
        but_sure.text=rightButTips
        but_cancel.onClick {
            mNormalPopup.dismiss()
        }
        but_sure.onClick {
            // The confirm path calls callback with an empty string before dismiss(). Cancel only calls
            // dismiss().
            callback.onRestuse("")
            mNormalPopup.dismiss()
        }
        builder.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // Width is pinned to the screen width read just above, and height follows the inflated
        // content.
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        qmuiFrameLayout.addView(layout, bgLp)
        mNormalPopup.addView(qmuiFrameLayout)
        mNormalPopup.onDismiss(::onDismiss)
        // With no built-in close button, the two round buttons are the only exits this code adds.
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    // Nothing to do when the popup closes.
    private fun onDismiss() {
    }

}
