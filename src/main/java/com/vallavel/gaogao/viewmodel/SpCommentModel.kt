/*
 * Drives the list of comments on the user's supplier goods. The request block pages through
 * comments filtered by id. Each server action goes through requestWithDialog, and on success it
 * posts "VIDEO_REFRESH_NUMBER" on RxBus and reports the affected row through refreshType and
 * indexData. The manage-mode flags unreadToggle, readState and readStatus are flipped locally
 * without any request. toDelete and toUnread open confirmation popups, so repository.context and
 * container must be set before either is called.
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
 * Comments on my supplier goods (SpCommentActivity). Each result sets refreshType before
 * indexData, so an observer of the index reads which action produced it: "1" read state,
 * "2" single delete, "3" all read, "4" select, "5" delete all.
 */
class SpCommentModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Anchor view for the confirmation popups in toDelete and toUnread. Both assert that it is
     * non-null.
     */
    var container: LinearLayout? = null
    // manage mode
    val unreadToggle = MutableLiveData(false)
    // select all
    val readState = MutableLiveData(false)
    // something is selected
    val readStatus = MutableLiveData(false)
    var refreshType: String? = null
    /**
     * Only toggleReadState sets this, always to true, and nothing in this class resets it.
     */
    var expanded = false
    val indexData = MutableLiveData<Int?>()

    // the search text
    var id: String? = null
        set(value) {
            // Notifies the binding under BR.userId. The request block also reads this value as its
            // filter.
            field = value
            notifyPropertyChanged(BR.userId)
        }

    /**
     * The block reads id and repository.page each time it runs, so a reload after id changes uses
     * the new filter.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.commentOnMyGoods(id, 20, repository.page) }

    /**
     * Marks one comment read and reports that row with type "1". Success is checked with ok()
     * here, not ok(true).
     */
    fun markRead(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadSupplierChange(id, "1", "1")
            }
            if (resp.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "1"
                indexData.value = index
            }
        }
    }

    /**
     * A removed product (is_normal 0) gets no reply; an unread comment is marked read on the way.
     */
    fun openDetail(normal: Int?, id: String?, headimg: String?, content: String?, name: String?, read: Int?, index: Int?) {
        // The check for a removed product comes first, so an unread comment on one stays unread
        // and no dialog opens.
        if (normal == 0) return
        // The mark-read request runs in the background, and the dialog opens without waiting for
        // it.
        if (read == 0) {
            markRead(id, index)
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // The reply is sent under this comment's id.
        dialog.setOnConfirm { text -> sendSecondComment(text, id) }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.secondComment(id, content)
            }
            // Only a failure shows the server's message. Success does not touch indexData, so this
            // class does not change any row.
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Sends the same request as a single delete, but reports index 0 with type "5". Observers
     * therefore need refreshType to tell this apart from removing the first row.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesSupplierDel(id, "2")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "5"
                indexData.value = 0
            }
        }
    }

    /**
     * A null id is passed to the mark-read request for all comments.
     */
    fun markAllRead() {
        markReadById(null)
    }

    /**
     * Uses the same request as markRead, but on success it reports type "3" with index 0 instead
     * of a row.
     */
    fun markReadById(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadSupplierChange(id, "1", "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "3"
                indexData.value = 0
            }
        }
    }

    /**
     * Sends no request. It only reports the row with type "4".
     */
    fun notifyPosition(index: Int?) {
        refreshType = "4"
        indexData.value = index
    }

    /**
     * Flips readState and copies the result into readStatus, so both hold the same value
     * afterwards. The !! holds because readState starts as false and only gets non-null values.
     */
    fun toggleReadState() {
        expanded = true
        readState.value = !readState.value!!
        readStatus.value = readState.value!!
    }

    /**
     * Throws unless repository.context is an Activity.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * The request is sent only after the user confirms in the popup. The callback's result string
     * is ignored.
     */
    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesSupplierDel(id, "2")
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

    fun toggleUnread() {
        // The !! holds because unreadToggle starts as false and is only ever set to non-null
        // values.
        unreadToggle.value = !unreadToggle.value!!
    }

    /**
     * Unread (0) asks to mark it read, anything else to mark it unread again.
     */
    fun toUnread(id: String?, read: Int?, index: Int?) {
        // For example, read 1 or null gives "0" and the 未读 prompt.
        val readValue = if (read == 0) "1" else "0"
        val tips = if (read == 0) "确定要变为已读么" else "确定要变为未读么"
        DeleteTipsPopup.show(repository.context!!, tips, "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.unreadSupplierChange(id, "1", readValue)
                    }
                    // Both directions report type "1", the same as markRead.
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
