/*
 * Backs a paged list of apply orders: the base view model runs the request block, passing
 * filterStatus, a page size of 20 and the repository's page number. The status helpers turn each
 * item's payStatus, status and refundStatus codes into a label, a color and a visibility for each
 * button. The cancel, delete and refund actions open a confirm popup, call the API once it is
 * confirmed, and post "MOVE_ORDER_STATUS" on RxBus when the call succeeds. layout and the
 * repository context must be set before any popup action runs.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.page
import com.vallavel.gaogao.viewmodel.context

import android.app.Application
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.move.InvoiceDetailsActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.ApplyOrderList
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.dialog2.RemitPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class CarryListVModel(application: Application) : BRViewModel<BRRepository>(application) {

    // 配置参数
    var filterStatus: String = "-1"

    // 布局容器
    var layout: LinearLayout? = null

    // 订单参数
    var orderSn: String? = null
        /**
         * Only setOrderInfo writes these three fields, so they always change together with a
         * refresh.
         */
        private set

    var orderStatus: String? = null
        private set

    var orderType: String? = null
        private set

    // 刷新触发器
    val refreshTrigger = MutableLiveData<Boolean>()

    // 设置订单信息并触发刷新
    fun setOrderInfo(orderSn: String?, orderStatus: String?, orderType: String?) {
        this.orderSn = orderSn
        this.orderStatus = orderStatus
        this.orderType = orderType
        // LiveData.value is set synchronously, so this call must be made on the main thread.
        refreshTrigger.value = true // 触发刷新
    }

    /**
     * The lambda reads filterStatus and repository.page each time it runs, so changing
     * filterStatus takes effect on the next request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getApplyOrderList(
            "2",
            filterStatus,
            20,
            repository.page
        )
    }

    // 状态显示逻辑
    fun statusText(payStatus: Int?, status: Int?, refundStatus: Int?): String {
        // A refundStatus of 1 wins over status; for example refundStatus 1 with status 0 returns
        // the same label as status 6.
        if (refundStatus == 1) return "已取消"

        return when (status) {
            0 -> {
                // A null payStatus does not equal 0, so it falls to the paid label.
                if (payStatus == 0) {
                    "待支付"
                } else {
                    "已支付"
                }
            }

            1 -> "退款中"
            2 -> "退款中"
            3 -> "已支付"
            4 -> "退款异常"
            5 -> "已退款"
            6 -> "已取消"
            else -> ""
        }
    }

    // 状态颜色逻辑
    fun statusColor(payStatus: Int?, status: Int?, refundStatus: Int?): Int {
        if (refundStatus == 1) return Color.parseColor("#949494")

        return when (status) {
            // The colors follow the same branches as statusText, so a label and its color stay
            // matched.
            0 -> if (payStatus == 0) Color.parseColor("#34C759") else Color.parseColor("#2A63F3")
            1 -> Color.parseColor("#949494")
            2 -> Color.parseColor("#949494")
            3 -> Color.parseColor("#2A63F3")
            4 -> Color.parseColor("#949494")
            5 -> Color.parseColor("#949494")
            6 -> Color.parseColor("#949494")
            else -> Color.parseColor("#949494")
        }
    }

    // 按钮显示逻辑
    fun buttonVisibility(payStatus: Int?, orderStatus: Int?): Int {
        // An orderStatus of 1 shows the button whatever payStatus is; otherwise only payStatus 1,
        // 2 or 4 shows it.
        if (orderStatus == 1) return View.VISIBLE

        return when (payStatus) {
            0 -> View.GONE
            1 -> View.VISIBLE
            2 -> View.VISIBLE
            3 -> View.GONE
            4 -> View.VISIBLE
            5 -> View.GONE
            6 -> View.GONE
            else -> View.GONE
        }
    }

    // 发票详情按钮显示
    fun detailVisibility(payStatus: Int?, status: Int?): Int {
        // Either condition on its own is enough, so payStatus 0 with status 5 still shows the
        // button.
        return if (payStatus == 1 || status == 5) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // 取消按钮显示
    fun cancelVisibility(payStatus: Int?, status: Int?, refundStatus: Int?): Int {
        // The button shows only when all three values are exactly 0; a null in any of them hides
        // it.
        return if (payStatus != 0 || status != 0 || refundStatus != 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // 编辑按钮显示
    fun editVisibility(payStatus: Int?, status: Int): Int {
        return if (payStatus != 0 || status != 0) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // 申请退款按钮显示
    fun refundVisibility(
        payStatus: Int?,
        status: Int?,
        refundStatus: Int?
    ): Int {
        // This early return lets status be smart-cast to Int for the comparison below.
        if (status == null) return View.GONE
        // Example: payStatus 0, status 3 and refundStatus 0 give VISIBLE, while status 0 gives
        // GONE.
        return when {
            payStatus != 0 -> View.GONE
            status <= 0 -> View.GONE
            refundStatus != 0 -> View.GONE
            else -> View.VISIBLE
        }
    }

    // 发票按钮显示
    fun invoiceVisibility(payStatus: Int?, status: Int?, bill: ApplyOrderList.BillInfo?): Int {
        // The button needs payStatus 1, status 0 and a bill object that is not null.
        return if (payStatus != 1 || status != 0 || bill == null) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // 确认收货按钮显示
    fun receiptVisibility(payStatus: Int?, status: Int): Int {
        // Example: payStatus 0 with status 1 shows the button, payStatus 1 shows it for any
        // status, and payStatus 0 with status 0 hides it.
        return if ((payStatus == 0 && status == 1) || payStatus == 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    // 取消订单对话框
    fun toCancel(id: String, status: Int?) {
        // The !! on context and layout throws if either is null, before any popup appears.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定取消该订单么",
            "确定", layout!!,
            object : ConfirmCallback {
                override fun onRestuse(reason: String) {
                    // The reason argument is ignored, and the request runs in viewModelScope, so
                    // it is cancelled if the view model is cleared.
                    viewModelScope.launch {
                        val res = repository.requestWithDialog {
                            ApiClient.service.cancelApplyOrder(id)
                        }
                        if (res.ok(true)) {
                            // The event is posted with an empty payload; listeners on this tag
                            // reload the orders. toDelete and toRefund post the same tag.
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }

    // 删除订单对话框
    fun toDelete(id: String, status: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定删除该订单么",
            "确定", layout!!,
            object : ConfirmCallback {
                override fun onRestuse(reason: String) {
                    viewModelScope.launch {
                        val res = repository.requestWithDialog {
                            ApiClient.service.delApplyOrder(id)
                        }
                        if (res.ok(true)) {
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }

    // 申请退款对话框
    fun toRefund(id: String, status: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要申请退款么",
            "确定", layout!!,
            object : ConfirmCallback {
                override fun onRestuse(reason: String) {
                    viewModelScope.launch {
                        val res = repository.requestWithDialog {
                            ApiClient.service.applyRefund(id)
                        }
                        if (res.ok(true)) {
                            RxBus.get().post("MOVE_ORDER_STATUS", "")
                        }
                    }
                }
            }
        )
    }

    // 线下汇款账号
    fun showOfflineInfo(name: String?, card: String?, bank: String?) {
        // The callback does nothing, so this popup only displays the name, card and bank values
        // passed in.
        RemitPopup.showRemitPopup(repository.context!!, name, card, bank, layout!!, object : ConfirmCallback {
            override fun onRestuse(reason: String) {}
        })
    }

    // 打开详情页
    fun openDetails(orderId: String) {
        // The order id is passed under the key "id", which InvoiceDetailsActivity reads from its
        // bundle.
        IntentNavigator.startActivityWithBundle(
            repository.context,
            InvoiceDetailsActivity::class.java,
            BundleBuilder()
                .addString("id", orderId)
                .bundle
        )
    }
}
