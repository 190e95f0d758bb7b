package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.demand.DdCommentActivity
import com.vallavel.gaogao.activity.demand.DdLearHistorActivity
import com.vallavel.gaogao.activity.demand.DdLikeActivity
import com.vallavel.gaogao.activity.demand.DdPraiseActivity
import com.vallavel.gaogao.activity.demand.DdPressActivity
import com.vallavel.gaogao.activity.demand.DdPublishActivity
import com.vallavel.gaogao.activity.demand.DdReflexActivity
import com.vallavel.gaogao.activity.demand.DdReplyActivity
import com.vallavel.gaogao.activity.demand.DdTuckActivity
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

    fun openTuck() {
        IntentNavigator.startActivityWithAnim(repository.context, DdTuckActivity::class.java)
    }

    fun openLearnHistory() {
        IntentNavigator.startActivityWithAnim(repository.context, DdLearHistorActivity::class.java)
    }

    fun openPress() {
        IntentNavigator.startActivityWithAnim(repository.context, DdPressActivity::class.java)
    }

    fun openReflex() {
        IntentNavigator.startActivityWithAnim(repository.context, DdReflexActivity::class.java)
    }

    fun openPublish() {
        IntentNavigator.startActivityWithAnim(repository.context, DdPublishActivity::class.java)
    }

    fun openLike() {
        IntentNavigator.startActivityWithAnim(repository.context, DdLikeActivity::class.java)
        if (markNum.value != null && markNum.value?.praise_demand!! > 0) {
            clearZanMsg("4")
        }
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
