/*
 * Shows a popup without an arrow, anchored to the given view and growing from the centre, holding
 * the popup_login layout at full screen width. Cancel only dismisses it. Confirm posts the
 * "NEED_AGAIN_LOGIN" tag on RxBus and dismisses, so the actual re-login is done by whoever
 * subscribes to that tag. Each call builds a new popup and views.
 */
package com.torverio.base.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.vallavel.gaogao.R

object LoginPopup {
    fun show(context: Context, view: View) {

        val mNormalPopup: QMUIPopup = QMUIPopups.popup(context)
        val builder = QMUISkinValueBuilder.acquire()

        val container = QMUIFrameLayout(context)
        val inflate = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout: View = inflate!!.inflate(R.layout.popup_login, null)
        var butCancel:TextView = layout.findViewById(R.id.but_cancel)!!
        var butSure:TextView = layout.findViewById(R.id.but_sure)!!

        butCancel.onClick {
            //取消登录
            mNormalPopup.dismiss()
        }
        butSure.onClick {
            // Posts an empty string as the event under this tag.
            RxBus.get().post("NEED_AGAIN_LOGIN", "")
            mNormalPopup.dismiss()
        }


        builder.release()

        // Width is the screen width in pixels; -2 is WRAP_CONTENT for the height.
        val newContentLayoutParams = FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), -2)
        container.addView(layout, newContentLayoutParams)

        mNormalPopup.view(container)

        // The listener calls onDismiss, which does nothing, so closing the popup has no further
        // effect.
        mNormalPopup.onDismiss(PopupWindow.OnDismissListener {
            onDismiss()
        })
        mNormalPopup.arrow(false)
        mNormalPopup.animStyle(QMUINormalPopup.ANIM_GROW_FROM_CENTER)
        mNormalPopup.show(view)

    }

    private fun onDismiss() {

    }

}
