/*
 * Shows a full-screen popup with the remittance account holder name, card number and bank name.
 * Tapping the card number copies it to the clipboard and shows a toast. The confirm button calls
 * the ConfirmCallback and then dismisses the popup. The close image dismisses the popup without
 * calling the callback.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.ClipData
import android.content.ClipboardManager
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
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object RemitPopup {
    /**
     * 显示汇款账号信息
     */
    fun showRemitPopup(
        context: Context,
        name: String?,
        card: String?,
        bankname: String?,
        view: View,
        callback: ConfirmCallback
    ) {
        val popup = QMUIPopups.fullScreenPopup(context)

        var builder = QMUISkinValueBuilder.acquire()
        val contentView = QMUIFrameLayout(context)

        //布局
        val tmpLayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mView = tmpLayoutInflater.inflate(R.layout.popu_remit, null)
        //找控件
        val ll = mView.findViewById<LinearLayout>(R.id.ll)
        val img_close = mView.findViewById<ImageView>(R.id.img_close)
        var tv_name = mView.findViewById<TextView>(R.id.tv_name)
        var tv_card = mView.findViewById<TextView>(R.id.tv_card)
        var tv_bank = mView.findViewById<TextView>(R.id.tv_bank)
        var but_sure = mView.findViewById<QMUIRoundButton>(R.id.but_sure)

        // The three values are set exactly as given, and a null argument leaves its TextView with
        // no text.
        tv_name.text=name
        tv_card.text=card
        tv_bank.text=bankname

        //关闭
        img_close.onClick { popup.dismiss() }
        tv_card.onClick {
            // The cast is nullable and setPrimaryClip is a safe call. If no clipboard service is
            // returned, nothing is copied, but the toast below still appears.
            var mClipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("Label", card)
            mClipboard?.setPrimaryClip(clipData)
            ToastUtils.showText(context, "账号已复制到粘贴板")
        }
        but_sure.onClick {
            // An empty string is sent because the confirm button has no value to return. It only
            // signals acknowledgment before dismiss().
            callback.onRestuse("")
            popup.dismiss()
        }

        builder.release()

        // 添加到contentView
        contentView.addView(mView, FrameLayout.LayoutParams(QMUIDisplayHelper.getScreenWidth(context), DisplayUtils.getRealScreenHeight()))
        // 设置contentView
        popup.addView(contentView)
        // 设置事件监听
        popup.onDismiss { onPopupDismiss() }
        // The built-in close button is turned off, so img_close and the confirm button are the
        // only ways this code closes the popup.
        popup.closeBtn(false)
        popup.animStyle(3)
        popup.show(view)
    }

    private fun onPopupDismiss() {

    }
}
