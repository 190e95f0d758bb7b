/*
 * Shows a full-screen QMUI popup from the popu_vips_2 layout with a message, a submit button and a
 * close icon. The flow matches VipConfirmPopup: inflate, fill vip_content, wire both actions to
 * dismiss, size the content to the screen width with wrapped height, then show it with view as the
 * anchor. Nothing persists between calls.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object VipTipsPopup {

    /**
     * Here view comes before tips, the reverse of showVipConfirm, and both are typed differently,
     * so the compiler catches a swapped call.
     */
    fun showVipTips(context: Context, view: View, tips:String, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val layout =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.popu_vips_2, null);

        val button: QMUIRoundButton = layout.findViewById(R.id.but_submit)
        val imgClose: ImageView = layout.findViewById(R.id.img_close)
        val vipContent: TextView = layout.findViewById(R.id.vip_content)
        vipContent.text=tips
        // Only the submit button reaches callback, always with an empty string. The close icon
        // does not notify the caller.
        button.onClick {
            callback?.onRestuse("")
            mNormalPopup.dismiss()
        }
        imgClose.onClick {
            mNormalPopup.dismiss()
        }
        builder.release()
        val w: Int = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        // The screen width comes from QMUIDisplayHelper and the height wraps the content, so the
        // popup's height depends on the length of tips.
        frameLayout.addView(layout, FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        mNormalPopup.addView(frameLayout)
        mNormalPopup.onDismiss { dismissCallback() }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        // Every setter runs before show(view), so the popup appears already filled and wired.
        mNormalPopup.show(view)
    }

    private fun dismissCallback() {

    }
}
