/*
 * Backs an order detail screen: loadInfo fetches the order named by orderId and publishes its
 * detail and status to two LiveData fields, which the visibility helpers turn into View.VISIBLE or
 * View.GONE for action buttons. Cancel, delete, confirm-receipt and pay each send one request
 * through repository.requestWithDialog inside viewModelScope. Cancel, delete and confirm-receipt
 * then reload the detail and post an RxBus refresh event on success. The popup actions
 * force-unwrap both the layout and the repository context, so setLayout must be called with a real
 * layout before them. orderId should be set before any request, since every call passes it
 * unchanged.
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
import com.google.gson.Gson
import com.vallavel.gaogao.activity.good.RefundActivity
import com.vallavel.gaogao.activity.move.ApplyBillActivity
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DeliveryDetailsBean
import com.vallavel.gaogao.model.OrderDetailBean
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.DeliveryPopup
import com.vallavel.gaogao.utils.dialog2.PayPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class OrderDetailsVModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    /**
     * Anchor view for the popups; it stays null until setLayout is called.
     */
    private var layout: LinearLayout? = null
    fun setLayout(layout: LinearLayout?) {
        this.layout = layout
    }

    var orderId: String? = null
    val detailLiveData: MutableLiveData<OrderDetailBean.DetailBean> =
        MutableLiveData<OrderDetailBean.DetailBean>()

    fun reset() {}

    /**
     * Only a successful response touches the LiveData, so on failure the previous detail and
     * status remain. Detail is set before status, so observers of status can already read the
     * matching detail.
     */
    fun loadInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.apiService.getOrderDetail(
                    orderId
                )
            }
            if (resp.ok()) {
                detailLiveData.value = resp.data?.detail
                statusLiveData.value = resp.data?.detail?.status
            }
        }
    }
    val statusLiveData: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Cancel and delete are complementary: statuses 0, 9 and 1 show cancel and hide delete, and
     * every other status, null included, shows delete instead.
     */
    fun getCancelVisibility(status: Int?): Int {
        return if (status == 0 || status == 9 || status == 1) View.VISIBLE else View.GONE
    }

    /**
     * View bill and apply bill split status 3 by whether bill info exists: with info the view
     * button shows, without it the apply button shows, and for any other status both stay hidden.
     */
    fun getViewBillVisibility(status: Int?, info: OrderDetailBean.BillInfo?): Int {
        return if (status == 3 && info != null) View.VISIBLE else View.GONE
    }

    fun getDeleteVisibility(status: Int?): Int {
        return if (status == 0 || status == 9 || status == 1) View.GONE else View.VISIBLE
    }

    fun getApplyBillVisibility(status: Int?, info: OrderDetailBean.BillInfo?): Int {
        return if (status == 3 && info == null) View.VISIBLE else View.GONE
    }

    /**
     * Receipt and send-at use the same rule and are visible only for status 2 or 3.
     */
    fun getReceiptVisibility(status: Int?): Int {
        return if (status == 2 || status == 3) View.VISIBLE else View.GONE
    }

    fun getSendAtVisibility(status: Int?): Int {
        return if (status == 2 || status == 3) View.VISIBLE else View.GONE
    }

    /**
     * The shop count refresh event is posted only when the request succeeds.
     */
    fun addToCart() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.apiService.addTrolleyFromOrder(
                    orderId
                )
            }
            if (resp.ok(true)) {
                RxBus.get().post("REFRESH_SHOP_NUMBER","")
            }
        }
    }
    /**
     * Sends the whole current detail as JSON with type "3"; before a detail has loaded, Gson turns
     * the null value into the text null.
     */
    fun applyBill() {
        IntentNavigator.startActivityWithBundle(
            repository.context,
            ApplyBillActivity::class.java, BundleBuilder()
                .addString("data", Gson().toJson(detailLiveData.value))
                .addString("type", "3").bundle
        )
    }

    /**
     * Reloading after success refreshes status, and with it every status-driven button, while the
     * RxBus event lets list screens refresh too.
     */
    fun cancelOrder() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.apiService.cancelOrder(orderId) }
            if (resp.ok(true)) {
                loadInfo()
                RxBus.get().post("REFRESH_GOOD_LIST","")
            }
        }
    }

    /**
     * Copies s as plain text with no clip label, then shows a confirmation toast.
     */
    fun copyToClipboard(s: String?) {
        val context: Context? = repository.context
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, s)
        clipboard.setPrimaryClip(clip)
        showToast("已复制到粘贴板")
    }

    /**
     * The delete request runs only after the user confirms in the popup; the string passed to the
     * callback is ignored.
     */
    fun deleteOrder() {
        DeleteTipsPopup.show(repository.context!!, "确定要删除订单", "确定", layout!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog { ApiClient.apiService.deleteOrder(orderId) }
                        if (resp.ok(true)) {
                            loadInfo()
                            RxBus.get().post("REFRESH_GOOD_LIST","")
                        }
                    }
                }
            })
    }

    /**
     * Unlike applyBill, this passes only the order id, with type "1".
     */
    fun openInvoiceDetails() {
        IntentNavigator.startActivityWithBundle(
            repository.context,
            InvoiceDetailsActivity::class.java, BundleBuilder()
                .addString("id", orderId).addString("type", "1").bundle
        )
    }

    /**
     * Filled only by loadLogisInfo; until that succeeds, showOrderInfo passes null for the
     * delivery details.
     */
    val deliveryLiveData = MutableLiveData<DeliveryDetailsBean>()

    fun showOrderInfo() {
        DeliveryPopup.showDeliveryDetails(
            repository.context!!, detailLiveData.value,
            deliveryLiveData.value, layout!!
        )
    }

    /**
     * Price and pay type shown in the popup come from the last loaded detail, and the user's
     * choice is handed to payOrder.
     */
    fun confirmPay() {
        PayPopup.showPayPopup(repository.context!!,
            detailLiveData.value?.price_total,
            detailLiveData.value?.pay_type, layout!!, object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    // choice "1" maps to pay type "4", anything else to "3"
                    val pay_type = if ("1" == s) "4" else "3"
                    payOrder(pay_type)
                }
            })
    }

    /**
     * The pay config in the response feeds the chosen payment path; on failure the server message
     * is shown instead.
     */
    fun payOrder(pay_type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.apiService.payGoodOrder(orderId, pay_type) }
            if (resp.ok()) {
                // pay type "3" goes through the WeChat SDK, anything else through the Alipay URL
                if ("3" == pay_type) {
                    val beanStatusBaseEntity = resp.data
                    WeChatShare.shareHelper.sendPayRequest(
                        repository.context,
                        beanStatusBaseEntity!!.config
                    )
                } else {
                    val beanStatusBaseEntity = resp.data
                    val ali_url = beanStatusBaseEntity?.config?.ali_url
                    PayHelper.pay(ali_url!!, repository.context!!)
                }
            } else {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Types 1, 3 and 5 get the WeChat Pay label; every other value, null included, gets the Alipay
     * label.
     */
    fun getPayTypeName(payType: Int?): String {
        return if (payType == 1 || payType == 3 || payType == 5) "微信支付" else "支付宝支付"
    }

    /**
     * Status 1 sends refund type "1" and any other status "2", with the total price as the amount.
     * The context must be an Activity, and the result comes back under request code 10086.
     */
    fun applyRefund() {
        val type: String = if (statusLiveData.value == 1) "1" else "2"
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity, RefundActivity::class.java,
            BundleBuilder().addString("id", orderId).addString("type", type)
                .addString("money", detailLiveData.value?.price_total).bundle, 10086
        )
    }

    /**
     * Only a failed urge request shows feedback, a toast with the server message.
     */
    fun remind(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.apiService.orderUrge(
                    orderId
                )
            }
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Same confirm-then-request flow as deleteOrder, with reload and list refresh on success.
     */
    fun confirmReceive() {
        DeleteTipsPopup.show(repository.context!!, "确认收货", "确定", layout!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog { ApiClient.apiService.confirmReceipt(orderId) }
                        if (resp.ok(true)) {
                            loadInfo()
                            RxBus.get().post("REFRESH_GOOD_LIST","")
                        }
                    }
                }
            })
    }
    /**
     * Only a successful response replaces deliveryLiveData; a failure leaves the earlier value.
     */
    fun loadLogisInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.apiService.deliveryDetails(orderId) }
            if (resp.ok()) {
                deliveryLiveData.value = resp.data
            }
        }
    }
}
