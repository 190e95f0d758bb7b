/*
 * Builds and shows a full-screen contact card with a photo, a phone line and an email line,
 * anchored to the caller's view. Each call to show inflates a fresh layout and hooks its clicks to
 * one popup instance that the lambdas capture. It then wraps the content in a frame as wide as the
 * screen and shows it. The object keeps no state between calls, so two calls give two independent
 * popups.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.image.GlideImageLoader
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object CallPhonePopup {
    /**
     * Shows the contact card anchored to view. photo goes to GlideImageLoader unchanged, and
     * callback may be null.
     */
    fun show(context: Context, photo: String?, phone: String?, email: String?, view: View, callback: ConfirmCallback?) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with a null root drops the layout's own root size, so the width and height
        // come from bgLp when the view is added to qmuiFrameLayout below.
        val layout = inflater.inflate(R.layout.item_call_phone, null)
        val imgCode = layout.findViewById<ImageView>(R.id.img_code)
        val llPhone = layout.findViewById<LinearLayout>(R.id.ll_phone)
        val tvPhone = layout.findViewById<TextView>(R.id.tv_phone)
        val tvEmail = layout.findViewById<TextView>(R.id.tv_email)
        val imgClose = layout.findViewById<ImageView>(R.id.img_close)
        GlideImageLoader.INSTANCE.loadImageDefault(context,photo,imgCode)
        // Kotlin string concatenation turns a null phone or email into the text "null" after the
        // fixed label prefix.
        tvPhone.text="电话： "+phone
        tvEmail.text="邮箱："+email
        llPhone.onClick {
            // The callback gets an empty string, not the number. With a null callback, only dismiss()
            // runs.
            callback?.onRestuse("")
            mNormalPopup.dismiss()
        }
        imgClose.onClick {
            mNormalPopup.dismiss()
        }
        builder.release()
        val width = QMUIDisplayHelper.getScreenWidth(context)
        // Full screen width by content height, so the card spans edge to edge however tall
        // item_call_phone is.
        val bgLp = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        qmuiFrameLayout.addView(layout, bgLp)
        mNormalPopup.addView(qmuiFrameLayout)
        mNormalPopup.onDismiss(::onDismiss)
        // With the popup's own close button off, the img_close icon and the phone row are the
        // exits this code adds.
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        // show(view) runs after addView, so the filled-in card is already inside the popup when it
        // appears.
        mNormalPopup.show(view)
    }

    // Nothing to do when the popup closes.
    private fun onDismiss() {
    }

}
