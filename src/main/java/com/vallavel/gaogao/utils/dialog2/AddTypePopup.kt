/*
 * Shows a full-screen popup whose single entry gets its icon and caption from an integer type, and
 * reports a tap on that entry to a ConfirmCallback. show inflates the layout, fills in the cover
 * views, makes the entry and the close icon dismiss the popup, then sizes the view to the screen
 * and shows it anchored on parent. No state is kept between calls, because each call builds a new
 * popup.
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
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.util.DisplayUtils

import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object AddTypePopup {

    fun show(
        context: Context,
        parent: View,
        type: Int,
        callback: ConfirmCallback
    ) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val root = QMUIFrameLayout(context).apply {
            val mLayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The view is inflated with a null parent, so its size comes only from the
            // LayoutParams passed to addView below.
            val ev = mLayoutInflater.inflate(R.layout.popu_add_sp, null)
            val ll = ev.findViewById(R.id.ll) as LinearLayout
            val llVideoWu = ev.findViewById(R.id.ll_video_wu) as QMUILinearLayout
            val imgClose = ev.findViewById(R.id.img_close) as ImageView
            val imgCover = ev.findViewById(R.id.img_cover) as ImageView
            val tvCover = ev.findViewById(R.id.tv_cover) as TextView
            // Each type from 2 to 6 replaces both the cover image and the caption. Any other
            // value, such as 1 or 7, leaves whatever the layout itself defines. The checks are
            // separate ifs, but at most one of them can match a given type.
            if (type == 2) {
                imgCover.setImageResource(R.drawable.gy_move_home)
                tvCover.text = "发布活动"
            }
            if (type == 3) {
                imgCover.setImageResource(R.drawable.gy_news_home)
                tvCover.text = "发布新闻"
            }
            if (type == 4) {
                imgCover.setImageResource(R.drawable.gy_need_home)
                tvCover.text = "发布需求/项目"
            }

            if (type == 5) {
                imgCover.setImageResource(R.drawable.gy_good_home)
                tvCover.text = "发布商品"
            }
            if (type == 6) {
                imgCover.setImageResource(R.drawable.gy_job_home)
                tvCover.text = "发布招聘"
            }

            // There is only one choice here, so the callback only ever receives "1". It runs
            // before popup.dismiss().
            llVideoWu.onClick {
                callback?.onRestuse("1")
                popup.dismiss()
            }

            // The close icon dismisses the popup without calling the callback, so the caller
            // receives nothing in that case.
            imgClose.onClick {
                popup.dismiss()
            }
            builder.release()
            // The view is sized to the full screen width and the real screen height from
            // DisplayUtils, not to its content.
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
        // The configuration calls come before show, so the dismiss listener, the hidden close
        // button and the animation style are in place when the popup appears.
        popup.show(parent)
    }


    /**
     * Empty. Called only from the listener passed to popup.onDismiss.
     */
    private fun onDismiss() {

    }
}
