/*
 * Backs a paged list of comments on the user's demands; getRequestBlock asks for pages of 20 at
 * the repository's page, filtered by the search text in demandId. Read changes and deletions go
 * through two private helpers that call the server. On success only, those helpers post the
 * refresh event and set refreshType before indexData. The status helpers turn a demand's status
 * into the label and color of its badge. The popups need repository.context and container set
 * before use.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.graphics.Color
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
 * Comments on my demands (DdCommentActivity). Each result sets refreshType before indexData, so an
 * observer of the index reads which action produced it: "1" read state, "2" single delete,
 * "3" read and reload, "4" select, "5" delete all.
 */
class DdCommentModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null
    var refreshType: String? = null
    /**
     * Set to true on the first select-all toggle; nothing here clears it.
     */
    var expanded = false
    val indexData = MutableLiveData<Int?>()
    // manage mode
    val visibilityLiveData = MutableLiveData(false)
    // select all
    val readStateLiveData = MutableLiveData(false)
    // something is selected
    val unreadStateLiveData = MutableLiveData(false)

    // the search text
    var demandId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.commentMyDemand(demandId, 20, repository.page) }

    /**
     * Null and every status besides 0 and 1 fall to the last label; statusColor keeps the same
     * three cases.
     */
    fun statusLabel(status: Int?) = when (status) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }

    fun statusColor(status: Int?) = when (status) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    /**
     * refreshType is set before indexData because setValue notifies active observers at once, and
     * they read refreshType then.
     */
    private fun changeRead(id: String?, read: String, index: Int?, type: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadDemandChange(id, "1", read) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = type
                indexData.value = index
            }
        }
    }

    /**
     * Reports "1" at the row's index, the same type toUnread uses, so the observer updates a
     * single row either way.
     */
    fun setClickRead(id: String?, index: Int?) = changeRead(id, "1", index, "1")

    // marks all (ids null) or the chosen rows read, then reloads
    fun markAllRead(ids: String?) = changeRead(ids, "1", 0, "3")

    /**
     * Unread (0) asks to mark it read, anything else to mark it unread again.
     */
    fun toUnread(id: String?, isRead: Int?, index: Int?) {
        // A null isRead is not 0, so it counts as read: the request sends "0" and the popup asks
        // to mark it unread.
        val read = if (isRead == 0) "1" else "0"
        val tips = if (isRead == 0) "确定要变为已读么" else "确定要变为未读么"
        DeleteTipsPopup.show(repository.context!!, tips, "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                changeRead(id, read, index, "1")
            }
        })
    }

    /**
     * The reply button: a comment on a removed demand (is_normal 0) gets no answer; an unread one is
     * marked read on the way.
     */
    fun toDelete(isNormal: Int?, id: String?, headimg: String?, content: String?, name: String?, isRead: Int?, index: Int?) {
        if (isNormal == 0) return
        if (isRead == 0) {
            // Launched without waiting, so the reply dialog opens at once whatever the read
            // request returns.
            setClickRead(id, index)
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm { text -> sendSecondComment(text, id) }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandSecondComment(id, content) }
            // Only a failure shows a message; a successful reply gives no toast and does not
            // reload the list.
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    private fun delete(ids: String?, index: Int?, type: String) {
        viewModelScope.launch {
            // ids may hold one id or the chosen rows' ids, since confirmDelete and deleteAll both
            // pass through here with the same fixed type argument.
            val resp = repository.requestWithDialog { ApiClient.service.demandDatchesDel(ids, "3") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                refreshType = type
                indexData.value = index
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

    /**
     * "5" at index 0 marks a batch delete, while confirmDelete's single delete reports "2" with
     * the row's index.
     */
    fun deleteAll(ids: String?) = delete(ids, 0, "5")

    fun setStatusIndex(index: Int?) {
        // Selecting a row makes no request; it only reports "4" with that row's index.
        refreshType = "4"
        indexData.value = index
    }

    fun onBackClicked() {
        (repository.context as Activity).finish()
    }

    fun onActionClicked() {
        visibilityLiveData.value = !visibilityLiveData.value!!
    }

    fun onCancelLayoutClicked() {
        expanded = true
        readStateLiveData.value = !readStateLiveData.value!!
        // unreadStateLiveData follows the new select-all state, so checking all enables the batch
        // actions.
        unreadStateLiveData.value = readStateLiveData.value!!
    }
}
