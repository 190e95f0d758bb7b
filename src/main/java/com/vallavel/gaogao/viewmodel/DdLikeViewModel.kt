/*
 * Holds the state for a screen with two tabs and a manage mode, and fetches a mark-count bean into
 * markNum. loadNumber and loadNumberTo make the same getDemandMarkNum call and differ only in
 * using requestWithDialog or request. onManageClick flips managing and broadcasts the new state on
 * RxBus.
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

class DdLikeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * The first tab starts selected and the second does not; nothing in this class changes either
     * value.
     */
    val tabOneSelected: MutableLiveData<Boolean> = MutableLiveData(true)
    val tabTwoSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    val managing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * markNum has no value until a load succeeds.
     */
    val markNum : MutableLiveData<MarkNuBean> = MutableLiveData<MarkNuBean>()

    fun loadNumber(){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.getService().getDemandMarkNum() }
            // If response.ok() is false, markNum keeps its previous value and nothing is reported.
            if (response.ok()){
                markNum.value = response.data
            }
        }
    }

    /**
     * 加载数据
     */
    fun loadNumberTo(){
        viewModelScope.launch {
            // This is the same call as in loadNumber, but it goes through repository.request
            // instead of requestWithDialog.
            val response = repository.request { ApiClient.getService().getDemandMarkNum() }
            if (response.ok()){
                markNum.value = response.data
            }
        }
    }

    /**
     * The cast requires repository.context to be an Activity.
     */
    fun onImageClick(){
        (repository.context as Activity).finish()
    }

    fun onManageClick() {
        // managing starts false, so the first negation has a value to flip.
        managing.value = !managing.value!!
        // Sent after the flip: "1" when now managing, else "0".
        RxBus.get().post("VIDEO_CHANGE_OPTA", if (managing.value!!) "1" else "0")
    }


}
