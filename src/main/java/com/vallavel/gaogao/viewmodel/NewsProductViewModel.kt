/*
 * Drives a paged list loaded from praiseMyPress, 20 items per page, with select-all and delete
 * actions. Observers learn of removals through deletedIndex, and read operationType to tell which
 * action caused them: "1" for a local mark, "3" for a confirmed single delete, "2" for a batch
 * delete. Both server deletes post VIDEO_REFRESH_NUMBER over RxBus on success. container and
 * repository.context must be set before confirmDelete, which anchors its popup there.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class NewsProductViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    val selectionState = MutableLiveData(false)
    val selectionSnapshot = MutableLiveData(false)
    val deletedIndex = MutableLiveData<Int>()

    var container: LinearLayout? = null
    var isEditing = false
    var operationType: String? = null

    /**
     * Only updates state and makes no network call.
     */
    fun markDeleted(index: Int?) {
        operationType = "1"
        deletedIndex.value = index
    }

    fun toggleSelectAll() {
        isEditing = true
        // selectionState starts false, so the first toggle selects all, and the snapshot copies
        // the flipped value.
        selectionState.value = !(selectionState.value!!)
        selectionSnapshot.value = selectionState.value!!
    }

    fun confirmDelete(ids: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
                // Runs only after the user confirms in the popup, so cancelling sends no request.
                override fun onRestuse(type: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.getService().batchesPressDel(ids, "1")
                        }
                        if (resp.ok(true)) {
                            // Post the refresh event
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // Set before deletedIndex changes, so an observer reading
                            // operationType in its callback sees "3".
                            operationType = "3"
                            deletedIndex.value = index
                        }
                    }
                }

            })
    }

    /**
     * Sends the given id string to the same batch endpoint as a single delete, and reports index 0
     * with type "2".
     */
    fun deleteAll(value: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService()
                    .batchesPressDel(value, "1")
            }
            if (resp.ok(true)) {
                // Post the refresh event
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                operationType = "2"
                deletedIndex.value = 0
            }
        }
    }







    /**
     * Supplies the paging block for the base class, asking for 20 items of the repository's
     * current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService().praiseMyPress(20, repository.page)
        }
    }
}
