/*
 * Backs an order list screen and the actions available on each order. getRequestBlock gives the
 * base class a lambda for the paged list request, built from the three filter fields, a page size
 * of 20 and the repository's current page. Cancel, confirm receipt and delete first show a confirm
 * popup anchored on anchorView, then run their request inside that popup's callback. Payment runs
 * in two steps that share payOrderId: showPayTypeDialog stores the id, and payGoodOrder reads it
 * once the user picks a method. After a cancel, receipt or delete succeeds, an RxBus event is
 * posted and operationDone is set so observers can refresh.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.good.PlaceOrderActivity
import com.vallavel.gaogao.activity.good.RefundActivity
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DeliveryDetailsBean
import com.vallavel.gaogao.model.OrderListBean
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

class OrderViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * These three filters are read each time the request lambda runs, so changing them affects the
     * next load; orderType starts as "0".
     */
    var searchKeyword: String? = null
    var orderStatus: String? = null
    var orderType: String? = "0"
    /**
     * Every confirm and pay popup uses this view as its anchor and dereferences it with !!, so it
     * must be assigned before any of them is shown.
     */
    var anchorView: LinearLayout? = null
    var selectedOrder: OrderListBean? = null
    /**
     * Written only by showPayTypeDialog; a direct call to payGoodOrder pays whichever id was
     * stored last.
     */
    var payOrderId: String? = null
    /**
     * Only ever set to true. LiveData notifies observers on every assignment, so repeated
     * successes each trigger a refresh.
     */
    val operationDone = MutableLiveData<Boolean>()
    val logisticsInfo = MutableLiveData<DeliveryDetailsBean>()

    /**
     * Returns the request lambda without calling it. The page number is read each time the lambda
     * runs, so it follows the repository's paging.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getOrderList(
            searchKeyword,
            orderStatus,
            orderType,
            20,
            getRepository().page
        )
    }

    // 获取订单状态文本
    fun getStatusText(status: Int?): String {
        // For example, status 2 gives "待收货". A null status or any code not listed, such as 0,
        // gives an empty string.
        return when (status) {
            1 -> "待发货"
            2 -> "待收货"
            3 -> "已完成"
            9 -> "已取消"
            else -> ""
        }
    }

    fun loadLogisInfo(id:String?){
        viewModelScope.launch {
            val result = getRepository().requestWithDialog {
                ApiClient.getService().deliveryDetails(id)
            }
            // On failure the previous logisticsInfo value is kept and nothing is shown.
            if (result.ok()) {
                logisticsInfo.value = result.data
            }
        }
    }

    fun selectOrder(bean:OrderListBean?){
        selectedOrder=bean
        // A null bean clears the selection and still requests details with a null id.
        loadLogisInfo(bean?.id)
    }

    /**
     * 显示支付弹窗，确认后按所选方式支付订单
     */
    fun showPayTypeDialog(id:String?,hasNode: String?,totalMoney: Int?) {
        payOrderId=id
        PayPopup.showPayPopup(
            getRepository().context!!, hasNode,totalMoney, anchorView!!
        ,object:ConfirmCallback{
                override fun onRestuse(payType: String) {
                    // 弹窗返回 "1" 时使用支付方式 4，否则使用 3
                    val payWay = if (payType == "1") "4" else "3"
                    payGoodOrder(payWay)
                }

            }
            )
    }

    /**
     * 支付商品订单
     * @param payType 支付方式
     */
    fun payGoodOrder(payType: String) {
        viewModelScope.launch {
            val result = getRepository().requestWithDialog {
                ApiClient.getService().payGoodOrder(payOrderId, payType)
            }
            if (result.ok()) {
                // 支付方式 3 通过 PayUtils 发起支付，其它方式打开支付宝链接
                if (payType=="3"){
                    val bean=result.data
                    WeChatShare.shareHelper.sendPayRequest(getRepository().context,bean!!.config)
                }else{
                    val payurl= result.data?.config?.ali_url
                    PayHelper.pay(payurl!!, getRepository().context!!)
                }
            } else {
                showToast(result.msg)
            }
        }
    }

    /**
     * 取消订单
     * @param orderId 订单ID
     */
    fun confirmCancelOrder(orderId:String?) {
        DeleteTipsPopup.show(getRepository().context!!,"确定要取消订单","确定",anchorView!!
        ,object:ConfirmCallback{
                // The popup's own id argument is ignored. The orderId captured from the outer call
                // is sent.
                override fun onRestuse(id: String) {
                    viewModelScope.launch {
                        val result = getRepository().requestWithDialog {
                            ApiClient.getService().cancelOrder(orderId)
                        }
                        // The count event and operationDone fire only on success.
                        if (result.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            operationDone.value = true
                        }
                    }
                }

            }
            )

    }

    /**
     * 跳转到售后页面
     * @param orderId 订单ID
     */
    fun toRefund(orderId: String?,hasNode: Int?, totalMoney: String?) {
        // hasNode 1 maps to type "1"; null or any other value maps to "2". The repository context
        // is cast to Activity, so it must be one.
        val refundType = if (hasNode == 1) "1" else "2"
        IntentNavigator.startActivityForResultWithBundle(
            getRepository().context as Activity,
            RefundActivity::class.java,
            BundleBuilder()
                .addString("id", orderId)
                .addString("type", refundType)
                .addString("money",totalMoney)
                .getBundle(), 10086
        )
    }

    /**
     * 催单
     * @param orderId 订单ID
     */
    fun remindOrder(orderId: String?) {
        viewModelScope.launch {
            val result = getRepository().requestWithDialog {
                ApiClient.getService().orderUrge(orderId)
            }
            // Only a failure shows a toast here; a successful urge gives no further feedback.
            if (!result.ok(true)) showToast(result.msg)
        }
    }

    /**
     * 确认收货
     * @param orderId 订单ID
     */
    fun confirmTakeGood(orderId: String?) {
        DeleteTipsPopup.show(getRepository().context!!,"确认收货","确定",anchorView!!
        ,object:ConfirmCallback{
                // This follows the same confirm-then-request pattern as cancel, with
                // confirmReceipt as the request.
                override fun onRestuse(id: String) {
                    viewModelScope.launch {
                        val result = getRepository().requestWithDialog {
                            ApiClient.getService().confirmReceipt(orderId)
                        }
                        if (result.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            operationDone.value = true
                        }
                    }
                }

            }
            )

    }

    /**
     * 确认删除订单
     * @param orderId 订单ID
     */
    fun confirmDeleteOrder(orderId: String?) {
        DeleteTipsPopup.show(getRepository().context!!,"确定要删除订单","确定",anchorView!!
        ,object:ConfirmCallback{
                // Same pattern again, with deleteOrder as the request.
                override fun onRestuse(id: String) {
                    viewModelScope.launch {
                        val result = getRepository().requestWithDialog {
                            ApiClient.getService().deleteOrder(orderId)
                        }
                        if (result.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            operationDone.value = true
                        }
                    }
                }

            }
            )

    }

    fun addToCart(id: String?){
        viewModelScope.launch {
            val result = getRepository().requestWithDialog {
                ApiClient.getService().addTrolleyFromOrder(id)
            }
            // On success it posts REFRESH_SHOP_NUMBER and leaves operationDone untouched, so the
            // order list is not refreshed.
            if (result.ok(true)) {
                RxBus.get().post("REFRESH_SHOP_NUMBER","")
            }
        }
    }

    /**
     * Opens PlaceOrderActivity with a fixed type of "3" and the order's id; a null order passes a
     * null id.
     */
    fun toPlaceOrder(data: OrderListBean?)=
     IntentNavigator.startActivityWithBundle(
         getRepository().context,
         PlaceOrderActivity::class.java,
         BundleBuilder().addString("id", data?.id).addString("type","3").getBundle()
     )

}
