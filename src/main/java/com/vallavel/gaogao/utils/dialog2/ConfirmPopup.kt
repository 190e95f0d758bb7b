/*
 * Shows full-screen QMUI popups built on the item_tips layout: showConfirm displays one message,
 * and showAccountInfo fills the same layout's three text rows with a phone number and two password
 * values. Each call inflates a fresh layout, wraps it in a QMUIFrameLayout as wide as the screen
 * and as tall as its content, adds that to the popup and then shows it with view as the anchor.
 * Both buttons dismiss the popup, and only the sure button reports back, through onRestuse with an
 * empty string. Nothing is stored on the object, so every call builds its own independent popup.
 */
package com.vallavel.gaogao.utils.dialog2

import android.annotation.SuppressLint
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
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object ConfirmPopup {

    fun showConfirm(context: Context, text: String, view: View, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val layout =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_tips, null);

        val tv_content: TextView = layout.findViewById(R.id.tv_content)
        val tv_cancel: TextView = layout.findViewById(R.id.tv_cancel)
        val tv_sure: TextView = layout.findViewById(R.id.tv_sure)
        val tvPassword: TextView = layout.findViewById(R.id.tv_password)
        val tvPayPassword: TextView = layout.findViewById(R.id.tv_pay_password)
        // item_tips also carries the two password rows that showAccountInfo uses; hiding them here
        // leaves only the message and the two buttons visible.
        tvPassword.visibility=View.GONE
        tvPayPassword.visibility=View.GONE
        // text is shown exactly as passed, with no label added, unlike the rows in
        // showAccountInfo.
        tv_content.setText(text)
        // Cancel never reaches callback, so the caller hears only about a confirm.
        tv_cancel.onClick {
            mNormalPopup.dismiss()
        }
        tv_sure.onClick {
            callback?.onRestuse("")
            mNormalPopup.dismiss()
        }
        builder.release()
        val w: Int = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        // The width is fixed to the screen width from QMUIDisplayHelper and the height wraps the
        // content, so a long text makes the popup taller, not wider.
        frameLayout.addView(layout, FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        mNormalPopup.addView(frameLayout)
        mNormalPopup.onDismiss { dismissCallback() }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        // All content, listeners and options are set before show(view), which displays the popup
        // with view as its anchor.
        mNormalPopup.show(view)
    }

    /**
     * The suppression covers the setText calls below, which build the shown strings by joining a
     * fixed label with phone, password and payPassword inline.
     */
    @SuppressLint("SetTextI18n")
    fun showAccountInfo(context: Context, phone: String, view: View, password: String, payPassword: String, callback: ConfirmCallback) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder: QMUISkinValueBuilder = QMUISkinValueBuilder.acquire()
        val frameLayout = QMUIFrameLayout(context)
        val layout =
            (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.item_tips, null);

        val tv_content: TextView = layout.findViewById(R.id.tv_content)
        val tvPassword: TextView = layout.findViewById(R.id.tv_password)
        val tvPayPassword: TextView = layout.findViewById(R.id.tv_pay_password)
        val tv_cancel: TextView = layout.findViewById(R.id.tv_cancel)
        val tv_sure: TextView = layout.findViewById(R.id.tv_sure)
        // Unlike showConfirm, the password rows keep their visibility from the layout and each of
        // the three rows gets a label followed by its value.
        tv_content.setText("手机号：$phone")
        tvPassword.setText("登录密码：$password")
        tvPayPassword.setText("二级密码：$payPassword")
        // As in showConfirm, only the confirm button calls callback.
        tv_cancel.onClick {
            mNormalPopup.dismiss()
        }
        tv_sure.onClick {
            callback?.onRestuse("")
            mNormalPopup.dismiss()
        }
        builder.release()
        val w: Int = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        frameLayout.addView(layout, FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT))
        mNormalPopup.addView(frameLayout)
        // Dismissal is routed to accountDismissCallback rather than the dismissCallback that
        // showConfirm uses.
        mNormalPopup.onDismiss { accountDismissCallback() }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        mNormalPopup.show(view)
    }

    private fun dismissCallback() {

    }

    private fun accountDismissCallback() {

    }
}
