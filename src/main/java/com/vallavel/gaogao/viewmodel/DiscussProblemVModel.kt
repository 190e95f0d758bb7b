/*
 * Backs a list of the user's own discussions, with select-all, batch delete and single delete. The
 * base view model loads pages through getRequestBlock, filtered by keyword. Each delete path calls
 * the same forum-delete endpoint and posts a refresh event on RxBus. It then sets operationType
 * before publishing deletedIndex, so an observer of deletedIndex can tell which kind of change
 * happened.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class DiscussProblemVModel(application: Application) :
    BRViewModel<BRRepository>(application) {


    var keyword: String? = null
        set(value) {
            field = value
            // notify bound views that the keyword changed
            notifyPropertyChanged2(BR.userId)
        }


    val loadingState8 = MutableLiveData<Boolean>(false)

    val toggleState = MutableLiveData<Boolean>(false)
    val selectAllState = MutableLiveData<Boolean>(false)
    val deletedIndex = MutableLiveData<Int>()

    var needRefresh = false
    var operationType: String? = null

    var parentLayout: LinearLayout? = null

    /**
     * Flips toggleState and copies the result into selectAllState; the !! relies on toggleState
     * starting as false.
     */
    fun toggleSelectAll() {
        needRefresh = true
        toggleState.value = toggleState.value!!.not()
        selectAllState.value = toggleState.value!!
    }

    /**
     * 批量操作
     */
    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            with(repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "9") }) {
                if (ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    // This is set before deletedIndex because setting a LiveData value notifies
                    // active observers at once; a batch deletion always reports index 0.
                    operationType = "2";
                    deletedIndex.value = 0
                }
            }
        }
    }

    /**
     * Marks a local removal with code "1" and publishes the given index, which may be null,
     * without calling the server.
     */
    fun updateDeletedIndex(index: Int?) {
        operationType = "1";
        deletedIndex.value = index
    }

    /**
     * 删除一个
     */
    fun toDelete(id: String?, index: Int?) {
        // repository.context and parentLayout must both be set before this call, or the !! throws.
        // The request runs only when the popup's confirm callback fires, and on success it
        // publishes the given index with code "3".
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            parentLayout!!,
            object : com.vallavel.gaogao.callback.ConfirmCallback {
                override fun onRestuse(content: String?) {
                    viewModelScope.launch {
                        with(repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "9") }) {
                            if (ok(true)) {
                                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                                operationType = "3"
                                deletedIndex.value = index
                            }
                        }
                    }
                }
            })

    }

    /**
     * Each page request reads keyword and repository.page when it runs, so a new keyword applies
     * to the next load.
     */
    override fun getRequestBlock(): suspend () -> IResp<out Any?> =
        { ApiClient.service.myDiscuss("1", keyword, 20, repository.page) }
}
