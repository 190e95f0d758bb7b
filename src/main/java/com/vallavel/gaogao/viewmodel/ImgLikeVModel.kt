/*
 * Holds display state for an image-like screen and loads a mark count from the server into
 * markNumber. The two loaders differ only in whether the request shows a loading dialog, and both
 * leave markNumber unchanged when the response is not ok. toggleOption flips optionEnabled and
 * broadcasts its new state on RxBus.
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

class ImgLikeVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val visibleState = MutableLiveData<Boolean>(true)
    val likedState = MutableLiveData<Boolean>(false)
    val optionEnabled = MutableLiveData<Boolean>(false)

    val markNumber = MutableLiveData<MarkNuBean?>()

    fun getNumber() {
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getImgMarkNum() }
            if (response.ok()) {
                markNumber.value = response.data
            }
        }
    }

    fun getNumberTo() {
        viewModelScope.launch {
            val response = repository.request{ ApiClient.service.getImgMarkNum() }
            if (response.ok()) {
                markNumber.value = response.data
            }
        }
    }


    /**
     * Throws if the repository's context is null or is not an Activity.
     */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun toggleOption() {
        // The !! relies on optionEnabled starting as false; the posted event carries "1" when
        // enabled and "0" when disabled.
        optionEnabled.value = optionEnabled.value!!.not()
        RxBus.get().post("VIDEO_CHANGE_OPTA", if (optionEnabled.value!!) "1" else "0")
    }
}
