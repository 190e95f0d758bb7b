/*
 * Holds state for a screen that shows a mark count and an on/off option. fetchFollowNum loads the
 * count behind a dialog into markNumLive and leaves it unchanged on failure. toggleEnabled flips
 * enabledLive, then both stores and broadcasts the result as "1" or "0" over RxBus.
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

class QRegardViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val loadingLive = MutableLiveData(true)
    val enabledLive = MutableLiveData(false)
    val optionLive = MutableLiveData<String>()
    val markNumLive = MutableLiveData<MarkNuBean?>()

    fun fetchFollowNum() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNumLive.value = resp.data
            }
        }
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    fun toggleEnabled() {
        enabledLive.value = !enabledLive.value!!
        // enabledLive starts false, so the first toggle sends "1" and the next sends "0".
        val value = if (enabledLive.value!!) "1" else "0"
        optionLive.value = value
        RxBus.get().post("VIDEO_CHANGE_OPTA", value)
    }


}
