/*
 * Holds the state for a screen that shows a mark count and a video switch. Both loaders call
 * getDatumMarkNum and write into the same markNumber field, so whichever finishes last sets the
 * value. A response that is not ok() leaves the field unchanged. toggleVideo keeps toggle,
 * videoFlag and an RxBus post in step.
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

class MyMeansCatchViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val enable = MutableLiveData<Boolean>(true)
    val toggle = MutableLiveData<Boolean>(false)
    val videoFlag = MutableLiveData<String>()
    val markNumber = MutableLiveData<MarkNuBean>()

    fun loadFollowNum() {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.getDatumMarkNum()
            }.apply {
                if (ok()) {
                    markNumber.value = data
                }
            }
        }
    }
    /**
     * Same fetch as loadFollowNum, but wrapped in repository.request rather than
     * requestWithDialog.
     */
    fun loadFollowNumTo() {
        viewModelScope.launch {
            repository.request {
                ApiClient.service.getDatumMarkNum()
            }.apply {
                if (ok()) {
                    markNumber.value = data
                }
            }
        }
    }

    /**
     * repository.context must be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    //切换视频
    fun toggleVideo() {
        // toggle starts false, so the first call gives true and flag "1", and the second gives
        // "0"; the !! relies on that initial value.
        toggle.value = !toggle.value!!
        val flag = if (toggle.value!!) "1" else "0"
        videoFlag.value = flag
        // Subscribers to the VIDEO_CHANGE_OPTA tag get the same "1" or "0" string that is stored
        // in videoFlag.
        RxBus.get().post("VIDEO_CHANGE_OPTA", flag)
    }
}
