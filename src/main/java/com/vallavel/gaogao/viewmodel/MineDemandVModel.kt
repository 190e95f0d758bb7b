package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.demand.DdCommentActivity
import com.vallavel.gaogao.activity.demand.DdPraiseActivity
import com.vallavel.gaogao.activity.demand.DdReplyActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * "My demands" (MineDemandActivity): the demand module's unread counts. Written from its caller,
 * as MineAskViewModel does it for the forum.
 */
class MineDemandVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val markNum = MutableLiveData<MarkNuBean?>()

    fun openComment() {
        IntentNavigator.startActivityWithAnim(repository.context, DdCommentActivity::class.java)
    }

    fun openReply() {
        IntentNavigator.startActivityWithAnim(repository.context, DdReplyActivity::class.java)
    }

    fun openPraise() {
        IntentNavigator.startActivityWithAnim(repository.context, DdPraiseActivity::class.java)
    }

    fun loadData() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getDemandMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun refreshNumber() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getDemandMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    // marks the given message type as read, then reloads the counts
    fun clearZanMsg(type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadDemandChange(null, type, "1") }
            if (resp.ok()) {
                refreshNumber()
            }
        }
    }
}
