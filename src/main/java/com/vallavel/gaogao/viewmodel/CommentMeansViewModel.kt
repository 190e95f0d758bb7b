/*
 * Backs a paged list of comments on the user's documents; getRequestBlock asks for pages of 20 at
 * the repository's page, filtered by the search text in userId. Read changes and deletions go
 * through two private helpers that call the server and, on success only, post the refresh event
 * and report through post. Single-row actions first show a confirm popup anchored on container.
 * Replies open a send dialog, so both repository.context and container must be set before use.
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
 * 评论我的（资料）: comments on the user's documents (MeansCommentActivity). Each result sets
 * actionType before indexLive, so an observer of the index reads which action produced it:
 * "1" read state, "2" single delete, "3" rows read, "4" select, "5" delete all.
 */
class CommentMeansViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null
    val selectAll = MutableLiveData(false) // 管理模式 (the layout shows "取消"/"管理" by it)
    val batchMode = MutableLiveData(false) // 全选 (the check icon)
    val batchEnabled = MutableLiveData(false) // 有选中的评论
    /**
     * Becomes true on the first 全选 toggle and is never reset here.
     */
    var fromSelectAll = false
    var actionType: String? = null
    val indexLive = MutableLiveData<Int>()

    var userId: String? = null // 搜索的标题
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.commentMyMeans(userId, 20, repository.page) }

    /**
     * actionType must be written before indexLive, because setValue notifies active observers
     * synchronously and reversed they would read the previous action.
     */
    private fun post(type: String, index: Int?) {
        actionType = type
        indexLive.value = index
    }

    private fun changeRead(id: String?, read: String, type: String, index: Int?) {
        viewModelScope.launch {
            // read is "1" for read and "0" for unread; the argument before it is the same literal
            // in every call from this class.
            val resp = repository.requestWithDialog { ApiClient.service.unreadMeansChange(id, "1", read) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, index)
            }
        }
    }

    fun markAsRead(id: String?, index: Int?) = changeRead(id, "1", "1", index)

    /**
     * Chosen rows and markAllRead both report "3" at index 0, so the observer handles them the
     * same way.
     */
    fun markReadById(ids: String?) = changeRead(ids, "1", "3", 0)

    fun markAllRead() = changeRead(null, "1", "3", 0)

    fun updateIndex(index: Int?) = post("4", index)

    /**
     * A removed document (is_normal 0) gets no reply; an unread comment is marked read on the way.
     */
    fun openComment(normal: Int?, id: String?, headimg: String?, content: String?, name: String?, read: Int?, index: Int?) {
        if (normal == 0) return
        // The read request is launched, not awaited, so the reply dialog opens at once even if
        // marking read fails.
        if (read == 0) markAsRead(id, index)
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        dialog.setOnConfirm { text ->
            viewModelScope.launch {
                val resp = repository.requestWithDialog { ApiClient.service.secondMeansCommend(id, text) }
                if (!resp.ok(true)) showToast(resp.msg)
            }
        }
    }

    fun confirmToggleRead(id: String?, read: Int?, index: Int?) {
        // Any read value other than 0, null included, is treated as read, so the popup offers to
        // mark it unread and sends "0".
        DeleteTipsPopup.show(repository.context!!, if (read == 0) "确定要变为已读么" else "确定要变为未读么",
            "确定", container!!, object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    changeRead(id, if (read == 0) "1" else "0", "1", index)
                }
            })
    }

    private fun delete(ids: String?, type: String, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesMeansDel(ids, "2") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                post(type, index)
            }
        }
    }

    /**
     * A batch delete reports "5" at index 0; a single delete through confirmDelete reports "2"
     * with the row's index.
     */
    fun deleteAll(ids: String?) = delete(ids, "5", 0)

    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                delete(id, "2", index)
            }
        })
    }

    /**
     * Casts the repository context to Activity, so it throws if that context is not one.
     */
    fun onBackClick() {
        (repository.context as Activity).finish()
    }

    fun onManageClick() {
        selectAll.value = !selectAll.value!!
    }

    fun onSelectAllClick() {
        fromSelectAll = true
        batchMode.value = !batchMode.value!!
        // batchEnabled follows the new 全选 state, so checking all enables the batch buttons.
        batchEnabled.value = batchMode.value!!
    }
}
