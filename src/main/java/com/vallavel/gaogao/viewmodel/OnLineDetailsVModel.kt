/*
 * Backs an order detail screen for applyId: loadInfo fetches the order into detail, and the
 * get*Visibility helpers turn order codes into View.VISIBLE or View.GONE for the layout. Cancel,
 * refund and pay each run one request through repository.requestWithDialog inside viewModelScope.
 * After a successful cancel or refund, the detail reloads and "MOVE_ORDER_STATUS" is posted on
 * RxBus so other listeners can refresh. applyId must be set before any request, since every call
 * sends it as the order key.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallavel.gaogao.activity.move.ApplyBillActivity
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity
import com.vallavel.gaogao.model.MoveDetailBean
import com.vallavel.gaogao.model.bean.ApplyBillInfo
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class OnLineDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Order key sent by every request and passed to the invoice page; it starts empty, so it must
     * be assigned before loadInfo or any action.
     */
    var applyId = ""

    val status = MutableLiveData<Int>()
    val detail = MutableLiveData<MoveDetailBean.DetailBean>()
    val error = MutableLiveData<String>()

    /**
     * Codes 1, 3 and 5 give the WeChat label, 2 and 4 the Alipay label, and any other value, null
     * included, falls to the offline label.
     */
    fun getPayTypeName(type: Int?): String {
        return when (type) {
            1, 3, 5 -> "微信支付"
            2, 4 -> "支付宝支付"
            else -> "线下支付"
        }
    }

    /**
     * Branch order matters: status 3 hides the button before type is checked, so status 3, type 0,
     * payState 0 gives GONE; otherwise type 0 needs payState 0 and type 1 needs loading 0.
     */
    fun getPayButtonVisibility(status: Int?, type: Int?, payState: Int?, loading: Int?): Int {
        return when {
            status == 3 -> View.GONE
            type == 0 && payState == 0 -> View.VISIBLE
            type == 1 && loading == 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun getCancelVisibility(status: Int?, type: Int?, payState: Int?): Int {
        return when {
            // Only the exact combination status 1, type 0, payState 0 shows cancel; a null in any
            // argument hides it.
            status == 1 && type == 0 && payState == 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun getRefundVisibility(status: Int?, type: Int?, payState: Int?): Int {
        return when {
            // Same rule as cancel except payState 3 also qualifies, so status 1, type 0, payState
            // 3 shows refund while cancel stays hidden.
            status == 1 && type == 0 && (payState == 0 || payState == 3) -> View.VISIBLE
            else -> View.GONE
        }
    }

    /** The offline remittance option: an unpaid, uncancelled order of an event that has not ended and takes remittance. */
    fun getPayOfflineVisibility(status: Int?, payState: Int?, cancelState: Int?): Int {
        // Also reads pay_offline from the current detail, so this returns GONE until loadInfo has
        // filled detail, even when all arguments match.
        return if (status != 3 && payState == 0 && cancelState == 0 && detail.value?.pay_offline == 1) View.VISIBLE else View.GONE
    }

    /** The payee's bank card shows together with the offline remittance option. */
    fun getBankCardVisibility(status: Int?, payState: Int?, cancelState: Int?): Int =
        getPayOfflineVisibility(status, payState, cancelState)

    /** The refund details show once a refund exists, whatever the event's time. */
    fun getRefundInfoVisibility(payState: Int?, cancelState: Int?, refundState: Int?): Int {
        // A null refundState is treated like 0 and hides the section.
        return if (refundState != null && refundState != 0) View.VISIBLE else View.GONE
    }

    fun getConfirmVisibility(status: Int?, type: Int?, payState: Int?): Int {
        return when {
            // As in getPayButtonVisibility, status 3 hides confirm whatever the type; otherwise
            // type 1 with payState 0 shows it.
            status == 3 -> View.GONE
            type == 1 && payState == 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun getInvoiceVisibility(status: Int?, type: Int?, payState: Int?): Int {
        return when {
            // Invoice entry shows only at status 2, type 0, payState 0.
            status == 2 && type == 0 && payState == 0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    fun cancelOrder() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.cancelApplyOrder(applyId)
            }
            // cancelOrder and cancelOrderTo send the same request and differ only in passing true
            // to ok. On success the detail reloads so the visibility helpers see the new state.
            if (response.ok(true)) {
                loadInfo()
                RxBus.get().post("MOVE_ORDER_STATUS", "")
            }
        }
    }

    fun cancelOrderTo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.cancelApplyOrder(applyId)
            }
            if (response.ok()) {
                loadInfo()
                RxBus.get().post("MOVE_ORDER_STATUS", "")
            }
        }
    }

    fun copyText(s: String) {
        // The clipboard comes from the repository's context; when that is null the copy is
        // skipped, but the toast still shows.
        val da = repository.getContext()?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        // 将文本内容放到系统剪贴板里。
        val clipData = ClipData.newPlainText("Label", s)
        da?.setPrimaryClip(clipData)
        showToast("文字已复制到粘贴板")
    }

    fun openApplyBill() {
        // Built from the loaded detail, so each field is null if detail has not loaded yet; the
        // info travels as JSON under "data" with "type" set to "1".
        val info = ApplyBillInfo(detail.value?.id, detail.value?.order_no, detail.value?.money, detail.value?.cover)
        IntentNavigator.startActivityWithBundle(repository.getContext(),
            ApplyBillActivity::class.java,
            BundleBuilder().addString("data", Gson().toJson(info)).addString("type", "1").bundle)
    }

    fun openInvoiceDetails() {
        IntentNavigator.startActivityWithBundle(repository.getContext(),
            InvoiceDetailsActivity::class.java,
            BundleBuilder().addString("id", applyId).bundle)
    }

    /**
     * The three values can only be written here from outside, and each call also sets loading to
     * true.
     */
    fun setPayInfo(orderId: String?, orderNo: String?, payAmount: String?) {
        this.orderId = orderId
        this.orderNo = orderNo
        this.payAmount = payAmount
        loading.value = true
    }

    var orderId: String? = null
        private set
    var orderNo: String? = null
        private set
    var payAmount: String? = null
        private set
    var enabled = true
    val message = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()

    fun pay(payType: String) {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.payApplyOrder(applyId, payType)
            }
            // Pay type "3" hands the returned config to WeChat; any other type passes
            // config.ali_url to PayHelper. A failed response shows the server message instead.
            if (response.ok()) {
                if (payType == "3") {
                    WeChatShare.shareHelper.sendPayRequest(repository.getContext(), response.data!!.config)
                } else {
                    PayHelper.pay(response.data?.config?.ali_url!!, repository.getContext()!!)
                }
            } else {
                showToast(response.msg)
            }
        }
    }

    fun refund() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.applyRefund(applyId)
            }
            if (response.ok(true)) {
                loadInfo()
                RxBus.get().post("MOVE_ORDER_STATUS", "")
            }
        }
    }

    fun loadInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getApplyInfo(applyId)
            }
            if (response.ok()) {
                // Replaces the whole detail, so a successful response without data sets detail to
                // null.
                detail.value = response.data?.detail
            } else {
                showToast(response.msg)
            }
        }
    }
}
