/*
 * Backs a paged collection list, loaded 20 items at a time, with LiveData flags for edit mode,
 * select-all and the delete button. Deletion goes through batchesForumDel, either directly or
 * after a confirmation popup. On success it posts a refresh event on RxBus, then sets type and
 * pageIndex so that observers of pageIndex reload the list.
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

class CollectVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * repository.page is read each time the block runs, so every request uses the repository's
     * current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getCollectList(20, repository.page) }

    /**
     * The setter stores the value first, so listeners notified through BR.userId already read the
     * new tabId.
     */
    open var tabId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }
    var type: String? = null
    val deleteEnabled = MutableLiveData(false)

    val selectAllFlag = MutableLiveData(false)
    /**
     * Any select-all toggle also turns on editMode. The `!!` cannot fail because the flag starts
     * as false. For example, false becomes true in both selectAllFlag and selectAllSync.
     */
    fun toggleSelectAll() {
        editMode = true
        selectAllFlag.value = !selectAllFlag.value!!
        selectAllSync.value = selectAllFlag.value!!
    }

    val selectAllSync = MutableLiveData(false)

    val pageIndex = MutableLiveData<Int>()
    fun resetPageIndex(page: Int?) {
        // type is set before pageIndex, so a pageIndex observer, which LiveData calls
        // synchronously, already sees the new type.
        type = "1"
        pageIndex.value = page // 重置列表页码
    }

    var container: LinearLayout? = null
    var editMode = false
    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val status = repository.requestWithDialog { ApiClient.service.batchesForumDel(ids, "6") }.ok(true)
            if (status) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                this@CollectVModel.type = "2"
                // After a bulk delete the list goes back to page 0.
                pageIndex.value = 0
            }
        }
    }

    fun cancelFollow(ids: String?, pageIndex: Int?) {
        // repository.context and container must both be set before this call, or `!!` throws.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定取消关注",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(tips: String?) {
                    viewModelScope.launch {
                        val status = repository.requestWithDialog { ApiClient.service.batchesForumDel(ids, "6") }
                            .ok(true)
                        if (status) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            this@CollectVModel.type = "2"
                            // The qualified name is needed because the pageIndex parameter shadows
                            // the property. The list returns to the caller's page, not to 0.
                            this@CollectVModel.pageIndex.value = pageIndex
                        }
                    }
                }
            })
    }
}
