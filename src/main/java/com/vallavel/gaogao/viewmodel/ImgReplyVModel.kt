package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

/**
 * 回复我的（图文）：列表、标为已读/未读、回复、删除与多选，做法同“评论我的”（ImgCommentVModel）
 */
class ImgReplyVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null
    var keyword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }
    var selectAll = false
    // "1" read state changed, "2" one row deleted, "3" all read, "4" row chosen, "5" rows deleted
    var state: String? = null
    val indexLive = MutableLiveData<Int>()
    val editLive = MutableLiveData(false)
    val checkedLive = MutableLiveData(false)
    val selectAllLive = MutableLiveData(false)

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getImgReplayComment(keyword, 20, repository.page)
    }

    private fun changeRead(id: String?, read: String, index: Int?, newState: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadImgChange(id, "2", read) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                state = newState
                indexLive.value = index
            }
        }
    }

    fun markAsRead(id: String?, index: Int?) = changeRead(id, "1", index, "1")

    fun markAllRead(ids: String?) = changeRead(ids, "1", 0, "3")

    fun confirmUnread(id: String?, isRead: Int?, index: Int?) {
        val read = if (isRead == 0) "1" else "0"
        DeleteTipsPopup.show(repository.context!!, if (isRead == 0) "确定要变为已读么" else "确定要变为未读么",
            "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    changeRead(id, read, index, "1")
                }
            })
    }

    fun reply(isNormal: Int?, id: String?, headimg: String?, content: String?, name: String?, isRead: Int?, index: Int?) {
        // a reply whose content is gone cannot be answered
        if (isNormal == 0) {
            showToast("评论被删除")
            return
        }
        if (isRead == 0) {
            markAsRead(id, index)
        }
        val dialog = PressSendDialog(repository.context!!, content, name, headimg)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        dialog.setOnConfirm {
            viewModelScope.launch {
                val resp = repository.requestWithDialog { ApiClient.service.secondImgCommend(id, it) }
                showToast(resp.msg)
            }
        }
    }

    private fun delete(ids: String?, index: Int?, newState: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batImgchesDel(ids, "3") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                state = newState
                indexLive.value = index
            }
        }
    }

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                delete(id, index, "2")
            }
        })
    }

    fun deleteAll(ids: String?) = delete(ids, 0, "5")

    fun updateIndex(index: Int?) {
        state = "4"
        indexLive.value = index
    }

    fun toggleEdit() {
        editLive.value = !editLive.value!!
    }

    fun toggleSelectAll() {
        selectAll = true
        checkedLive.value = !checkedLive.value!!
        selectAllLive.value = checkedLive.value!!
    }

    fun closePage() {
        (repository.context as Activity).finish()
    }
}
