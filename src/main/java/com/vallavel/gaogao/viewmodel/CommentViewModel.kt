/*
 * ViewModel for a paged list of comments on the user's videos: getRequestBlock loads pages of 20
 * for userId, and the action methods mark comments read or unread, delete them, or send a reply.
 * Most network actions post "VIDEO_REFRESH_NUMBER" on RxBus when they succeed. They then set
 * operateType before indexLive, so an indexLive observer reads an operateType that matches the
 * index it receives: "1" read change, "2" delete, "3" mark read, "4" local removal, "5" delete
 * all. The popup methods force-unwrap repository.context and container, so both must be set first.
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
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR

class CommentViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Anchor view handed to DeleteTipsPopup; toggleRead and confirmDelete throw if it is still
     * null.
     */
    var container: LinearLayout? = null
    var userId: String? = null
        set(value) {
            field = value
            // data-binding id of this property
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * Emits the affected row index; bulk actions emit 0 and rely on operateType to tell them
     * apart.
     */
    val indexLive = MutableLiveData<Int>()
    val expandedLive = MutableLiveData(false)
    val switchOnLive = MutableLiveData(false)
    val switchStateLive = MutableLiveData(false)

    /**
     * Only toggleSwitch sets this flag, and nothing here clears it again.
     */
    var changed = false
    var operateType: String? = null

    /**
     * The page number is read from the repository each time the block runs, so paging advances
     * without changes here.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.commentMyVideo(userId, 20, repository.page)
    }

    fun toggleExpanded() {
        // The initial false keeps the !! from throwing unless someone sets null.
        expandedLive.value = !expandedLive.value!!
    }

    /**
     * Marks one comment read ("1") with no confirmation popup; showPressSendDialog calls it for
     * unread comments.
     */
    fun setClickRead(id: String?, index: Int?) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.unreadChange(id, "1", "1")
            }.apply {
                if (ok()) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    operateType = "1"
                    indexLive.value = index
                }
            }
        }
    }

    fun toggleRead(id: String?, readFlag: Int?, index: Int?) {
        // The callback reads this var, so it must be set before the popup. readFlag 0 gives "1"
        // (mark read); 1 or null gives "0" (mark unread).
        var isRead = "0"
        val msg = if (readFlag == 0) {
            "确定要变为已读么".also { isRead = "1" }
        } else {
            "确定要变为未读么".also { isRead = "0" }
        }

        // The request runs only after the user confirms in the popup.
        DeleteTipsPopup.show(repository.context!!, msg, "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    repository.requestWithDialog {
                        ApiClient.service.unreadChange(id, "1", isRead)
                    }.apply {
                        if (ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            operateType = "1"
                            indexLive.value = index
                        }
                    }
                }
            }
        })
    }

    fun confirmDelete(id: String?, index: Int?) {
        // Same confirm-then-request flow as toggleRead, but reports operateType "2".
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String?) {
                viewModelScope.launch {
                    repository.requestWithDialog {
                        ApiClient.service.batchesDel(id, "2")
                    }.apply {
                        if (ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            operateType = "2"
                            indexLive.value = index
                        }
                    }
                }
            }
        })
    }

    fun showPressSendDialog(
        type: Int?, id: String?,
        headimg: String?, content: String?, name: String?,
        comment: Int?, index: Int?
    ) {
        // type 0 exits at once: no read marking and no reply dialog.
        if (type == 0) {
            return
        }
        // comment 0 means the comment is marked read before the reply dialog opens.
        if (comment == 0) {
            setClickRead(id, index)
        }

        val dialog =
            PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()

        // Assigned after show(); this works because onConfirm runs later, on user action.
        dialog.onConfirm = {
            submitSecondComment(it, id)
        }
    }

    fun submitSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.secondCommend(id, content)
            }.apply {
                // Only failure gives feedback here, as a toast of the response msg.
                if (!ok(true)) {
                    showToast(msg)
                }
            }
        }
    }

    fun toggleSwitch() {
        changed = true
        switchOnLive.value = !switchOnLive.value!!
        // Keeps switchStateLive equal to the new switchOnLive value.
        switchStateLive.value = switchOnLive.value!!
    }

    /**
     * Same endpoint as confirmDelete, but with no confirmation, and it reports "5" with index 0.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.batchesDel(id, "2")
            }.apply {
                if (ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    operateType = "5"
                    indexLive.value = 0
                }
            }
        }
    }

    fun markAllRead() {
        viewModelScope.launch {
            repository.requestWithDialog {
                // Passes a null id, unlike markReadById, and reports "3" with index 0.
                ApiClient.service.unreadChange(null, "1", "1")
            }.apply {
                if (ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    operateType = "3"
                    indexLive.value = 0
                }
            }
        }
    }

    fun finishPage() {
        (repository.context as Activity).finish()
    }

    /**
     * Local only: tells observers to drop the row at index without sending a request.
     */
    fun markRemoved(index: Int?) {
        operateType = "4"
        indexLive.value = index
    }

    /**
     * Same request as setClickRead, but it reports a bulk-style "3" with index 0 instead of the
     * row index.
     */
    fun markReadById(id: String?) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.unreadChange(id, "1", "1")
            }.apply {
                if (ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    operateType = "3"
                    indexLive.value = 0
                }
            }
        }
    }
}
