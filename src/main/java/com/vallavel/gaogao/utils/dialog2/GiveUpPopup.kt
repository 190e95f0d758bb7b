/*
 * Shows a full-screen confirm-or-cancel popup built from popu_give_up, with only the title text
 * supplied by the caller. show wires the two buttons to a popup created for that call. It then
 * wraps the content in a screen-wide frame and anchors the popup to view.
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

object GiveUpPopup {
    fun show(context: Context, text: String, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_give_up, null)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val but_cancel = layout.findViewById<QMUIRoundButton>(R.id.but_cancel)
        val but_sure = layout.findViewById<QMUIRoundButton>(R.id.but_sure)

        // Both button labels stay as the layout defines them. Only tv_title changes.
        tvTitle.text = text
        but_cancel.onClick {
            mNormalPopup.dismiss()
        }
        but_sure.onClick {
            // callback runs with an empty string before dismiss(). Cancel skips the callback.
            callback.onRestuse("")
            mNormalPopup.dismiss()
        }
        builder.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // WRAP_CONTENT lets the popup height follow the inflated content, while the width is
        // pinned to the screen width read just above.
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        qmuiFrameLayout.addView(layout, bgLp)
        mNormalPopup.addView(qmuiFrameLayout)
        mNormalPopup.onDismiss(::onDismiss)
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        // show(view) runs after addView, so the filled-in content is already inside the popup when
        // it appears.
        mNormalPopup.show(view)
    }

    // Nothing to do when the popup closes.
    private fun onDismiss() {
    }

}
