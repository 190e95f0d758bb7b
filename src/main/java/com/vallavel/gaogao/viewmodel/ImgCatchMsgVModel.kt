package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

/**
 * 追更消息（图文）：搜索、管理模式下多选删除或标为已读，单条切换已读。
 */
class ImgCatchMsgVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null
    var searchText: String? = null // 搜索的标题
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }
    val detailLoading = MutableLiveData(false) // 有选中的消息
    val detailReadly = MutableLiveData(false) // 全选
    val detailToReady = MutableLiveData(false) // 管理模式
    var selectAll = false
    // "1" row chosen, "2" rows deleted, "3" one row deleted, "4" read state flipped, "5" all read
    var actionType: String? = null
    val indexLive = MutableLiveData<Int>()

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getArticleFollowUpMessage(searchText, 20, repository.page)
    }

    private fun post(type: String, index: Int?) {
        actionType = type
        indexLive.value = index
    }

    fun toggleChose(position: Int?) = post("1", position)

    fun toggleSelectMode() {
        selectAll = true
        detailReadly.value = !detailReadly.value!!
        detailLoading.value = detailReadly.value!!
    }

    private fun changeRead(id: String?, read: String, type: String, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadImgChange(id, "5", read) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, position)
            }
        }
    }

    fun markRead(id: String?, position: Int?) = changeRead(id, "1", "4", position)

    fun markAllRead(ids: String?) = changeRead(ids, "1", "5", 0)

    fun changeReadState(id: String?, isRead: Int?, position: Int?) {
        DeleteTipsPopup.show(repository.context!!, if (isRead == 0) "确定要变为已读么" else "确定要变为未读么",
            "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    changeRead(id, if (isRead == 0) "1" else "0", "4", position)
                }
            })
    }

    private fun delete(ids: String?, type: String, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batImgchesDel(ids, "7") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, position)
            }
        }
    }

    fun deleteAll(ids: String?) = delete(ids, "2", 0)

    fun onMessageClick(id: String?, position: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                delete(id, "3", position)
            }
        })
    }
}
