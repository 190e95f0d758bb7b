/*
 * Backs a paged list of follow-up messages; getRequestBlock asks for pages of 20 at the
 * repository's page, filtered by title. Each row action calls the server and, only on success,
 * posts a refresh event on the bus. It then sets actionType before writing index, so an observer
 * of index knows which action produced it. Deleting a single row first shows a confirm popup
 * anchored on container.
 */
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
 * 追更消息: new episodes of the followed videos, with a manage mode; title filters them.
 */
class CatchMsgVModel(application: Application) : BRViewModel<BRRepository>(application) {
    var container: LinearLayout? = null

    /**
     * What index means: "1" toggles the row's selection, "2" leaves manage mode and reloads, "3"
     * removes the row, "4" flips the row's read state, "5" marks every row read.
     */
    var actionType: String? = null
    val index = MutableLiveData<Int>()
    /**
     * Becomes true on the first select-all toggle; nothing here sets it back.
     */
    var isOperated = false

    var title: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    /** manage mode */
    val loadingState7 = MutableLiveData(false)

    /** some rows chosen: the batch buttons are active */
    val allSelected = MutableLiveData(false)

    /** the 全选 box */
    val selectState = MutableLiveData(false)

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getFollowUpMessage(title, 20, repository.page)
    }

    fun toggleSelectAll() {
        isOperated = true
        selectState.value = !selectState.value!!
        // allSelected copies the new box state, so checking 全选 also enables the batch buttons and
        // unchecking disables them.
        allSelected.value = selectState.value
    }

    fun selectItem(position: Int?) {
        actionType = "1"
        index.value = position
    }

    fun toggleRead(id: String?, position: Int?) {
        viewModelScope.launch {
            // Unlike toggleReadState, this uses the plain request without a dialog and sends "1"
            // whatever the row's current state.
            if (repository.request { ApiClient.service.unreadChange(id, "3", "1") }.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "4"
                index.value = position
            }
        }
    }

    fun toggleReadState(id: String?, isRead: Int, position: Int?) {
        viewModelScope.launch {
            // isRead 0 sends "1" and any other value sends "0", so a read row (1) becomes unread.
            if (repository.requestWithDialog { ApiClient.service.unreadChange(id, "3", if (isRead == 0) "1" else "0") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "4"
                index.value = position
            }
        }
    }

    fun deleteItem(id: String?, position: Int?) {
        // Both !! throw if repository.context or container is still null; the delete request runs
        // only from the popup's confirm callback.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(type: String?) {
                viewModelScope.launch {
                    if (repository.requestWithDialog { ApiClient.service.batchesDel(id, "14") }.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        actionType = "3"
                        index.value = position
                    }
                }
            }
        })
    }

    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.service.batchesDel(ids, "14") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // A batch delete reports "2" at index 0, so the observer leaves manage mode and
                // reloads instead of touching one row.
                actionType = "2"
                index.value = 0
            }
        }
    }

    /**
     * 全部已读; ids null marks every follow-up message read.
     */
    fun markAllRead(ids: String? = null) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.service.unreadChange(ids, "3", "1") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // The index is 0 because "5" applies to every row, not to one.
                actionType = "5"
                index.value = 0
            }
        }
    }
}
