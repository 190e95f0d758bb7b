package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

/**
 * What the forum's message lists (answers / comments / replies to the user, follow-ups) share: a
 * title search, manage mode with choosing rows, read / unread and delete. Each list's view model
 * names these members as its bindings and adapter call them.
 *
 * state says what a change of positionLive means to the screen: "1" the row's read flag flipped,
 * "2" the row was deleted, "3" rows were marked read, "4" the row's choice flipped, "5" rows were
 * deleted (reload).
 */
abstract class ForumMessageListVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /** the title search */
    var keyword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    /** manage mode on: choice boxes and the read / delete bar show */
    val manageMode = MutableLiveData(false)
    /** the select-all box */
    val allChosen = MutableLiveData(false)
    /** at least one row chosen: the read / delete buttons are active */
    val anyChosen = MutableLiveData(false)
    /** true while allChosen is changed by a tap on select-all (the screen then sets every row) */
    var editing = false
    var state: String? = null
    val positionLive = MutableLiveData<Int>()
    /** the view the confirmation popups anchor to */
    var layout: View? = null

    /** the type this list's rows go by in Forum/unreadChange and Forum/batchesDel */
    abstract val msgType: String

    fun toggleManageMode() {
        manageMode.value = !manageMode.value!!
    }

    fun toggleSelectAll() {
        editing = true
        allChosen.value = !allChosen.value!!
    }

    fun selectIndex(index: Int?) {
        state = "4"
        positionLive.value = index
    }

    fun markAsRead(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadForumChange(id, msgType, "1") }
            if (resp.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                state = "1"
                positionLive.value = index
            }
        }
    }

    /** Asks before switching one row between read and unread. */
    fun confirmToggleRead(id: String?, isRead: Int?, index: Int?) {
        val read = if (isRead == 0) "1" else "0"
        val tips = if (isRead == 0) "确定要变为已读么" else "确定要变为未读么"
        DeleteTipsPopup.show(repository.context!!, tips, "确定", layout!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog { ApiClient.service.unreadForumChange(id, msgType, read) }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        state = "1"
                        positionLive.value = index
                    }
                }
            }
        })
    }

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", layout!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog { ApiClient.service.batchesForumDel(id, msgType) }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        state = "2"
                        positionLive.value = index
                    }
                }
            }
        })
    }

    /** ids null: all of this list's rows. */
    fun markAllRead(ids: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.unreadForumChange(ids, msgType, "1") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                state = "3"
                positionLive.value = 0
            }
        }
    }

    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesForumDel(ids, msgType) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                state = "5"
                positionLive.value = 0
            }
        }
    }

    /**
     * Replies to a row's comment. A deleted or hidden one (isDeleted 1 / isNormal 0) gets no reply;
     * an unread one is marked read first.
     */
    fun showReplyDialog(isDeleted: Int?, isNormal: Int?, id: String?, headimg: String?, content: String?,
                        name: String?, isRead: Int?, index: Int?) {
        if (isDeleted == 1 || isNormal == 0) {
            showToast("评论被删除")
            return
        }
        if (isRead == 0) markAsRead(id, index)
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(dialog).show()
        dialog.setOnConfirm { text ->
            viewModelScope.launch {
                val resp = repository.requestWithDialog { ApiClient.service.forumSecondComment(id, text) }
                showToast(resp.msg)
            }
        }
    }

    /** The name / frame colour of a row: grey once its comment is deleted or hidden. */
    fun colorFor(isNormal: Int?, isDeleted: Int?): Int =
        ContextCompat.getColor(getApplication(), if (isDeleted == 1 || isNormal == 0) R.color.read_off else R.color.text_title)
}
