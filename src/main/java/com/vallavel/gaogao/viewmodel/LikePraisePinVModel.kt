/*
 * Backs a paged list of the user's liked comments, with single delete, batch delete and select-all
 * actions. The base class pulls pages through getRequestBlock. Both delete paths call batchesDel
 * with type "12". On success they post a refresh event, set actionFlag to mark which path ran, and
 * then publish deletedIndex. toDelete needs container and repository.context set beforehand.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.Context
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
 * 赞
 */
class LikePraisePinVModel(application: Application) : BRViewModel<BRRepository>(application) {
    val editMode = MutableLiveData<Boolean>(false)
    val selectAllToggle = MutableLiveData<Boolean>(false)
    val selectAllStatus = MutableLiveData<Boolean>(false)
    /**
     * Observers should read actionFlag with each new value; every writer sets actionFlag before
     * this value.
     */
    val deletedIndex = MutableLiveData<Int>()
    /**
     * Requests 20 items per page, using the repository's current page number.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.praiseMyComment(20, repository.page)
        }
    /**
     * Anchor view for the confirm popup. It is force-unwrapped in toDelete, so it must be assigned
     * first.
     */
    var container: LinearLayout? = null
    fun toDelete(id: String, index: Int?) {
        // Throws if the repository has no context yet.
        val context: Context = repository.context!!
        DeleteTipsPopup.show(context, "确定要取消点赞么", "确定", container!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    // Runs only after the user confirms; the request is tied to the view model's
                    // lifetime.
                    viewModelScope.launch {
                        repository.requestWithDialog {
                            ApiClient.service.batchesDel(
                                id,
                                "12"
                            )
                        }.let {
                            // On a failed response nothing is posted and deletedIndex keeps its
                            // old value.
                            if (it.ok(true)) {
                                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                                actionFlag = "3"
                                deletedIndex.value = index
                            }
                        }
                    }
                }
            })
    }

    var batchMode = false
    fun toggleSelectAll() {
        // Stays true once any toggle happens; nothing here resets it.
        batchMode = true
        // Both values start as false, so the first call flips false to true and selectAllStatus
        // copies true.
        selectAllToggle.value = !selectAllToggle.value!!
        selectAllStatus.value = selectAllToggle.value!!
    }

    var actionFlag: String? = null
    fun onItemRemoved(index: Int?) {
        // Only records a local removal; no request is sent.
        actionFlag = "1"
        deletedIndex.value = index
    }

    /**
     * 批量删除
     * 12 取消点赞
     */
    fun toAllDelete(id: String) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.batchesDel(
                    id,
                    "12"
                )
            }.let {
                if (it.ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    actionFlag = "2"
                    // Batch deletion reports index 0 rather than a row position.
                    deletedIndex.value = 0

                }
            }
        }

    }
}
