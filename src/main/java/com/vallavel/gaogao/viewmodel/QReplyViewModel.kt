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
 * Host of 回复我的 (replies to the user's questions / answers): the two tabs' unread counts, the
 * selected tab and the manage mode that the title's 管理 / 取消 toggles.
 */
class QReplyViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /** manage mode on */
    val toggleState = MutableLiveData(false)
    /** "1" while managing: QReplyActivity hides 全部已读 then */
    val changeType = MutableLiveData<String>()
    /** true while the first tab is selected */
    val enabledState = MutableLiveData(true)
    val markNum = MutableLiveData<MarkNuBean>()

    fun loadNumber() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getForumMarkNum() }
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /** The first toggle emits "1"; the lists follow VIDEO_CHANGE_OPTA into or out of manage mode. */
    fun toggleOption() {
        toggleState.value = !toggleState.value!!
        val option = if (toggleState.value!!) "1" else "0"
        changeType.value = option
        RxBus.get().post("VIDEO_CHANGE_OPTA", option)
    }
}
