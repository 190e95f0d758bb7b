package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ArticleDetailActivity
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.PayOrderBean
import com.vallavel.gaogao.model.UserLevelBean
import com.vallavel.gaogao.pay.PayHelper
import com.vallavel.gaogao.utils.WeChatShare
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MemberViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {

    val levelList = MutableLiveData<List<UserLevelBean.ListBean>>()
    var renewStatus: Int? = 0

    //choose vip level
    val selectedLevel = MutableLiveData<Int?>()
    var selectedType: Int? = 0

    //member page info
    val memberInfo = MutableLiveData<MemberInfo>()
    val tipText = MutableLiveData<String>("您还不是会员")

    /**
     * Default 4 is any mode but 3, so toSubmit sends it down the Alipay path.
     */
    val payMode = MutableLiveData<Int?>(4)

    var orderId: String? = null
    var orderType: String? = null

    fun getUserInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getUserInfo() }
            if (resp.ok()) {
                // The detail is saved before memberInfo is published; nothing changes when the
                // response is not ok.
                resp.data()?.let { it.detail.save() }
                memberInfo.value = resp.data
            }

        }
    }

    fun selectLevel(level: Int?, type: Int?) {
        // Type is stored before the level is posted, so an observer of selectedLevel that reads
        // selectedType sees the matching pair.
        selectedType = type
        selectedLevel.value = level
    }
    fun openDetail(index: Int) {
        IntentNavigator.startActivityWithBundle(repository.context,
            ArticleDetailActivity::class.java, BundleBuilder()
                .addString("chose", index.toString())
                .bundle)
    }

    fun setPayMode(mode: Int?){
        payMode.value = mode
    }

    /**提交订单*/
    fun toSubmit() {
        // Without an order id no request is made; the user gets a toast instead.
        if (orderId.isNullOrEmpty()) {
            showToast("请选择")
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.payOrderNew(
                    orderId,
                    orderType,
                    "${payMode.value}"
                )
            }
            if (resp.ok()) {
                // Mode 3 hands the returned config to WeChat pay; every other mode opens Alipay
                // with config.ali_url.
                if (payMode.value == 3) {
                    WeChatShare.shareHelper.sendPayRequest(repository.context,
                        (resp.data as PayOrderBean?)!!.config)
                } else {
                    PayHelper.pay((resp.data as PayOrderBean?)?.config?.ali_url!!,
                        repository.context!!)
                }
            } else {
                showToast(resp.msg)
            }
        }

    }

    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getUserLevelSet() }
            if (resp.ok()) {
                renewStatus = resp.data?.is_renew
                levelList.value = resp.data?.list
            }
        }
    }

}
