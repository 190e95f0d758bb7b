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

class NewsReplyVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var layout: LinearLayout? = null
    val visibleFlag = MutableLiveData(false)
    val selectedFlag = MutableLiveData(false)
    val checkedFlag = MutableLiveData(false)
    var refreshType: String? = null
    var expanded = false
    val indexData = MutableLiveData<Int?>()

    var pressId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.getPressReplyComment(pressId, 20, repository.page) }

    fun markAsRead(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadPressChange(id, "2", "1")
            }
            if (resp.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "1"
                indexData.value = index
            }
        }
    }

    fun showSendDialog(
        type: Int?,
        id: String?,
        headimg: String?,
        commentContent: String?,
        name: String?,
        readFlag: Int?,
        index: Int?
    ) {
        if (type == 0) return

        if (readFlag == 0) {
            markAsRead(id, index)
        }

        val dialog = PressSendDialog(repository.context!!, headimg, commentContent, name)

        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()

        dialog.onConfirm = { content ->
            sendSecondComment(content, id)
        }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.pressSecondComment(id, content)
            }
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesPressDel(id, "3")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "5"
                indexData.value = 0
            }
        }
    }

    fun markAllRead() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadPressChange(null, "2", "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "3"
                indexData.value = 0
            }
        }
    }

    fun markReadById(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadPressChange(id, "2", "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "3"
                indexData.value = 0
            }
        }
    }

    fun refreshIndex(index: Int?) {
        refreshType = "4"
        indexData.value = index
    }

    fun toggleSelection() {
        expanded = true
        selectedFlag.value = !selectedFlag.value!!
        checkedFlag.value = selectedFlag.value!!
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", layout!!, object : ConfirmCallback {
            override fun onRestuse(reason: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesPressDel(id, "3")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        refreshType = "2"
                        indexData.value = index
                    }
                }
            }
        })
    }

    fun toggleVisible() {
        visibleFlag.value = !visibleFlag.value!!
    }

    fun confirmToggleRead(id: String?, type: Int?, index: Int?) {
        val readStatus: String
        val tips: String

        if (type == 0) {
            readStatus = "1"
            tips = "确定要变为已读么"
        } else {
            readStatus = "0"
            tips = "确定要变为未读么"
        }

        DeleteTipsPopup.show(repository.context!!, tips, "确定", layout!!, object : ConfirmCallback {
            override fun onRestuse(reason: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.unreadPressChange(id, "2", readStatus)
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        refreshType = "1"
                        indexData.value = index
                    }
                }
            }
        })
    }
}
