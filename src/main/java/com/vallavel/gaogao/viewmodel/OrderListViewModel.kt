/*
 * Backs a paged list of apply orders. It supplies the list request, turns each order's status,
 * payStatus and refundStatus into a label, a color and button visibilities, and runs the cancel,
 * refund, delete and pay actions. Each confirm action shows a DeleteTipsPopup on container. Once
 * the user confirms, it sends its request and, on success, posts "MOVE_ORDER_STATUS" on RxBus.
 * Paying takes two steps: showPayDialog stores orderId, then the popup's choice calls payOrder,
 * which sends that stored id.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.ApplyOrderList
import com.vallavel.gaogao.model.PayOrderBean
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.PayPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class OrderListViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * Sent as the status argument of every list request; the request block reads it on each run,
     * so a change applies to later page loads.
     */
    var statusFilter: String? = "-1"
    /**
     * Written only by showPayDialog and read by payOrder, so it holds the id of the order whose
     * pay dialog was opened last.
     */
    var orderId: String? = null
        private set
    /**
     * Anchor for every popup; the confirm and pay-dialog methods dereference it with !!, so it
     * must be set before they are called.
     */
    var container: LinearLayout? = null

    /**
     * Asks for 20 orders per page, using the repository's current page number and the current
     * statusFilter.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = {
            ApiClient.service.getApplyOrderList("1", statusFilter, 20, repository.getPage())
        }

    /**
     * payStatus 1 shows the button whatever the status. Otherwise only status 1, 2 or 4 shows it.
     * For example, status 3 with payStatus 0 gives GONE, and status 3 with payStatus 1 gives
     * VISIBLE.
     */
    fun getPayButtonVisibility(status: Int?, payStatus: Int?): Int {
        return when {
            payStatus != null && payStatus==1 -> View.VISIBLE
            status!=null && status==0 -> View.GONE
            status!=null && status==1 -> View.VISIBLE
            status!=null && status==2 -> View.VISIBLE
            status!=null && status==3 -> View.GONE
            status!=null && status==4 -> View.VISIBLE
            status!=null && status==5 -> View.GONE
            status!=null && status==6 -> View.GONE
            else -> View.GONE
        }
    }

    /**
     * Visible only for status 0 together with payStatus 0.
     */
    fun getCancelVisibility(status: Int?, payStatus: Int): Int {
        return when {
            status != null && status == 0 && payStatus==0 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Visible for status 0 with payStatus 1, or for status 1 with any payStatus.
     */
    fun getCompleteVisibility(status: Int?, payStatus: Int): Int{
        return when {
            status != null && status == 0 &&payStatus==1-> View.VISIBLE
            status != null && status == 1 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Needs status 1, payStatus 0 and a non-null billInfo; a null status or payStatus compares
     * unequal, so it gives GONE.
     */
    fun getInvoiceVisibility(status: Int?, payStatus: Int?, billInfo: ApplyOrderList.BillInfo?): Int {
        return when {
            status==1 && payStatus==0 && billInfo!=null->View.VISIBLE
            else->View.GONE
        }
    }

    /**
     * The cancel request is sent only from the popup's confirm callback, inside viewModelScope.
     */
    fun confirmCancel(id: String?, status: Int?) {
        DeleteTipsPopup.show(
            repository.getContext()!!,
            "确定取消该订单么", "确定",container!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog(block = { ApiClient.service.cancelApplyOrder(id) })
                        if (resp.ok(true)) {
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }

    /**
     * Same flow as confirmCancel, but it sends a refund request.
     */
    fun confirmRefund(id: String?, status: Int?) {
        DeleteTipsPopup.show(
            repository.getContext()!!,
            "确定要申请退款么", "确定",container!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog(block = { ApiClient.service.applyRefund(id) })
                        if (resp.ok(true)) {
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }

    /**
     * Same flow as confirmCancel, but it sends a delete request.
     */
    fun confirmDelete(id: String?, status: Int?) {
        DeleteTipsPopup.show(
            repository.getContext()!!,
            "确定删除该订单么", "确定",container!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog(block = { ApiClient.service.delApplyOrder(id) })
                        if (resp.ok(true)) {
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }


    /**
     * Passes the id under the bundle key "id".
     */
    fun openInvoiceDetails(id: String?) {
        IntentNavigator.startActivityWithBundle(
            repository.getContext(),
            InvoiceDetailsActivity::class.java, BundleBuilder().addString("id", id).bundle
        )
    }

    /**
     * The id is stored before the popup opens because the callback reaches payOrder without it.
     */
    fun showPayDialog(orderId: String?, message: String?, type: Int?) {
        this.orderId = orderId
       PayPopup.showPayPopup(repository.getContext()!!, message, type,container!!,
           object : ConfirmCallback {
               override fun onRestuse(order: String?) {
                   // choice "1" selects pay type "4", anything else pay type "3"
                   val pay_type = if (order == "1") "4" else "3"
                   payOrder(pay_type)
               }
           })
    }

    /**
     * A refundStatus of 1 wins over every status. Within status 0, any payStatus other than 0
     * reads as paid, so payStatus 2 gives "已支付". A null or unlisted status gives an empty string.
     */
    fun getStatusText(payStatus: Int?, status: Int?, refundStatus: Int?): String {
        if (refundStatus != null && refundStatus == 1) return "已取消"
        return when (status) {
            0 -> {
                when (payStatus) {
                    0 -> "待支付"
                    1 -> "已支付"
                    else -> "已支付"
                }
            }

            1 -> {
                "退款中"
            }

            2 -> {
                "退款中"
            }

           3 -> {
                "已支付"
            }

            4 -> {
                "退款异常"
            }

            5 ->{
                "已退款"
            }

            6 -> {
                "已取消"
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Mirrors getStatusText: a refundStatus of 1 gives #949494. Status 0 with payStatus 0 gives
     * #34C759, status 0 with any other payStatus and status 3 give #2A63F3, and everything else
     * gives #949494.
     */
    fun getStatusColor(payStatus: Int?, status: Int?, refundStatus: Int?): Int {
        if (refundStatus != null && refundStatus == 1) return Color.parseColor("#949494")
        return when (status) {
            0 -> {
                when (payStatus) {
                    0 -> Color.parseColor("#34C759")
                    else -> Color.parseColor("#2A63F3")
                }
            }
            1 -> {
                Color.parseColor("#949494")
            }
            2 -> {
                Color.parseColor("#949494")
            }
            3 -> {
                Color.parseColor("#2A63F3")
            }
            4 -> {
                Color.parseColor("#949494")
            }
            5 ->{
                Color.parseColor("#949494")
            }
            6 -> {
                Color.parseColor("#949494")
            }
            else -> {
                Color.parseColor("#949494")
            }
        }

    }

    /**
     * A null amount returns GONE first, so the amount > 0 test only ever sees a value. For
     * example, status 0, amount 0 and refundStatus 0 still gives GONE.
     */
    fun getRefundVisibility(status: Int?, amount: Int?,refundStatus:Int?): Int {
        return if (amount == null) View.GONE
        else if (status != null && status == 0 && amount > 0&&refundStatus!=null && refundStatus==0) View.VISIBLE
        else View.GONE
    }

    /**
     * Visible only when status, payStatus and refundStatus are all 0; any null hides it.
     */
    fun getDeleteVisibility(status: Int?, payStatus: Int?, refundStatus: Int?): Int {
        return if (status != null && status == 0 && payStatus != null && payStatus == 0 && refundStatus != null && refundStatus == 0) View.VISIBLE
        else View.GONE
    }

    /**
     * Visible when payStatus is 1, or when status is 5 whatever the payStatus.
     */
    fun getRefundButtonVisibility(status: Int?, payStatus: Int?): Int {
        return when {
            payStatus != null && payStatus==1 -> View.VISIBLE
            status!=null && status==5 -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Sends the orderId stored by showPayDialog together with the chosen pay type. On success it
     * branches on that type; on failure it shows the response message as a toast.
     */
    fun payOrder(pay_type:String) {
        viewModelScope.launch {
            val resp=repository.requestWithDialog(block = {
                ApiClient.service.payApplyOrder(orderId,pay_type)
            } )
            if (resp.ok()) {
                // pay type "3" goes through the WeChat helper, any other opens the Alipay url
                if ("3"==pay_type){
                    // The WeChat branch hands the whole config of the response to sendPayRequest.
                    val data=resp.data as PayOrderBean?
                    WeChatShare.shareHelper.sendPayRequest(repository.getContext(),data!!.config)
                } else{
                    // Every non-"3" type uses only the ali_url field of the config.
                    val data=resp.data as PayOrderBean?
                    PayHelper.pay(data?.config?.ali_url!!, repository.getContext()!!)
                }
            }else{
              showToast(resp.msg)
            }
        }

    }
}
