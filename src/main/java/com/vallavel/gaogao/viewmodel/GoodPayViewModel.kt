/*
 * Submits payment for the goods id set through setGoodId and hands the returned order config to a
 * payment channel chosen by payType, which starts at 4. toSubmit runs the request behind a loading
 * dialog in viewModelScope. On success, a payType of 3 sends a WeChat pay request and any other
 * value opens the Alipay url through PayHelper. On failure, the server message is shown as a
 * toast.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.model.PayOrderBean
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class GoodPayViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    private var toastMessage = MutableLiveData<String>()
    fun getToastMessage() = toastMessage
    private var goodId: String? = null
    val payType = MutableLiveData<Int?>(4)

    fun getGoodId() = goodId
    fun setGoodId(id: String?) {
        goodId = id

    }

    fun setPayType(type: Int?) {
        payType.value = type

    }

    fun toSubmit() {
        viewModelScope.launch {
            val res: Resp<PayOrderBean> = repository.requestWithDialog {
                // payType is sent as text, so a null type becomes the string "null".
                ApiClient.service.payGoodOrder(getGoodId(), payType.value.toString())
            } as Resp<PayOrderBean>
            if (res.ok()) {
                // 3 走微信支付，其余走支付宝链接
                if (payType.value == 3) {
                    WeChatShare.shareHelper.sendPayRequest(
                        repository.context,
                        res.data!!.config
                    )

                } else {
                    PayHelper.pay(res.data?.config?.ali_url!!, repository.context!!)

                }

            } else {
                showToast(res.msg)
            }
        }
    }
}
