/*
 * Builds and shows a full-screen share sheet from the popu_share layout and wires each row to one
 * action. Report hands "4" to the callback, and copy link puts the url on the clipboard. The two
 * WeChat rows call WeChatShare.shareHelper.shareWebpage with a thumbnail chosen by shapeType. The
 * copy row and both WeChat rows first post "SHARE_WX_SUCCESS" on RxBus, and every action, like the
 * ll container and cancel text, ends by dismissing the same popup captured in the click closures.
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
import com.vallavel.gaogao.utils.WeChatShare
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.torverio.base.base.BaseApplication
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.ToastUtils
import com.hwangjr.rxbus.RxBus
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.qmuiteam.qmui.util.QMUIDisplayHelper

/**
 * Holds no state of its own; each call creates a new popup and inflates a new view tree, so
 * nothing carries over between calls.
 */
object SharePopupHelper {

    /**
     * shapeTitle, shapeDesc and url go unchanged to the share call. Tapping a WeChat row with
     * shapeType 1 to 10 needs a non-null account holder and session, or the !! operators throw a
     * NullPointerException.
     */
    fun showSharePopup(
        context: Context,
        url: String,
        shapeTitle: String,
        shapeDesc: String,
        shapeType: Int,
        view: View,
        callback: ConfirmCallback
    ) {
        // This one popup instance is what every click handler below dismisses.
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val bottom = QMUIFrameLayout(context)
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parentView = inflater.inflate(R.layout.popu_share, null)
        val ll: LinearLayout = parentView.findViewById(R.id.ll)
        val llWx: LinearLayout = parentView.findViewById(R.id.ll_wx)
        val llWxFriends: LinearLayout = parentView.findViewById(R.id.ll_wx_friends)
        val llLink: LinearLayout = parentView.findViewById(R.id.ll_link)
        val llReport: LinearLayout = parentView.findViewById(R.id.ll_report)
        val llNotice: LinearLayout = parentView.findViewById(R.id.ll_notice)
        val tvNotice: TextView = parentView.findViewById(R.id.tv_notice)
        val tvCancel: TextView = parentView.findViewById(R.id.tv_cancel)
        val imgNotice: ImageView = parentView.findViewById(R.id.img_notice)
        // INVISIBLE hides the notice row but keeps its space in the layout, unlike GONE.
        llNotice.visibility = View.INVISIBLE

        //举报
        llReport.onClick {
            // The callback runs before dismiss, so it is invoked while the popup is still on
            // screen.
            callback?.onRestuse("4")
            popup.dismiss()


        }
        //复制链接
        llLink.onClick {
            // The event is posted before the clipboard work, so subscribers receive it even when
            // the clipboard service is unavailable.
            RxBus.get()
                .post("SHARE_WX_SUCCESS", "")

            val cm =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            // 将文本内容放到系统剪贴板里。
            val mClipData = ClipData.newPlainText("Label", url)
            // When the clipboard service comes back null, the copy is skipped, but the toast still
            // shows and the popup still closes.
            if (cm != null) {
                cm.setPrimaryClip(mClipData)
            }
            ToastUtils
                .showText(context, "分享地址已复制到粘贴板")
            popup.dismiss()
        }
        //分享微信好友
        llWx.onClick {
            RxBus.get()
                .post("SHARE_WX_SUCCESS", "")

            // The cookie value of the current session prefixes a fixed image path; with shapeType
            // 2 and a cookie value of X the result is X/images/article.png. Any value outside 1 to
            // 10 gives null without touching the account holder.
            val imgUrl = when (shapeType) {
                1 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/video.png"
                }
                2 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/article.png"
                }
                3 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/datum.png"
                }
                4 -> {
                    //                        供应商分享显示默认图标
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/supplier.png"
                }
                5 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/activity.png"
                }
                6 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/forum.png"
                }
                7 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/press.png"
                }
                8 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/demand.png"
                }
                9 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/recruit.png"
                }
                10 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/goods.png"
                }
                else -> {
                    null
                }
            }


            // "1" selects the friend-chat target, and the sheet is dismissed only after this call
            // returns.
            WeChatShare.shareHelper.shareWebpage(context, url, shapeTitle, shapeDesc, imgUrl, "1")
            popup.dismiss()
        }
        //分享到朋友圈
        llWxFriends.onClick {
            RxBus.get()
                .post("SHARE_WX_SUCCESS", "")

            // shapeType 1 to 10 map to a thumbnail here, as in the friend share; every other value
            // shares with a null image URL.
            val imgUrl = when (shapeType) {
                1 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/video.png"
                }
                2 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/article.png"
                }
                3 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/datum.png"
                }
                4 -> {
                    //                        供应商分享显示默认图标
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/supplier.png"
                }
                5 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/activity.png"
                }
                6 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/forum.png"
                }
                7 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/press.png"
                }
                8 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/demand.png"
                }
                9 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/recruit.png"
                }
                10 -> {
                    "${BaseApplication.getAccountHolder()!!.session!!.cookie}/images/goods.png"
                }
                else -> {
                    null
                }
            }

            // Passes "2" where the friend share passes "1"; that is the only difference between the
            // two calls.
            WeChatShare.shareHelper
                .shareWebpage(context, url, shapeTitle, shapeDesc, imgUrl, "2")
            popup.dismiss()
        }

        // Tapping the ll container also closes the popup, so the sheet can be left without
        // choosing an action.
        ll.onClick {
            popup.dismiss()

        }
        tvCancel.onClick {
            popup.dismiss()

        }

        //动态设置底部分享和动作
        builder.release()

        // Width comes from QMUIDisplayHelper and height from DisplayUtils, so the inflated view is
        // sized to the whole screen inside its wrapper.
        val screenWidth = QMUIDisplayHelper.getScreenWidth(context)
        val layoutParams =
            FrameLayout.LayoutParams(
                screenWidth,
                DisplayUtils.getScreenHeight()
            )
        bottom.addView(parentView, layoutParams)
        // The wrapper, not parentView itself, becomes the popup content, which lets the layout
        // params above apply.
        popup.addView(bottom)

        popup.onDismiss {
        }
        // Turning off the popup's own close button leaves cancel, the ll container and the actions
        // as the ways to dismiss it.
        popup.closeBtn(false)
        popup.animStyle(3)
        // Showing comes last, after every listener and the content view are in place, and anchors
        // the popup to the given view.
        popup.show(view)
    }
}
