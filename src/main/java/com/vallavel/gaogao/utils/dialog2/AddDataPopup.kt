package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.DisplayUtils

import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Full-screen chooser that reports one of two codes through ConfirmCallback.onRestuse.
 */
object AddDataPopup {

    /**
     * parent reaches popup.show only after the content, dismiss listener and settings have been
     * applied.
     */
    fun show(context: Context,parent: View, callback: ConfirmCallback) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val root = QMUIFrameLayout(context).apply {
            val mLayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val ev = mLayoutInflater.inflate(R.layout.popu_add_data, null)
            val ll = ev.findViewById(R.id.ll) as LinearLayout
            val llVideoWu = ev.findViewById(R.id.ll_video_wu) as QMUILinearLayout
            val llVideoYou = ev.findViewById(R.id.ll_video_you) as QMUILinearLayout
            val imgClose = ev.findViewById(R.id.img_close) as ImageView
            llVideoWu.onClick {
                // Tapping ll_video_wu reports "1". The callback runs before popup.dismiss().
                callback?.onRestuse("1")
                popup.dismiss()
            }
            llVideoYou.onClick {
                // Tapping ll_video_you reports "2".
                callback?.onRestuse("2")
                popup.dismiss()
            }
            // The close icon calls popup.dismiss() without reporting any code.
            imgClose.onClick {
                popup.dismiss()
            }
            // The skin value builder is released after the handlers are attached and before the inflated view
            // is added.
            builder.release()
            // Sized to the screen width and the real screen height, so the content covers the
            // whole display.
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
        popup.animStyle(3)
        popup.show(parent)
    }


    /**
     * Empty. Only reached through the listener given to popup.onDismiss.
     */
    private fun onDismiss() {

    }
}
