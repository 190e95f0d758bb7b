/*
 * Backs the list of replies to my videos: getRequestBlock loads pages, and each row action (mark
 * read, toggle read, delete one, delete the chosen, mark all read, answer) runs as a request in
 * viewModelScope. After a change succeeds, it posts "VIDEO_REFRESH_NUMBER" on RxBus, sets type,
 * then sets indexLive, so whoever observes indexLive reads type to learn what happened to which
 * row. The confirm popups use repository.context and container with !!, so both must be set before
 * those actions run. readFlagLive, selectedLive and confirmLive hold the manage-mode screen state.
 */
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
 * 视频 回复我的. indexLive carries a row whose meaning type gives: "1" read state changed, "2"
 * removed, "3" all read, "4" selected in manage mode, "5" the chosen rows deleted.
 */
class VReplyViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    var container: LinearLayout? = null

    var type: String? = null

    /** Set by the select-all button, so that only it rewrites every row's choice. */
    var selectMode = false

    /** The search text (two-way with the search field). */
    var replyId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    val indexLive = MutableLiveData<Int?>()

    /** Manage mode. */
    val readFlagLive = MutableLiveData(false)

    /** Select all. */
    val selectedLive = MutableLiveData(false)

    /** At least one row chosen. */
    val confirmLive = MutableLiveData(false)

    /**
     * Asks for one page of 20 replies filtered by replyId, at the repository's current page
     * number.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getReplayComment(replyId, 20, repository.page)
    }

    fun markRead(id: String?, index: Int?) {
        // Used when answering an unread reply, so the row turns read without a confirm popup.
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadChange(id, "2", "1") }
            if (resp.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // type is set before indexLive, because setting a LiveData value notifies active
                // observers at once, and they must already see the new type.
                type = "1"
                indexLive.value = index
            }
        }
    }

    fun postPosition(index: Int?) {
        type = "4"
        indexLive.value = index
    }

    /** Answers a reply (an unread one becomes read); nothing for a deleted one (isNormal 0). */
    fun replyComment(isNormal: Int?, id: String?, headimg: String?, content: String?, name: String?, isRead: Int?, index: Int?) {
        // A deleted reply (isNormal 0) opens no dialog and stays as it is.
        if (isNormal == 0) return
        // Only an unread reply (isRead 0) is marked read; the request runs while the dialog opens.
        if (isRead == 0) markRead(id, index)
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        // The text sent is posted as an answer under this reply's id.
        dialog.onConfirm = { sendSecondComment(it, id) }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.secondCommend(id, content) }
            // A failed send only shows the server's message; a successful one changes no row.
            if (!resp.ok(true)) showToast(resp.msg)
        }
    }

    fun confirmToggleRead(id: String?, isRead: Int?, index: Int?) {
        // isRead 0 becomes "1", and any other value, null included, becomes "0": for example, 1
        // turns to "0" (unread).
        val read = if (isRead == 0) "1" else "0"
        val message = if (isRead == 0) "确定要变为已读么" else "确定要变为未读么"
        DeleteTipsPopup.show(repository.context!!, message, "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog { ApiClient.service.unreadChange(id, "2", read) }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        type = "1"
                        indexLive.value = index
                    }
                }
            }
        })
    }

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog { ApiClient.service.batchesDel(id, "7") }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        type = "2"
                        indexLive.value = index
                    }
                }
            }
        })
    }

    /**
     * ids names the chosen rows in one value; a single request removes them all.
     */
    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesDel(ids, "7") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                type = "5"
                // No single row applies here, so 0 is posted; MutableLiveData notifies on each set
                // even when the value is unchanged, so a second deletion still reaches the
                // observer.
                indexLive.value = 0
            }
        }
    }

    /** ids null: every reply to the user becomes read. */
    fun markAllRead(ids: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadChange(ids, "2", "1") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                type = "3"
                indexLive.value = 0
            }
        }
    }

    fun toggleReadFlag() {
        // The !! holds because the value starts as false and is only ever replaced by a Boolean.
        readFlagLive.value = !readFlagLive.value!!
    }

    fun toggleEditing() {
        // Marks that the select-all button made this change, so the list rewrites every row's
        // choice.
        selectMode = true
        selectedLive.value = !selectedLive.value!!
        // With all rows selected at least one is chosen; deselecting all leaves none, so
        // confirmLive follows selectedLive.
        confirmLive.value = selectedLive.value!!
    }

    /**
     * repository.context must be an Activity here, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }
}
