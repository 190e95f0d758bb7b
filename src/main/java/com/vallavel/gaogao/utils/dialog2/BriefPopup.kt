/*
 * Shows the read-only text s in a full-screen popup that either the close icon or a tap on ll
 * dismisses. No callback is involved, so the popup only displays and closes. It builds its view
 * the same way as the other popups in this package, but it uses animation style 0.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.vallavel.gaogao.R
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.DisplayUtils

import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Description:简介弹窗
 */
object BriefPopup {

    fun show(context: Context, s: String?, parent: View) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val root = QMUIFrameLayout(context).apply {
            val mLayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val ev = mLayoutInflater.inflate(R.layout.popu_brief, null)
            val ll = ev.findViewById(R.id.ll) as LinearLayout
            val imgClose = ev.findViewById(R.id.img_close) as ImageView
            val tvContent = ev. findViewById(R.id.tv_content) as TextView
            // A null s is passed straight to TextView.text, and TextView shows null text as empty.
            tvContent.text = s
            imgClose.onClick {
                popup.dismiss()
            }
            // Tapping ll, not only the close icon, also calls popup.dismiss(). There is no callback, so
            // nothing is reported.
            ll.onClick {
                popup.dismiss()
            }
            builder.release()
            addView(
                ev,
                FrameLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context),
                    DisplayUtils.getRealScreenHeight()
                )
            )
        }
        popup.addView(root)
        popup.onDismiss {
            onDismiss()
        }
        popup.closeBtn(false)
        // The add popups in this package pass 3 to animStyle, while this one passes 0.
        popup.animStyle(0)
        popup.show(parent)
    }


    /**
     * Empty. Reached only via the listener passed to popup.onDismiss.
     */
    private fun onDismiss() {

    }
}
