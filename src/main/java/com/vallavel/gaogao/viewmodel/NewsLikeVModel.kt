/*
 * Holds screen state for a total-score display, enabled and liked flags and a video switch. Score
 * fetches run in viewModelScope and write the response data into markNum only when the response is
 * ok. Video toggles are broadcast over RxBus.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class NewsLikeVModel(application: Application) : BaseViewModel<BRepository>(application){
    

    val enabled = MutableLiveData(true)
    val liked = MutableLiveData(false)
    val videoOn = MutableLiveData(false)               // 是否开video

    val markNum = MutableLiveData<TotalMarkNum>()

    /** 拉总分 */
    fun fetchMarkNum() {
        viewModelScope.launch {
            val r = repository.requestWithDialog {  ApiClient.getService().getPressMarkNum() }
            if (r.ok()) markNum.value = r.data
        }
    }


    /**
     * Same call and update as fetchMarkNum, but through request instead of requestWithDialog.
     */
    fun fetchMarkNumTo() {
        viewModelScope.launch {
            val r = repository.request {  ApiClient.getService().getPressMarkNum() }
            if (r.ok()) markNum.value = r.data
        }
    }

    /**
     * Expects repository.context to be an Activity; any other context makes the cast throw.
     */
    fun close(){
        ((repository.context as Activity)).finish()
    }
    /** 开/关 视频 */
    fun toggleVideo() {
        // videoOn starts false, so the first toggle sets it true and posts "1".
        videoOn.value = !videoOn.value!!
        val code = if (videoOn.value!!) "1" else "0"
        RxBus.get().post("VIDEO_CHANGE_OPTA", code)
    }
}
