/*
 * Builds and shows a full-screen QMUI popup with a parcel's tracking details: the courier logo,
 * name and number, copy and call actions, a timeline list and the recipient address. Courier data
 * and tracking events come from the DeliveryDetailsBean, and order times and the recipient come
 * from the OrderListBean. Tracking events become DeliveBean rows, two fixed order rows are
 * appended, and DeliveAdapter renders the result. Calling asks for the CALL_PHONE permission at
 * the moment of the tap.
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
import androidx.recyclerview.widget.RecyclerView
import com.vallavel.gaogao.R
import com.vallavel.gaogao.adapter.DeliveAdapter
import com.vallavel.gaogao.model.DeliveryDetailsBean
import com.vallavel.gaogao.model.OrderListBean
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
import com.qmuiteam.qmui.util.QMUIDisplayHelper

object LogisticsPopups {

    private fun onPopupDismiss() {

    }


    /**
     * Either bean may be null. String concatenation then writes the word null into the name and
     * address texts. The popup is shown against view.
     */
    fun showPopup(context: Context, mModel: OrderListBean?, detailBean: DeliveryDetailsBean?, view: View){
        // 流程步骤：
        // 1. 先创建 PopupWindow 的实例 popup
        val popup = QMUIPopups.fullScreenPopup(context)

        val builder = QMUISkinValueBuilder.acquire()
        val qmuiFrameLayout = QMUIFrameLayout(context)

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated without a parent, so its size comes from the FrameLayout params
        // added below.
        val inflate = inflater.inflate(R.layout.popu_mall, null)

        val mLl = inflate.findViewById<LinearLayout>(R.id.ll)
        val imgClose = inflate.findViewById<ImageView>(R.id.img_close)
        val qimgAvator = inflate.findViewById<QMUIRadiusImageView>(R.id.img_avator)
        val tvName = inflate.findViewById<TextView>(R.id.tv_name)
        val tvCopy = inflate.findViewById<TextView>(R.id.tv_copy)
        val tvPhone = inflate.findViewById<TextView>(R.id.tv_phone)
        val rvView = inflate.findViewById<RecyclerView>(R.id.recycler_view)
        val tvAddress = inflate.findViewById<TextView>(R.id.tv_address)


        GlideImageLoader.INSTANCE.loadImageDefault(context, detailBean?.logo, qimgAvator)
        // For example, expName "X" and number "123" show as "X 123".
        tvName.text = detailBean?.expName + " " + detailBean?.number

        tvCopy.onClick{
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建一个新的剪贴数据对象并设置到剪贴板
            val clip = ClipData.newPlainText(null, detailBean?.number)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showText(context,"已复制到粘贴板")

        }

        tvPhone.onClick{
            // If permission is denied, a toast is shown. If it is granted, callPhone dials the
            // courier number.
            AndPermission.with(context).runtime().permission("android.permission.CALL_PHONE")
                .onDenied { showNoPermission(context, it) }
                .onGranted { callPhone(detailBean, context, it) }
                .start()

        }

        val dataList = ArrayList<DeliveBean>()
        // Index 0 gets a title from deliverystatus: 3 signed, 5 problem parcel, 4 delivery failed,
        // 1 in transit. Any other code adds no row for that event. The last index gets "picked
        // up", and middle events get a null title and flag 0. With status 3 and three events, the
        // rows are signed, untitled, picked up. A single event takes only the index 0 branch.
        detailBean?.list?.forEachIndexed { index, it ->
            val list = detailBean.list
             if (index==0){
                 when(detailBean.deliverystatus){

                     3 ->{
                         dataList.add(DeliveBean("已签收",it.time,it.status,1))
                     }
                     5 ->{
                         dataList.add(DeliveBean("疑难件",it.time,it.status,1))
                     }
                     4 ->{
                         dataList.add(DeliveBean("派送失败",it.time,it.status,1))
                     }
                     1 ->{
                         dataList.add(DeliveBean("运输中",it.time,it.status,1))
                     }
                }

            }else if (index==list.size-1){
                 dataList.add(DeliveBean("已揽件",it.time,it.status,1))
             }else{
                 dataList.add(DeliveBean(null,it.time,it.status,0))
             }

        }
        // These two rows are always appended after the tracking rows, so the list is never empty
        // and always ends with shipped, then ordered.
        dataList.add(DeliveBean("已发货",mModel?.express_send_at,"包裹正在等待揽件",0))
        dataList.add(DeliveBean("已下单",mModel?.create_at,"商品已下单",0))

        // The adapter receives the row count when it is built, and setList then supplies the rows.
        var adapter = DeliveAdapter(dataList.size)
        rvView.adapter = adapter

        adapter.setList(dataList)

        var phone = mModel?.phone
        // Only 11-character numbers are masked: "13812345678" becomes "138***45678", which drops
        // characters 3 to 5. Numbers of any other length, and null, are shown unchanged.
        if (phone!=null&&phone.length==11){
           phone = phone.substring(0,3)+"***"+phone.substring(6,phone.length)
        }else{
            phone = mModel?.phone
        }

        tvAddress.setText(mModel?.user_name+"，"+phone +"，"+mModel?.pro_name+mModel?.city_name+mModel?.county_name+mModel?.add_detail)


        imgClose.onClick{
            popup.dismiss()
        }


        // mLl 关闭页面
        mLl.onClick{
            popup.dismiss()
        }




        builder.release()

        // 2. 设置 contentView
        val width = QMUIDisplayHelper.getScreenWidth(context)

        val height =
            DisplayUtils.getRealScreenHeight()

        // The content is sized to the screen width and the real screen height, filling the
        // full-screen popup.
        qmuiFrameLayout.addView(inflate, FrameLayout.LayoutParams(width, height))
        popup.addView(qmuiFrameLayout)

        popup.onDismiss { onPopupDismiss() }

        popup.closeBtn(false)

        // 3. 显示 Popup
        popup.animStyle(0)
        popup.show(view)
    }

    private fun showNoPermission(
        context: Context,
        list: List<String>
    ) {
        ToastUtils.showText(context,"您没有给相关权限，无法拨打电话！")
    }

    private fun callPhone(
        detailBean: DeliveryDetailsBean?,
        context: Context,
        list: List<String>
    ) {
        // Nothing happens when the bean or its expPhone is null.
        detailBean?.expPhone?.let { PhoneCaller.instance.callPhone(context, it) };
    }
}
