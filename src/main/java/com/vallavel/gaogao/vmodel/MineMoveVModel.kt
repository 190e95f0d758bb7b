/*
 * Backs a screen in the move section. The open methods start other activities from
 * repository.context, and finishActivity closes that context. The other methods run network calls
 * in viewModelScope and publish results to two LiveData fields. markNumber gets the activity mark
 * counts, and hxStatus gets the user's is_hx flag.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ScannerActivity
import com.vallavel.gaogao.activity.move.MoveIndentActivity
import com.vallavel.gaogao.activity.move.MoveLearHistorActivity
import com.vallavel.gaogao.activity.move.MoveMsgActivity
import com.vallavel.gaogao.activity.move.MovePublishActivity
import com.vallavel.gaogao.activity.move.MoveSignActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class MineMoveVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val markNumber=MutableLiveData<MarkNuBean>()
    /**
     * Starts at 0. getUserInfo overwrites it with detail.is_hx, so a response whose data or detail
     * is null sets it to null.
     */
    val hxStatus=MutableLiveData<Int>(0)
    /**
     * 订单
     */
    fun openIndent(){
        // Like the other open methods, this passes only the target class and no extras.
        IntentNavigator.startActivityWithAnim(repository.context, MoveIndentActivity::class.java)

    }
    /**
     * 发布
     */
    fun openPublish(){
        IntentNavigator.startActivityWithAnim(repository.context, MovePublishActivity::class.java)
    }

    /**
     * 签到
     */
    fun openSign(){
        IntentNavigator.startActivityWithAnim(repository.context,MoveSignActivity::class.java)
    }

    /**
     * 扫一扫
     */
    fun openScanner(){
        IntentNavigator.startActivityWithAnim(repository. context,ScannerActivity::class.java)
    }
    /**
     * The request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun getNumber(){
        viewModelScope.launch {
            val response = repository. requestWithDialog {
                ApiClient.service.getActivityMarkNum()
            }
            // On a failed response, markNumber keeps its previous value. viewModelScope runs on
            // the main dispatcher, so assigning value directly is allowed.
            if(response.ok()){
                markNumber.value=response.data
            }
        }
    }
    /**
     * 同 getNumber，但请求时不显示加载框
     */
    fun getNumberTo(){
        viewModelScope.launch {
            val response = repository.request {
                ApiClient.service.getActivityMarkNum()
            }
            if(response.ok()){
                markNumber.value=response.data
            }
        }
    }
    fun getUserInfo(){
        viewModelScope.launch{
            val response = repository.requestWithDialog {
                ApiClient.service.getUserInfo()
            }
            if(response.ok()){
                hxStatus.value=response.data?.detail?.is_hx
            }
        }
    }
    /**
     * repository.context must be an Activity, or the cast throws ClassCastException.
     */
    fun finishActivity(){
        (repository.context as Activity).finish()
    }
    fun openLearnHistory(){
        IntentNavigator.startActivityWithAnim(repository.context,MoveLearHistorActivity::class.java)
    }
    fun openMsg(){
        IntentNavigator.startActivityWithAnim(repository.context,MoveMsgActivity::class.java)
    }

}
