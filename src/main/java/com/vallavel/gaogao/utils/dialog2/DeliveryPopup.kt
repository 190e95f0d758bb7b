/*
 * Builds and shows a full-screen popup with a parcel's tracking details: the courier logo, the
 * name and tracking number, copy and call actions, a timeline list and the recipient's masked
 * address. The single method inflates a layout and fills its views from the two beans. It builds
 * the timeline rows from the tracking entries, then adds two fixed rows taken from the order.
 * Finally it wraps the view in a frame the size of the screen and shows it at the anchor. Each
 * call creates a new popup and keeps no state between calls.
 */
package com.vallavel.gaogao.utils.dialog2

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.DeliveAdapter
import com.vallavel.gaogao.model.DeliveryDetailsBean
import com.vallavel.gaogao.model.OrderDetailBean
import com.vallavel.gaogao.model.bean.DeliveBean
import com.vallavel.gaogao.utils.image.GlideImageLoader
import com.qmuiteam.qmui.layout.QMUIFrameLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.yanzhenjie.permission.AndPermission
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.PhoneCaller
import com.torverio.base.util.ToastUtils
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder

object DeliveryPopup {

    /**
     * Either bean may be null and every field is read through safe calls, so a null field appears
     * as the text "null" inside the string templates below.
     */
    fun showDeliveryDetails(context: Context, detailBean: OrderDetailBean.DetailBean?, body: DeliveryDetailsBean?, anchor: View) {
        val popup = QMUIPopups.fullScreenPopup(context)
        val builder = QMUISkinValueBuilder.acquire()

        val root = QMUIFrameLayout(context)
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val v = layoutInflater.inflate(R.layout.popu_mall, null)

        val ll = v.findViewById<LinearLayout>(R.id.ll)
        val ibClose = v.findViewById<ImageView>(R.id.img_close)
        val imgAvator = v.findViewById<QMUIRadiusImageView>(R.id.img_avator)
        val tvName = v.findViewById<TextView>(R.id.tv_name)
        val tvCopy = v.findViewById<TextView>(R.id.tv_copy)
        val tvPhone = v.findViewById<TextView>(R.id.tv_phone)
        val recyceleview = v.findViewById<RecyclerView>(R.id.recycler_view)
        val tvAddress = v.findViewById<TextView>(R.id.tv_address)

        GlideImageLoader.INSTANCE.loadImageDefault(context, body?.logo, imgAvator)
        // With no expName only the number is shown; otherwise the two are joined by a space, e.g.
        // expName "X" and number "123" give "X 123".
        when (val name = body?.expName) {
            null -> {
                tvName.text = body?.number
            }
            else -> {
                tvName.text = "$name ${body?.number}"
            }
        }
        // Copies body.number as plain text with a null label, then confirms with a toast.
        tvCopy.onClick {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, body?.number))
            ToastUtils.showText(context, "已复制到粘贴板")
        }
        // The CALL_PHONE permission is requested on every tap. The call is placed only when the
        // permission is granted and expPhone is non-null; a denial only shows a toast.
        tvPhone.onClick {
            val rxPermission = AndPermission.with(context).runtime()
            rxPermission.permission(Manifest.permission.CALL_PHONE)
                    .onDenied { ToastUtils.showText(context, "您没有给相关权限，无法拨打电话！") }
                    .onGranted { body?.expPhone?.let { it1 -> PhoneCaller.instance.callPhone(context, it1) } }
                    .start()
        }
        val list = ArrayList<DeliveBean>()
        val detailsList = body?.list
        // The entry at index 0 gets a label chosen by deliverystatus (3, 1, 5 or 4) and flag 1;
        // any other status adds no row for it. The last entry, when there are at least two, gets
        // the pickup label and flag 1, and the entries between get a null title and flag 0.
        // Example: three entries with status 1 give [in-transit, 1], [null, 0], [pickup, 1].
        if (detailsList != null && !detailsList.isEmpty()) {
            for ((index, it) in detailsList.withIndex()) {
                if (index == 0) {
                    when (body?.deliverystatus) {
                        3 -> {
                            list.add(DeliveBean("已签收", it.time, it.status, 1))
                        }
                        1 -> {
                            list.add(DeliveBean("运输中", it.time, it.status, 1))
                        }
                        5 -> {
                            list.add(DeliveBean("疑难件", it.time, it.status, 1))
                        }
                        4 -> {
                            list.add(DeliveBean("派送失败", it.time, it.status, 1))
                        }
                    }
                } else {
                    if (index == detailsList.size - 1) {
                        list.add(DeliveBean("已揽件", it.time, it.status, 1))
                    } else {
                        list.add(DeliveBean(null, it.time, it.status, 0))
                    }
                }
            }
        }
        // These two order rows are always appended after the tracking rows, so the list holds at
        // least two rows even when body or its list is null or empty.
        list.add(DeliveBean("已发货", detailBean?.express_send_at, "包裹正在等待揽件", 0))
        list.add(DeliveBean("已下单", detailBean?.create_at, "商品已下单", 0))
        val deliveAdapter = DeliveAdapter(list.size)
        recyceleview.adapter = deliveAdapter
        deliveAdapter.setList(list)
        var recameAddress: String? =detailBean?.phone
        // Only an 11-character phone is masked, e.g. "12345678901" becomes "123***78901"; any
        // other length, or null, is shown as it is.
        if (11==detailBean?.phone?.length){
            // Keep the first 3 and last 5 digits of an 11-digit phone number
            recameAddress= recameAddress!!.substring(0,3)+"***"+ recameAddress.substring(recameAddress.length -5,recameAddress.length)

        }
        // The format is name, phone, then province, city, county and street detail joined with no
        // separator.
        tvAddress.text = "${detailBean?.user_name}，${recameAddress}，${detailBean?.pro_name}${detailBean?.city_name}${detailBean?.county_name}${detailBean?.add_detail}"
        ibClose.onClick { popup?.dismiss() }
        ll.onClick { popup?.dismiss() }


        builder.release()
        // The inflated view is sized to the full screen width and height, so the outer ll covers
        // the whole popup and a tap anywhere outside the inner views reaches ll's dismiss handler.
        val w = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context)
        val h = DisplayUtils.getScreenHeight()
        root.addView(v, FrameLayout.LayoutParams(w, h))

        popup.addView(root)
        popup.onDismiss { onPopupDismiss() }
        popup.closeBtn(false)
        popup.animStyle(0)
        popup.show(anchor)
    }

    /**
     * The body is empty, so dismissing runs no extra work.
     */
    private fun onPopupDismiss() {

    }

}
