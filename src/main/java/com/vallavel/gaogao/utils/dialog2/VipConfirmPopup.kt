/*
 * Shows a full-screen QMUI popup from the popu_vips layout with a message from the caller, a
 * submit button and a cancel text. showVipConfirm inflates the layout, puts tips into vip_content
 * and wires both actions to dismiss the popup. It then wraps the content in a QMUIFrameLayout
 * sized to the screen width, adds it to the popup and shows it anchored at view. Nothing is kept
 * on the object between calls.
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

object VipConfirmPopup {

    fun showVipConfirm(context: Context, tips:String, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val layout =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.popu_vips, null);

        val button: QMUIRoundButton = layout.findViewById(R.id.but_submit)
        val tvCancel: TextView = layout.findViewById(R.id.tv_cancel)
        val vipContent: TextView = layout.findViewById(R.id.vip_content)
        // tips is shown unchanged, with no label or formatting added.
        vipContent.text=tips
        // Submit always reports an empty string; cancel only calls dismiss() and leaves callback
        // untouched.
        button.onClick {
            callback?.onRestuse("")
            mNormalPopup.dismiss()
        }
        tvCancel.onClick {
            mNormalPopup.dismiss()
        }
        builder.release()
        val w: Int = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        // The width is locked to the screen width while the height follows the content, so a
        // longer tips string grows the popup vertically.
        frameLayout.addView(layout, FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        mNormalPopup.addView(frameLayout)
        mNormalPopup.onDismiss { dismissCallback() }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun dismissCallback() {

    }
}
