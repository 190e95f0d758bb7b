/*
 * Drives a paged message list and its manage mode. The base class pages through getMessageList,
 * twenty items per page. Each row action sends a request, and on success it posts
 * VIDEO_REFRESH_NUMBER on RxBus. It then sets status before index, so an observer reading index
 * can tell which action produced it. Bulk actions post index 0 together with status "5".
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
 * 活动消息: the message list with a manage mode (select, mark read, delete).
 */
class MoveMsgViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Parent view for the delete popup; confirmDelete throws if it is still null.
     */
    var container: LinearLayout? = null

    /**
     * What index means: "1" toggles the row's selection, "2" removes the row, "3" marks the row
     * read, "4" flips the row's read state, "5" leaves manage mode and reloads.
     */
    var status: String? = null
    val index = MutableLiveData<Int>()
    var isSelecting = false
    val editMode = MutableLiveData(false)
    val allSelected = MutableLiveData(false)
    val actionEnabled = MutableLiveData(false)

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getMessageList(20, repository.page)
    }

    fun onBackClick() {
        (repository.context as Activity).finish()
    }

    fun onManageClick() {
        // Relies on editMode starting as false, since only non-null values are written here.
        editMode.value = !editMode.value!!
    }

    fun onSelectAllClick() {
        isSelecting = true
        // Relies on allSelected starting as false; actionEnabled then copies the new value, so the
        // actions are enabled exactly while select-all is on.
        allSelected.value = !allSelected.value!!
        actionEnabled.value = allSelected.value
    }

    fun setPosition(position: Int?) {
        // Needs no request: selecting a row only tells the observer to redraw it.
        status = "1"
        index.value = position
    }

    fun setClickRead(id: String?, position: Int?) {
        viewModelScope.launch {
            // Marks the row read without the loading dialog; on failure status and index keep
            // their previous values.
            if (repository.request { ApiClient.service.unreadChange(id, "1") }.ok()) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "3"
                index.value = position
            }
        }
    }

    fun toggleRead(id: String?, isRead: Int, position: Int?) {
        viewModelScope.launch {
            // For example, isRead 0 sends "1", while isRead 1 or any other value sends "0", so the
            // row's read state is flipped.
            if (repository.requestWithDialog { ApiClient.service.unreadChange(id, if (isRead == 0) "1" else "0") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "4"
                index.value = position
            }
        }
    }

    fun confirmDelete(id: String?, position: Int?) {
        // Nothing is sent until the user confirms; repository.context and container must be
        // non-null here.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(type: String?) {
                viewModelScope.launch {
                    if (repository.requestWithDialog { ApiClient.service.activityBatchesDel(id, "5") }.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "2"
                        index.value = position
                    }
                }
            }
        })
    }

    fun readAll(ids: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.service.unreadChange(ids, "1") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                // With status "5", index 0 is only a signal and does not point at a row.
                index.value = 0
            }
        }
    }

    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            // Uses the same delete endpoint and type "5" as confirmDelete, but with the ids string
            // for the whole batch.
            if (repository.requestWithDialog { ApiClient.service.activityBatchesDel(ids, "5") }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                index.value = 0
            }
        }
    }
}
