/*
 * Backs a list screen of replies with an edit mode, and lets the user delete one or all of them.
 * Paged loading comes from the request block, which reads the repository's current page. Each
 * delete writes a status code first and then an index into removedIndexLive, so an observer can
 * read both together. Delete dialogs need container and the repository context set beforehand.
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
import kotlinx.coroutines.launch

class PraiseAnswerVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val deleteEnabledLive = MutableLiveData(false)
    val selectAllLive = MutableLiveData(false)
    val selectedStateLive = MutableLiveData(false)
    val removedIndexLive = MutableLiveData<Int>()
    var isEditing = false
    var status: String? = null
    var container: LinearLayout? = null
    /**
     * Fetches 20 replies per page, using the page number the repository holds at the time of the
     * call.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.praiseReplyList(20, repository.page)
        }


    /**
     * Status "1" is set before the index is posted, because LiveData hands the value to active
     * observers during the assignment.
     */
    fun markDeleted(index: Int?) {
        status = "1"
        removedIndexLive.value = index
    }

    /**
     * Entering select-all always switches on edit mode. The flag flips, for example from false to
     * true, and selectedStateLive copies the new value.
     */
    fun toggleSelectAll() {
        isEditing = true
        selectAllLive.value = !selectAllLive.value!!
        selectedStateLive.value = selectAllLive.value!!
    }

    fun deleteItem(id: String?, index: Int?) {
        // Needs a non-null context and container, or this throws before the dialog shows. The
        // request runs only after the user confirms.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(s: String?) {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesForumDel(id, "1")
                    }
                    // On success, posts a refresh event, then status "3" followed by the removed
                    // row's index.
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "3"
                        removedIndexLive.value = index
                    }
                }
            }
        })
    }

    /**
     * Runs at once without a confirm dialog. On success it reports status "2" with index 0.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(id, "1")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                removedIndexLive.value = 0
            }
        }
    }
}
