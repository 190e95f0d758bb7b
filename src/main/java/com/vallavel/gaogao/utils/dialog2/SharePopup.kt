/*
 * Builds and shows a full-screen share popup from the popu_share layout, anchored to a given view.
 * Every row's click handler does its one action and then dismisses the popup. The two WeChat rows
 * and the link row first post SHARE_WX_SUCCESS on RxBus. The link row also copies url to the
 * clipboard, while the report and notice rows pass the codes "4" and "5" to the caller's
 * ConfirmCallback. All handlers are wired before show is called, and every dismissal goes through
 * onPopupDismiss.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.WeChatShare
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

/**
 * Holds no state between calls, so each call builds a fresh popup, view tree and set of handlers.
 */
object SharePopup {

    /**
     * Only noticeStatus 1 changes the notice row; any other value keeps the layout's default icon,
     * colour and text. shapeType picks the share thumbnail for both WeChat rows.
     */
    fun showShareDialog(
        context: Context,
        url: String,
        shapeTitle: String,
        shapeDesc: String,
        shapeType: Int,
        noticeStatus: Int,
        view: View,
        callback: ConfirmCallback
    ) {
        val mNormalPopup = QMUIPopups.fullScreenPopup(context)
        // Acquired here and released after the handlers are wired, with no values set in between;
        // keep acquire and release paired if this is changed.
        val builder = QMUISkinValueBuilder.acquire()

        val normalPopup = QMUIFrameLayout(context)
        // Inflated with a null parent, so the layout's root size is ignored and set instead when
        // the view is added below.
        val message = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.popu_share, null)
        val ll = message.findViewById<LinearLayout>(R.id.ll)
        val llWx = message.findViewById<LinearLayout>(R.id.ll_wx)
        val llWxFriends = message.findViewById<LinearLayout>(R.id.ll_wx_friends)
        val llLink = message.findViewById<LinearLayout>(R.id.ll_link)
        val llReport = message.findViewById<LinearLayout>(R.id.ll_report)
        val llNotice = message.findViewById<LinearLayout>(R.id.ll_notice)
        val tvNotice = message.findViewById<TextView>(R.id.tv_notice)
        val tvCancel = message.findViewById<TextView>(R.id.tv_cancel)
        val imgNotice = message.findViewById<ImageView>(R.id.img_notice)

        // Only the on state is applied here, so the layout itself must hold the off look.
        if (noticeStatus == 1) {
            imgNotice.setImageResource(R.drawable.gy_notice_on)
            tvNotice.setTextColor(Color.parseColor("#2A63F3"))
            tvNotice.text = "通知开"
        }

        // The callback runs before dismiss, so the caller reacts while the popup is still showing.
        llReport.onClick {
            callback.onRestuse("4")
            mNormalPopup.dismiss()
        }

        llLink.onClick {
            com.hwangjr.rxbus.RxBus.get().post("SHARE_WX_SUCCESS", "")

            // The nullable cast means a missing clipboard service only skips the copy; the toast
            // and dismiss still run.
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val mClipData = ClipData.newPlainText("Label", url)
            cm?.primaryClip = mClipData
            ToastUtils.showText(context, "分享地址已复制到粘贴板")
            mNormalPopup.dismiss()
        }

        llWx.onClick {
            com.hwangjr.rxbus.RxBus.get().post("SHARE_WX_SUCCESS", "")
            // The image URL is session.cookie followed by an image path, for example shapeType 2
            // gives cookie plus "/images/article.png". Any shapeType outside 1 to 10 leaves imgUrl
            // null, and null is passed to shareWebpage. The !! throws if BaseApplication.instance
            // is null.
            var imgUrl: String? = null
            when (shapeType) {
                1 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/video.png"
                2 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/article.png"
                3 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/datum.png"
                4 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/supplier.png"
                5 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/activity.png"
                6 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/forum.png"
                7 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/press.png"
                8 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/demand.png"
                9 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/recruit.png"
                10 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/goods.png"
            }
            // This row and the ll_wx_friends row differ only in the final argument, "1" here and
            // "2" there.
            WeChatShare.shareHelper.shareWebpage(context, url, shapeTitle, shapeDesc, imgUrl, "1")

            mNormalPopup.dismiss()
        }
        // A click on the ll container only dismisses the popup, with no callback or share.
        ll.onClick {
            mNormalPopup.dismiss()
        }

        llWxFriends.onClick {
            com.hwangjr.rxbus.RxBus.get().post("SHARE_WX_SUCCESS", "")
            var imgUrl: String? = null
            // Each shapeType from 1 to 10 gets an image here, the same as in the ll_wx row.
            when (shapeType) {
                1 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/video.png"
                2 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/article.png"
                3 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/datum.png"
                4 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/supplier.png"
                5 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/activity.png"
                6 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/forum.png"
                7 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/press.png"
                8 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/demand.png"
                9 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/recruit.png"
                10 -> imgUrl = BaseApplication.instance!!.session.cookie + "/images/goods.png"
            }
            WeChatShare.shareHelper.shareWebpage(context, url, shapeTitle, shapeDesc, imgUrl, "2")
            mNormalPopup.dismiss()
        }
        llNotice.onClick {
            callback.onRestuse("5")
            mNormalPopup.dismiss()
        }

        tvCancel.onClick {
            mNormalPopup.dismiss()
        }

        builder.release()

        // The inflated view is sized from two screen-size helpers, one from QMUI and one from
        // DisplayUtils.
        val listViewScreenHeight = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val listViewScreenWidth = DisplayUtils.getScreenHeight()
        normalPopup.addView(message, FrameLayout.LayoutParams(listViewScreenHeight, listViewScreenWidth))
        mNormalPopup.addView(normalPopup)
        // Runs for every dismissal path, whether from a row handler, cancel or the container.
        mNormalPopup.onDismiss {
            onPopupDismiss()
        }
        mNormalPopup.closeBtn(false)
        mNormalPopup.animStyle(3)
        // Must come last so that the content, handlers and dismiss hook are all set before the
        // popup appears.
        mNormalPopup.show(view)
    }

    // Nothing to do when the popup is dismissed.
    private fun onPopupDismiss() {

    }
}
