/*
 * Holds the state of a screen that shows a mark count and an optA switch. getNumber and
 * getNumberTo fetch the same count into markNumber, the first through requestWithDialog and the
 * second through plain request. toggleOptA flips optAEnabled and broadcasts the new state over
 * RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class VLikeMeVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val visibleFlag = MutableLiveData<Boolean>(true)

    val switchFlag = MutableLiveData<Boolean>(false)

    val optAEnabled = MutableLiveData<Boolean>(false)

    val markNumber = MutableLiveData<MarkNuBean>()

    /**
     * 获取标记数量（带加载框）
     */
    fun getNumber() {
        viewModelScope.launch {
            val loadData: Resp<MarkNuBean> =
                repository.requestWithDialog {
                    ApiClient.service.getMarkNum()
                }
            // On a failed response markNumber keeps its previous value.
            if (loadData.ok()) {
                markNumber.value = loadData.data
            }
        }
    }

    /**
     * 获取标记数量
     */
    fun getNumberTo() {
        viewModelScope.launch {
            val loadData: Resp<MarkNuBean> =
                repository.request {
                    ApiClient.service.getMarkNum()
                }
            if (loadData.ok()) {
                markNumber.value = loadData.data
            }
        }
    }

    /**
     * 关闭
     */
    fun closeActivity() {
        // The cast throws if the repository context is null or is not an Activity.
        val activity = repository.context as Activity
        activity.finish()
    }

    /**
     * 切换 optA 并通知
     */
    fun toggleOptA() {
        // The initial false keeps the !! from throwing. Going from false to true posts "1", and
        // going back posts "0".
        optAEnabled.value = optAEnabled.value!!.not()
        val state = if (optAEnabled.value!!) {
            "1"
        } else {
            "0"
        }
        // Posted after the LiveData update, so the broadcast state always matches optAEnabled.
        RxBus.get().post("VIDEO_CHANGE_OPTA", state)
    }

}
