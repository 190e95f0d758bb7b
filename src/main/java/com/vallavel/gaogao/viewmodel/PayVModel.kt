/*
 * Drives checkout for an activity application. toSubmit sends the applicant data held in applyData
 * with the chosen payType. It then routes the returned order to the success screen, a WeChat
 * payment request or an Alipay payment. The first successful response stores its order id, so
 * later calls use the pay-only endpoint instead of applying again. applyData and payType must be
 * filled before toSubmit reads them.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.move.PaySuccessActivity
import com.vallavel.gaogao.model.PayOrderBean
import com.vallavel.gaogao.model.bean.MoveApply
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class PayVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val applyData = MutableLiveData<MoveApply>()
    /**
     * Only the value 3 is treated as WeChat below, so 4, any other number or null takes the Alipay
     * branch.
     */
    val payType = MutableLiveData(4)   //3为微信支付，其余走支付宝
    /**
     * Stays null until a successful response supplies an id, and is kept for the ViewModel's life.
     */
    private var orderId: String? = null

    fun setPayType(payType: Int?) {
        this.payType.value = payType
    }

    /**
     * 立即付款
     */
    fun toSubmit() {
        Log.e("-shy-", "apply_data=:" + applyData.value?.apply_data)
        viewModelScope.launch {
            val resp: Resp<PayOrderBean> = repository.requestWithDialog {
                // a retry pays the order the first try made
                if (orderId != null) ApiClient.service.payApplyOrder(orderId, payType.value.toString())
                else ApiClient.service
                    .activityApply(
                        applyData.value?.act_id,
                        applyData.value?.phone,
                        applyData.value?.phone_pre, applyData.value?.phone_code,
                        payType.value.toString(),
                        applyData.value?.apply_data,
                        applyData.value?.bill_info,
                        applyData.value?.address_info
                    )
            }
            if (resp.ok()) {
                // Keeps the earlier id when the response carries none, so a retry still points at
                // the order already created.
                orderId = resp.data?.order_id ?: orderId
                if (payType.value == 3) { //微信支付
                    // Any pay_status other than null or "0" (for example "1") is treated as
                    // already settled and opens the success page; otherwise the WeChat request is
                    // built from config.
                    if (resp.data?.pay_status != null && resp.data?.pay_status != "0") {
                        //直接跳转成功页
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            PaySuccessActivity::class.java
                        )
                    } else WeChatShare.shareHelper.sendPayRequest(repository.context, resp.data!!.config)
                } else {
                    if (resp.data?.pay_status != null && resp.data?.pay_status != "0") {
                        //直接跳转成功页
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            PaySuccessActivity::class.java
                        )
                    } else {
                        // The !! assertions throw if the response has no ali_url or the repository
                        // has no context.
                        PayHelper.pay(resp.data?.config?.ali_url!!, repository.context!!)
                    }
                }
            } else
                showToast(resp.msg)
        }
    }
}
