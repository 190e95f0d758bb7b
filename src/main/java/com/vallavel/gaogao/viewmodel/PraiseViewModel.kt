/*
 * A view model for a praise screen: it holds checkbox states, broadcasts option A changes on
 * RxBus, and fetches the mark count into markNumLiveData, either with a loading dialog or
 * silently.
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

/**
 * Of the four state LiveData, only optionAState is changed here; the others keep their initial
 * values unless set from outside.
 */
class PraiseViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val enabledState = MutableLiveData<Boolean>(true)
    val notifyState = MutableLiveData<Boolean>(false)
    val commentState = MutableLiveData<Boolean>(false)
    /**
     * Starts false, so the first toggle posts "1" and the next posts "0".
     */
    val optionAState = MutableLiveData<Boolean>(false)

    val markNumLiveData = MutableLiveData<MarkNuBean?>()

    fun toggleOptionA() {
        // 切换选项A的状态
        optionAState.value = !optionAState.value!!
        var isCheckValue = if (optionAState.value!!) "1" else "0"
        // Subscribers to "VIDEO_CHANGE_OPTA" receive the new state as the string "1" or "0", not a
        // Boolean.
        RxBus.get().post("VIDEO_CHANGE_OPTA",isCheckValue)


    }

    //加载点赞数
    fun loadNumber(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog{
                ApiClient.service.getForumMarkNum()
            }
            // On a failed response markNumLiveData is left unchanged, so observers keep the last
            // count they received.
            if (resp.ok()){
                markNumLiveData.value = resp.data
            }

        }
    }

    /**
     * Same request as loadNumber but without the loading dialog; on failure markNumLiveData keeps
     * its previous value.
     */
    fun loadNumberTo(){
        viewModelScope.launch {
            val resp = repository.request{
                ApiClient.service.getForumMarkNum()
            }
            if (resp.ok()){
                markNumLiveData.value = resp.data
            }

        }
    }

    // 关闭Activity的函数
    fun closeActivity() {
        (repository.context as Activity).finish()
    }
}
