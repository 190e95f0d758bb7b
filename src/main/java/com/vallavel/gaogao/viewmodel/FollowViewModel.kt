/*
 * Holds the follow screen's state. Two methods load the count from getImgMarkNum into followNum,
 * one through requestWithDialog and one through plain request. toggleSwitch flips switchState,
 * mirrors it as "1" or "0" in switchValue and posts that string on RxBus under VIDEO_CHANGE_OPTA.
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

class FollowViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val switchOn= MutableLiveData<Boolean>(true)
    val switchState= MutableLiveData<Boolean>(false)
    val followNum= MutableLiveData<MarkNuBean>()
    val switchValue= MutableLiveData<String>()
    /**
     * 我的关注
     */
    fun loadFollowNum(){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getImgMarkNum() }
            // When the response is not ok, followNum keeps whatever value it held before.
            if (response.ok()) {
                followNum.value=response.data
            }
        }
    }
    /**
     * 我的关注
     */
    fun loadFollowNumTo(){
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getImgMarkNum() }
            if (response.ok()) {
                followNum.value=response.data
            }
        }
    }

    /**
     * The repository's context must be an Activity, or this cast throws.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * 切换
     */
    fun toggleSwitch(){
        // switchState starts false, so the first call makes it true and sets switchValue to "1";
        // the !! relies on switchState never being set to null.
        switchState.value=switchState.value!!.not()
        switchValue.value =if( switchState.value!!) "1" else "0"

        RxBus.get().post("VIDEO_CHANGE_OPTA",switchValue.value)
     }

}
