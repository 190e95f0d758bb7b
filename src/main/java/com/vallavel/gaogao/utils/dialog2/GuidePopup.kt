/*
 * Shows a full-screen chooser for routing to a destination, with one row per installed map app,
 * and launches that app with a route URI built from the address and coordinates. The inflated
 * layout is sized to the full screen, wrapped in a QMUIFrameLayout, added to the popup and shown
 * from the given view. Both route rows, the cancel button and the ll container dismiss the popup.
 * Dismissal then runs onPopupDismiss, which is empty.
 */
package com.vallavel.gaogao.utils.dialog2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.utils.AppInstallChecker
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object GuidePopup {
    /**
     * 显示
     *
     * @param context 上下文
     * @param address 目的地地址
     * @param lat 目的地纬度
     * @param lng 目的地经度
     * @param view 底部显示的root view
     */
    fun showGuidePopup(context: Context, address: String?, lat: String?, lng: String?, view: View) {
        val simpleMessageArrowPopup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()
        val layout = QMUIFrameLayout(context)
        val lService = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view1 = lService.inflate(R.layout.popu_guide, null)
        val tv1 = view1.findViewById<TextView>(R.id.tv1)
        val tv2 = view1.findViewById<TextView>(R.id.tv2)
        val line1 = view1.findViewById<View>(R.id.line1)
        val line2 = view1.findViewById<View>(R.id.line2)
        val tv3 = view1.findViewById<TextView>(R.id.tv_address)
        val ll = view1.findViewById<LinearLayout>(R.id.ll)
        val butCancel = view1.findViewById<QMUIRoundButton>(R.id.but_cancel)
        tv3.text = address
        // Each install check hides its row along with one divider line. If neither package is
        // installed, only the address and the cancel button stay visible.
        if (!AppInstallChecker.isAppInstalled(context, "com.baidu.BaiduMap")) {
            tv1.visibility = View.GONE
            line2.visibility = View.GONE
        }
        if (!AppInstallChecker.isAppInstalled(context, "com.autonavi.minimap")) {
            tv2.visibility = View.GONE
            line1.visibility = View.GONE
        }
        tv1.onClick {
            //这里加入调用出行软件
            val intent1 = Intent()
            val uri =
                Uri.parse("baidumap://map/direction?origin=我的位置&destination=" + address + "&latlng:" + lat + "," + lng + "&coord_type=bd09ll&mode=driving&src=andr.baidu.openAPIdemo")
            intent1.data = uri
            context.startActivity(intent1)
            simpleMessageArrowPopup.dismiss()
        }

        tv2.onClick {
            val maplocation = "amapuri://route/plan?sourceApplication=maxuslife&sname=我的位置&dlat=" + lat + "&dlon=" +
                    lng + "&dname=" + address + "&dev=0&t=0"
            val intent1 = Intent("android.intent.action.VIEW")
            // setPackage limits resolution to the same package whose install check decides whether
            // tv2 is visible.
            intent1.setPackage("com.autonavi.minimap")
            val uri =
                Uri.parse(maplocation)
            intent1.data = uri
            context.startActivity(intent1)
            simpleMessageArrowPopup.dismiss()

        }
        butCancel.onClick { simpleMessageArrowPopup.dismiss() }
        ll.onClick { simpleMessageArrowPopup.dismiss() }
        builder.release()
        val screenWidth = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val screenHeight = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenHeight(context)
        // Unlike the WRAP_CONTENT height used by the other popups, this content takes the full
        // screen width and height.
        layout.addView(view1, FrameLayout.LayoutParams(screenWidth, screenHeight))
        simpleMessageArrowPopup.addView(layout)
        simpleMessageArrowPopup.onDismiss {
            onPopupDismiss()
        }
        simpleMessageArrowPopup.closeBtn(false)
        simpleMessageArrowPopup.animStyle(3)
        simpleMessageArrowPopup.show(view)
    }

    /**
     * Runs from the onDismiss listener after every dismissal, however it was triggered. It
     * currently does nothing.
     */
    private fun onPopupDismiss() {

    }
}
