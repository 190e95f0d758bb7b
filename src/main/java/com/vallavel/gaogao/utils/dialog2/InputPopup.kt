/*
 * Shows a full-screen popup with a title and a text field, and returns the trimmed entry through
 * callback on confirm. show pre-fills the field with content, wires cancel to dismiss and wires
 * confirm to a check on the entry. It then puts the content in a screen-wide frame and anchors the
 * popup to view. The field is read only when confirm is tapped, so the check sees whatever was
 * typed while the popup was open.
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
import com.torverio.base.util.ToastUtils
import com.torverio.base.widget.DelEditText
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object InputPopup {
    fun show(context: Context, tips: String,content:String?, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val layout = inflater.inflate(R.layout.popu_entry, null)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val etName = layout.findViewById<DelEditText>(R.id.et_name)
        val but_cancel = layout.findViewById<QMUIRoundButton>(R.id.but_cancel)
        val but_sure = layout.findViewById<QMUIRoundButton>(R.id.but_sure)

        tvTitle.text = tips
        // Pre-fills the entry so editing starts from the caller's current value.
        etName.setText(content)
        but_cancel.onClick {
            mNormalPopup.dismiss()
        }
        but_sure.onClick {
            // trim removes leading and trailing whitespace. For example, "  abc " becomes "abc",
            // and that trimmed value is what callback receives.
            val searchTips = etName.text.toString().trim()
            // Blank or whitespace-only input shows a toast and skips both the callback and dismiss().
            // callback never receives an empty string.
            if (searchTips.isEmpty()) {
                ToastUtils.showText(context,"请输入内容！")
            }else{
                callback.onRestuse(searchTips)
                // Dismiss follows the callback, so callback runs while the popup and its field are
                // still showing.
                mNormalPopup.dismiss()
            }
        }
        builder.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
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
