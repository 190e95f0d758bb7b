/*
 * Backs a refund detail screen by loading an order's detail into detailLiveData and acting on it.
 * orderId must be set before getInfo or toRevoke runs, and container must be set before toRevoke.
 * Submitting return shipping or revoking posts the "VIDEO_REFRESH_NUMBER" RxBus event after a
 * successful response. The remaining helpers copy text to the clipboard or map status and type
 * codes to visibility flags and labels.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.OrderDetailBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class RefundDetailsViewModel(application: Application):
    BaseViewModel<BRepository>(application){

    /**
     * Anchor view for the revoke confirmation popup; toRevoke force-unwraps it, so a null value
     * throws.
     */
    var container:LinearLayout? = null
    var detailLiveData = MutableLiveData<OrderDetailBean.DetailBean>()
    var orderId =""



    /**
     *  复制到剪贴板
     */
    fun copyText(text:String?) {
        // The cast is to a non-null type, so a null context makes this line throw instead of
        // skipping the copy.
        val cmb = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, text))
        showToast("已复制到粘贴板")
    }
    /**
     *  复制快递信息到剪贴板
     */
    fun copyExpressInfo(company:String?,number:String?,remark:String?) {
        // Null arguments appear as the text "null"; for example ("SF", "123", null) gives "SF 123"
        // then "null" on the next line.
        val info = "${company} ${number}\n${remark}"
        val cmb = repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText(null, info))
        showToast("已复制到粘贴板")
    }

    /***
     * 快递单号/ 快递公司
     * **/
    fun toExpress(expressCompany:String?,expressNo:String?) {
        viewModelScope.launch {
            var resp = repository.requestWithDialog {
                // The id comes from the detail already loaded, so calling this before getInfo
                // succeeds sends a null id.
                val id = detailLiveData.value?.order_refund?.id
                ApiClient.service.refundExpress(id,expressCompany,expressNo)
            }
            if (resp.ok()) {
                // Reloads the detail so the screen shows the submitted shipping data.
                getInfo()
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
            }else{
                showToast(resp.msg)
            }
        }
    }

    /***
     * 撤销申请
     * **/
    fun toRevoke() {
        // The request runs only when the popup invokes onRestuse; the context must be an Activity
        // because a successful revoke finishes it.
        DeleteTipsPopup.show(repository.context!!,"确定要撤销申请", "确定",container!!,object:ConfirmCallback{
            override fun onRestuse(text: String) {
                viewModelScope.launch {
                    var resp = repository.requestWithDialog {
                        ApiClient.service.cancelApply(orderId)
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                        (repository.context as Activity).finish()
                    }else{
                        showToast(resp.msg)
                    }
                }
            }

        })
    }

    fun getInfo() {
        viewModelScope.launch {
            var resp = repository.requestWithPlaceholder {
                ApiClient.service.getOrderDetail(orderId)
            }
            if (resp.ok()) {
               // On failure the previous detail stays and no message is shown.
               detailLiveData.value = resp.data?.detail
            }
        }
    }


    /**
     * 是否显示
     */
    fun revokeVisibility(status: Int?, type: Int?): Int {
        // Status 8 hides the option whatever the type: (8,0) gives GONE, (3,0) gives VISIBLE,
        // (3,null) gives GONE.
        if (status == 8) {
            return View.GONE
        }
        if (type==0) {
            return View.VISIBLE
        }
        return View.GONE
    }
    /**
     * 是否展示 填写快递
     */
    fun  expressVisibility(status: Int?, type: Int?,step:Int?) :Int {
        if (status == 8) {
            return View.GONE
        }
        // Only type 1 at step 2 shows it: (2,1,2) gives VISIBLE, while (2,1,1) gives GONE.
        if (type ==1 && step ==2) {
            return View.VISIBLE
        }
        return View.GONE
    }
    /**
     * 退款渠道
     */
    fun refundChannelName(type: Int?):String {
        // Any other value, including null, falls through to the Alipay label.
        if (type == 1 || type == 3 || type == 5) {
            return "退回微信"
        }
        return "退回支付宝"
    }
    /**
     * 退货进度 显示的文字
     */
    fun expressStatusText(status: String?): String {
        // Any non-null status counts as shipped.
        if (status == null) {
            return "商家已同意退货退款申请，请尽早发货"
        }
        return "快递已寄出"
    }

}
