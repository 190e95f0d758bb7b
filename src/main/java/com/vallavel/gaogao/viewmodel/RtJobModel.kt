/*
 * Backs a paged list of resumes received for recruitId, 20 per page from getRecruitResumeList,
 * with a manage mode. Set recruitId before the first load, because the request block reads it each
 * time it runs. Row and batch actions call the server and then set actionType before index, so
 * index observers can tell what finished. Unlike RtCatchMsgVModel, its unreadRecruitChange calls
 * send "1" as the second argument.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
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
import kotlinx.coroutines.launch

/**
 * 收到的简历: the resumes sent to one of my jobs (recruitId), with a manage mode.
 */
class RtJobModel(application: Application) : BRViewModel<BRRepository>(application) {
    var recruitId: String? = null
    /**
     * Anchor for the delete popup. confirmDelete unwraps it with !!, so it must be set before that
     * call.
     */
    var container: LinearLayout? = null

    /**
     * What index means: "1" toggles the row's selection, "2" leaves manage mode and reloads, "3"
     * removes the row, "4" flips the row's read state.
     */
    var actionType: String? = null
    val index = MutableLiveData<Int>()
    var isOperated = false

    /** manage mode */
    val manageData = MutableLiveData(false)

    /** some rows chosen: the batch buttons are active */
    val batchSelectData = MutableLiveData(false)

    /** the 全选 box */
    val toggleData = MutableLiveData(false)

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getRecruitResumeList(recruitId, 20, repository.page)
    }

    /**
     * Throws a ClassCastException if the repository's context is not an Activity.
     */
    fun closeActivity() = (repository.context as Activity).finish()

    fun toggleManage() {
        // Flips only manage mode; the selection box and batch state are left as they were.
        manageData.value = !manageData.value!!
    }

    fun toggleBatchMode() {
        isOperated = true
        toggleData.value = !toggleData.value!!
        batchSelectData.value = toggleData.value
    }

    /**
     * Sets actionType "1", the code for toggling the row's selection, not a delete code.
     */
    fun markDeletedAt(position: Int?) {
        actionType = "1"
        index.value = position
    }

    fun markAsRead(id: String?, position: Int?) {
        viewModelScope.launch {
            // Sent without a dialog, and the request always marks the row read, whatever its
            // current state.
            if (repository.request { ApiClient.service.unreadRecruitChange(id, "1", "1") }.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "4"
                index.value = position
            }
        }
    }

    fun confirmToggleRead(id: String?, isRead: Int, position: Int?) {
        viewModelScope.launch {
            // Example: isRead 0 sends "1" and isRead 1 sends "0", so each call flips the row.
            if (repository.requestWithDialog { ApiClient.service.unreadRecruitChange(id, "1", if (isRead == 0) "1" else "0") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "4"
                index.value = position
            }
        }
    }

    fun confirmDelete(id: String?, position: Int?) {
        // The server is called only after the user confirms in the popup.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该简历", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(type: String?) {
                viewModelScope.launch {
                    if (repository.requestWithDialog { ApiClient.service.batchesRecruitDel(id, "4") }.ok(true)) {
                        actionType = "3"
                        index.value = position
                    }
                }
            }
        })
    }

    /** Batch delete or mark read of the chosen rows (ids comma separated); the list reloads. */
    fun batch(ids: String?, delete: Boolean) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // One block serves both batch actions: delete sends type "4", the same as a single
                // delete, and otherwise every chosen id is marked read.
                if (delete) ApiClient.service.batchesRecruitDel(ids, "4") else ApiClient.service.unreadRecruitChange(ids, "1", "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "2"
                index.value = 0
            }
        }
    }
}
