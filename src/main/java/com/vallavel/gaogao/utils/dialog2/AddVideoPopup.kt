/*
 * Shows a full-screen popup with two entries and reports the chosen one to a ConfirmCallback as
 * "1" or "2". The close icon dismisses it with no report. show builds the view tree inside an
 * apply block on a new QMUIFrameLayout and attaches the handlers. It then hands the root to the
 * popup and configures the popup before showing it on parent. Each call creates a separate popup.
 */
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
 * Description:上传视频弹窗
 */
object AddVideoPopup {

    fun show(context: Context,parent: View, callback: ConfirmCallback) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val root = QMUIFrameLayout(context).apply {
            val mLayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflating with a null root drops the layout's own root params, so the full-screen
            // LayoutParams passed to addView below decide the size.
            val ev = mLayoutInflater.inflate(R.layout.popu_add_video, null)
            val ll = ev.findViewById(R.id.ll) as LinearLayout
            val llVideoWu = ev.findViewById(R.id.ll_video_wu) as QMUILinearLayout
            val llVideoYou = ev.findViewById(R.id.ll_video_you) as QMUILinearLayout
            val imgClose = ev.findViewById(R.id.img_close) as ImageView
            llVideoWu.onClick {
                // "1" is sent for ll_video_wu, before popup.dismiss() is called.
                callback?.onRestuse("1")
                popup.dismiss()
            }
            llVideoYou.onClick {
                // "2" is sent for ll_video_you, before popup.dismiss() is called.
                callback?.onRestuse("2")
                popup.dismiss()
            }
            imgClose.onClick {
                popup.dismiss()
            }
            // The skin value builder is released after the click handlers are set, inside the apply block,
            // ahead of addView.
            builder.release()
            addView(
                ev,
                FrameLayout.LayoutParams(
                    QMUIDisplayHelper.getScreenWidth(context),
                    DisplayUtils.getRealScreenHeight()
                )
            )
        }
        // root, not ev, is added to the popup. ev sits inside root, sized to the screen width and
        // the real screen height.
        popup.addView(root)
        popup.onDismiss {
            onDismiss()
        }
        popup.closeBtn(false)
        popup.animStyle(3)
        // show comes last, so the dismiss listener, the hidden close button and the animation
        // style are applied before the popup appears.
        popup.show(parent)
    }


    /**
     * Empty. Invoked only by the listener given to popup.onDismiss.
     */
    private fun onDismiss() {

    }
}
