/*
 * Holds screen state as LiveData and loads a count from ApiClient.service.getMarkNum into markNum
 * inside viewModelScope. loadFollowNum and loadFollowNumTo make the same call and differ only in
 * going through requestWithDialog versus request. toggleOption flips optionOn, derives a "1"/"0"
 * string from it, stores that in optionValue and broadcasts it on RxBus. close finishes the
 * Activity behind the repository context.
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

class MyCatchViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val visible = MutableLiveData(true)
    val optionOn = MutableLiveData(false)
    val markNum = MutableLiveData<MarkNuBean>()
    val optionValue = MutableLiveData<String>()


    fun loadFollowNum() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getMarkNum()
            }

            // markNum changes only on a successful response, so a failed call keeps the previous
            // value.
            if (response.ok()) {
                markNum.value = response.data
            }

        }
    }

    fun loadFollowNumTo() {
        viewModelScope.launch {
            val response = repository.request {
                ApiClient.service.getMarkNum()
            }

            if (response.ok()) {
                markNum.value = response.data
            }

        }
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    fun toggleOption() {
        // The !! relies on optionOn starting as false; each call flips it, e.g. false becomes
        // true.
        optionOn.value = !optionOn.value!!
        // true maps to "1" and false to "0", e.g. after the first toggle the value is "1".
        val value = if (optionOn.value!!) "1" else "0"
        optionValue.value = value
        // Other components subscribed to this tag receive the same string that was just put in
        // optionValue.
        RxBus.get().post("VIDEO_CHANGE_OPTA", value)
    }

}
