/*
 * Loads a mark-number bean into markNumLive and keeps a video toggle whose state is mirrored as a
 * "1"/"0" string and broadcast on RxBus under "VIDEO_CHANGE_OPTA". Both loaders call
 * getSpMarkNum() in viewModelScope and write only on an ok response. They differ only in using
 * requestWithDialog or request.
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

class SupCatchViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val followingLive = MutableLiveData(true)
    val videoToggleLive = MutableLiveData(false)

    val videoOptaLive = MutableLiveData<String> ()

    val markNumLive = MutableLiveData<MarkNuBean>()

    fun loadFollowNum() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getSpMarkNum()
            }
            if (resp.ok()) {
                markNumLive.value = resp.data
            }
        }
    }

    fun loadFollowNumTo() {
        viewModelScope.launch {
            val request = repository.request { ApiClient.getService().getSpMarkNum() }
            if (request.ok()) {
                markNumLive.value = request.data
            }
        }
    }

    /**
     * This works only when repository.context is an Activity, since any other context makes the
     * cast throw ClassCastException.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    // Flips the toggle and publishes "1" when it is on, "0" otherwise
    fun toggleVideoOpta() {
        // The !! relies on videoToggleLive never holding null, and it starts as false. For
        // example, false becomes true, so "1" is published and posted.
        val b = !videoToggleLive.value!!
        videoToggleLive.value = b
        val s = if (videoToggleLive.value!!) "1" else "0"
        videoOptaLive.value = s
        RxBus.get().post("VIDEO_CHANGE_OPTA", s)
    }
}
