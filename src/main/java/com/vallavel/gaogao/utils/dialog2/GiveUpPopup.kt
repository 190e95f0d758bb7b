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
import com.qmuiteam.qmui.widget.popup.e_2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.kotlin.onClick
import lib.ui.kit.resource.ResourceLease
import lib.ui.kit.display.ScreenUtils2

object GiveUpPopup {
    /**
     * Confirm/cancel popup on popu_give_up. Only the title is set here, and both button labels
     * come from the layout.
     */
    fun show(context: Context, text: String, view: View, choiceData: ConfirmCallback) {
        val mNormalPopup = e_2.a(context)
        val builder = ResourceLease.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_give_up, null)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val but_cancel = layout.findViewById<QMUIRoundButton>(R.id.but_cancel)
        val but_sure = layout.findViewById<QMUIRoundButton>(R.id.but_sure)

        tvTitle.text = text
        but_cancel.onClick {
            mNormalPopup.c()
        }
        but_sure.onClick {
            // choiceData runs with an empty string before c(). Cancel skips the callback.
            choiceData.onRestuse("")
            mNormalPopup.c()
        }
        builder.release()
        val width = ScreenUtils2.getScreenWidth(context)
        // Full screen width with wrapped height, since the inflated root carries no layout params.
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        qmuiFrameLayout.addView(layout, bgLp)
        mNormalPopup.p(qmuiFrameLayout)
        mNormalPopup.h(::onDismiss)
        mNormalPopup.d(false)
        mNormalPopup.s(3)
        mNormalPopup.w(view)
    }

    // Nothing to do when the popup closes.
    private fun onDismiss() {
    }

}
