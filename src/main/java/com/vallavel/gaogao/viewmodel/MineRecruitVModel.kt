/*
 * Backs a recruitment screen whose open methods start other activities with an animation from the
 * repository's context. recruitNumLiveData holds the counts fetched from getRecruitMarkNum.
 * Opening the like screen when the praise count is positive sends an unread-change request, and on
 * success refetches the counts so observers see the update. Failed count or change responses are
 * dropped here without a toast.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import com.vallavel.gaogao.activity.recruit.RtCatchActivity
import com.vallavel.gaogao.activity.recruit.RtLearHistorActivity
import com.vallavel.gaogao.activity.recruit.RtLikeActivity
import com.vallavel.gaogao.activity.recruit.RtPraiseActivity
import com.vallavel.gaogao.activity.recruit.RtPublishActivity
import com.vallavel.gaogao.activity.recruit.RtTuckActivity
import com.vallavel.gaogao.activity.recruit.RtVoteMeActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

class MineRecruitVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val recruitNumLiveData = MutableLiveData<MarkNuBean>()
    fun openCatchActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtCatchActivity::class.java)
    }

    fun openPraiseActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtPraiseActivity::class.java)
    }

    fun openPublishActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtPublishActivity::class.java)
    }

    fun openTuckActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtTuckActivity::class.java)
    }
    fun openVoteMeActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtVoteMeActivity::class.java)
    }

    /**
     * Refreshes the counts behind a loading dialog; a failed response leaves the previous value in
     * place.
     */
    fun loadNumber(){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getRecruitMarkNum() }
            if (response.ok()){
                recruitNumLiveData.value = response.data
            }
        }
    }

    /**
     * Same fetch as loadNumber but through repository.request rather than requestWithDialog.
     */
    fun loadNumberTo(){
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getRecruitMarkNum() }
            if (response.ok()){
                recruitNumLiveData.value = response.data
            }
        }
    }


    fun markClickRead(){
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.unreadRecruitChange(null,"3","1") }
            if (response.ok()){
                // Refetches the counts only after the server accepts the change, so the displayed
                // numbers follow the server.
                loadNumber()
            }
        }
    }

    /**
     * Requires the repository's context to be an Activity; the cast throws ClassCastException
     * otherwise.
     */
    fun closeActivity(){
        (repository.context as Activity).finish()
    }

    fun openLearnHistoryActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtLearHistorActivity::class.java)
    }

    fun openLikeActivity(){
        IntentNavigator.startActivityWithAnim(repository.context, RtLikeActivity::class.java)
        // The null check runs first, so the !! is only reached when a value is present. The
        // activity is started whatever the counts are.
        if ( recruitNumLiveData.value != null && recruitNumLiveData.value?.praise_num!! >0 ){

            markClickRead()
        }
    }


}
