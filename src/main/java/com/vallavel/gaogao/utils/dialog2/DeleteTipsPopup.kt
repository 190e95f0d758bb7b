/*
 * Shows a full-screen, two-button confirmation popup whose title and confirm label come from the
 * caller. show inflates popu_delete_tips, sets the texts and hooks cancel and confirm to the same
 * popup. It then places the content in a frame as wide as the screen and anchors the popup to
 * view. Each call makes a new popup, and nothing is shared across calls.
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

object DeleteTipsPopup {
    fun show(context: Context, text: String, rightButTips: String, view: View, choiceData: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_delete_tips, null)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val but_cancel = layout.findViewById<QMUIRoundButton>(R.id.but_cancel)
        val but_sure = layout.findViewById<QMUIRoundButton>(R.id.but_sure)

        tvTitle.text = text
        // Only the confirm label is set here. The cancel label is whatever the layout holds.
        but_sure.text=rightButTips
        but_cancel.onClick {
            mNormalPopup.dismiss()
        }
        but_sure.onClick {
            // Only the confirm button reaches choiceData, always with an empty string and before
            // dismiss(). Cancel never calls it.
            choiceData.onRestuse("")
            mNormalPopup.dismiss()
        }
        builder.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The inflated view had no parent at inflate time, so bgLp here is what gives it screen
        // width and wrapped height.
        qmuiFrameLayout.addView(layout, bgLp)
        mNormalPopup.addView(qmuiFrameLayout)
        mNormalPopup.onDismiss(::onDismiss)
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    // Nothing to do when the popup closes.
    private fun onDismiss() {
    }

}
