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
 * 追更消息（资料）：搜索、管理模式下多选删除或标为已读，单条切换已读或删除（MeansCatchMsgFragment）。
 */
class MeansCatchMsgVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var rootLayout: LinearLayout? = null
    var searchText: String? = null // 搜索的标题
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }
    val loadingLiveData = MutableLiveData(false) // 管理模式
    val editModeLiveData = MutableLiveData(false) // 全选
    val allSelectedLiveData = MutableLiveData(false) // 有选中的消息
    var isOperated = false // 全选来自全选按钮（而不是逐条点击）
    // "1" row chosen, "2" rows deleted, "3" one row deleted, "4" read state flipped, "5" rows read
    var actionType: String? = null
    val indexLiveData = MutableLiveData<Int>()

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getMeansFollowUpMessage(searchText, 20, repository.page)
    }

    private fun post(type: String, index: Int?) {
        actionType = type
        indexLiveData.value = index
    }

    fun refreshIndex(position: Int?) = post("1", position)

    fun toggleChooseAll() {
        isOperated = true
        editModeLiveData.value = !editModeLiveData.value!!
        allSelectedLiveData.value = editModeLiveData.value!!
    }

    private fun changeRead(id: String?, read: String, type: String, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadMeansChange(id, "5", read) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, position)
            }
        }
    }

    fun markRead(id: String?, position: Int?) = changeRead(id, "1", "4", position)

    fun markAllUnread(ids: String?) = changeRead(ids, "1", "5", 0)

    fun markAllRead() = changeRead(null, "1", "5", 0)

    fun confirmMarkRead(id: String?, isRead: Int?, position: Int?) {
        DeleteTipsPopup.show(repository.context!!, if (isRead == 0) "确定要变为已读么" else "确定要变为未读么",
            "确定", rootLayout!!, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    changeRead(id, if (isRead == 0) "1" else "0", "4", position)
                }
            })
    }

    private fun delete(ids: String?, type: String, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesMeansDel(ids, "7") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, position)
            }
        }
    }

    fun deleteAll(ids: String?) = delete(ids, "2", 0)

    fun confirmDelete(id: String?, position: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", rootLayout!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                delete(id, "3", position)
            }
        })
    }
}
