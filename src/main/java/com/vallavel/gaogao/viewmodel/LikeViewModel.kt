/*
 * Backs the collection screen. loadDatumNum and loadDatumNumTo both load getDatumMarkNum into
 * datumNum and differ only in using requestWithDialog or request. toggleSwitch flips toggleFlag
 * and posts "1" or "0" under the same VIDEO_CHANGE_OPTA RxBus event.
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
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class LikeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val firstFlag= MutableLiveData(true)
    val primaryFlag= MutableLiveData(false)
    val datumNum= MutableLiveData<MarkNuBean>()
    val toggleFlag= MutableLiveData<Boolean>(false)


    /**
     * 我的收藏
     */
    fun loadDatumNum(){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getDatumMarkNum() }
            // When the response is not ok, datumNum is left unchanged.
            if (response.ok()) {
                datumNum.value=response.data
            }
        }
    }
    /**
     * 我的收藏
     */
    fun loadDatumNumTo(){
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getDatumMarkNum() }
            if (response.ok()) {
                datumNum.value=response.data
            }
        }
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * 切换
     */
    fun toggleSwitch(){
        toggleFlag.value=toggleFlag.value!!.not()
        // toggleFlag starts false, so the first call posts "1" and the next posts "0"; the string
        // is only a local here, not stored in LiveData.
        val switchValue =if( toggleFlag.value!!) "1" else "0"
        RxBus.get().post("VIDEO_CHANGE_OPTA", switchValue)
     }

}
