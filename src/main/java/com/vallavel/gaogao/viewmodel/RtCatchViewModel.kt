/*
 * Screen state for a follow-count view: a loading flag, a video option toggle and a count fetched
 * from the server. Both loaders call the same endpoint and only overwrite markNum when the
 * response is ok(). The toggle keeps videoOpt, its "1"/"0" string form and an RxBus broadcast in
 * step.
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

class RtCatchViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    val loading = MutableLiveData(true)

    val videoOpt = MutableLiveData(false)
    val videoOptValue = MutableLiveData<String>()


    val markNum = MutableLiveData<MarkNuBean>()

    /**
     * Same request as loadFollowNumTo, but sent through requestWithDialog rather than request.
     */
    fun loadFollowNum() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getRecruitMarkNum()
            }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun loadFollowNumTo() {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.service.getRecruitMarkNum()
            }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun close() {
        // Precondition: repository.context must be an Activity, or the cast throws
        // ClassCastException.
        with(repository.context) {
            (this as Activity).finish()
        }
    }

    fun toggleVideoOpt() {
        // Safe to unwrap only while videoOpt holds a value; it starts as false.
        videoOpt.value = !videoOpt.value!!
        val optValue = if (videoOpt.value!!) "1" else "0"
        videoOptValue.value = optValue
        // Broadcasts the same "1"/"0" string under this tag so subscribers outside this view model
        // see the change.
        RxBus.get().post("VIDEO_CHANGE_OPTA", optValue)
    }


}
