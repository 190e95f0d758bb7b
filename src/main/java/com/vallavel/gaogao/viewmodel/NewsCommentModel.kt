/*
 * Backs a paged list of comments on the user's news. The base class loads commentMyPress for
 * userId, twenty items per page. Row actions mark comments read or unread, reply, select or
 * delete, through popups and requests. Each successful change posts VIDEO_REFRESH_NUMBER on RxBus,
 * then sets refreshType and only then indexData, so the observer matches the index to its action.
 * Bulk actions post index 0, where the number marks the event and not a row.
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
 * Comments on my news. Each result sets refreshType before indexData, so an observer of the index
 * reads which action produced it: "1" read state, "2" single delete, "3" all read, "4" select,
 * "5" delete all.
 */
class NewsCommentModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Parent view for the popups; confirmDelete and confirmMarkRead throw if it is null.
     */
    var container: LinearLayout? = null
    // manage mode
    val visibleLive = MutableLiveData(false)
    // select all
    val checkedLive = MutableLiveData(false)
    // something is selected
    val uncheckedLive = MutableLiveData(false)
    /**
     * A plain field with no notification of its own; it is only meaningful when read as indexData
     * changes.
     */
    var refreshType: String? = null
    /**
     * Set to true on the first select-all toggle and never cleared in this class.
     */
    var expanded = false
    /**
     * Typed Int?, so a null row index from a caller passes through unchanged.
     */
    val indexData = MutableLiveData<Int?>()

    var userId: String? = null
        set(value) {
            field = value
            // Notifies BR.userId so bound views refresh; the request block reads the new id on the
            // next load.
            notifyPropertyChanged(BR.userId)
        }

    /**
     * The lambda reads userId and page each time it runs, so a new userId takes effect on the next
     * load.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.commentMyPress(userId, 20, repository.page) }

    /**
     * Also called from showReplyDialog; on failure refreshType and indexData stay unchanged.
     */
    fun setClickRead(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.unreadPressChange(id, "1", "1")
            }
            if (resp.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "1"
                indexData.value = index
            }
        }
    }

    /**
     * A removed news (is_normal 0) gets no reply; an unread comment is marked read on the way.
     */
    fun showReplyDialog(
        normal: Int?,
        id: String?,
        headimg: String?,
        content: String?,
        name: String?,
        read: Int?,
        index: Int?
    ) {
        // Only an explicit 0 stops here; a null normal still opens the dialog.
        if (normal == 0) return

        // The read request is launched and the dialog opens without waiting for it, so both run
        // side by side.
        if (read == 0) {
            setClickRead(id, index)
        }

        val dialog = PressSendDialog(repository.context!!, headimg, content, name)

        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()

        // The callback runs only when the user confirms in the dialog, and then sends the entered
        // text as a reply under id.
        dialog.onConfirm = { text ->
            sendSecondComment(text, id)
        }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.pressSecondComment(id, content)
            }
            // Only failure shows a toast with the server message; success neither toasts nor
            // touches indexData.
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // Type "4" matches the single delete in confirmDelete; here id carries the whole
                // selection.
                ApiClient.service.batchesPressDel(id, "4")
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
                // Passes null as the id, unlike markReadById; both finish with refreshType "3" and
                // index 0.
                ApiClient.service.unreadPressChange(null, "1", "1")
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
                // Sends the same request as setClickRead, but with the loading dialog, and it
                // reports as "3" with index 0 rather than the row.
                ApiClient.service.unreadPressChange(id, "1", "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = "3"
                indexData.value = 0
            }
        }
    }

    fun refreshAt(index: Int?) {
        // Needs no request: it only tells the observer to redraw the row at index as a selection
        // change.
        refreshType = "4"
        indexData.value = index
    }

    fun toggleSelectAll() {
        expanded = true
        // Relies on checkedLive starting as false; uncheckedLive then copies it, so the actions
        // are enabled exactly while select-all is on.
        checkedLive.value = !checkedLive.value!!
        uncheckedLive.value = checkedLive.value!!
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    fun confirmDelete(id: String?, index: Int?) {
        // The request runs only after the user confirms; repository.context and container must be
        // set.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesPressDel(id, "4")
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
        // Relies on visibleLive starting as false, since only non-null values are written here.
        visibleLive.value = !visibleLive.value!!
    }

    /**
     * Unread (0) asks to mark it read, anything else to mark it unread again.
     */
    fun confirmMarkRead(id: String?, read: Int?, index: Int?) {
        // For example, read 0 sends "1" with the mark-read prompt, while read 1 or null sends "0"
        // with the mark-unread prompt.
        val readStatus = if (read == 0) "1" else "0"
        val tips = if (read == 0) "确定要变为已读么" else "确定要变为未读么"
        DeleteTipsPopup.show(repository.context!!, tips, "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.unreadPressChange(id, "1", readStatus)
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
