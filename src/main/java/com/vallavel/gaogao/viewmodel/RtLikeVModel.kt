/*
 * Backs a paged list of praised recruit entries and its delete and selection controls. The list
 * request reads the current page from the repository. Both delete paths call batchesRecruitDel,
 * and only on an ok response do they post an RxBus refresh and publish through deletedIndex.
 * actionType tells observers which path emitted: "1" markDeleted, "2" batchDelete, "3"
 * confirmDelete. confirmDelete needs anchorView and a context before it runs.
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
import kotlinx.coroutines.launch

class RtLikeVModel(application: Application) : BRViewModel<BRRepository>(
    application) {

    /**
     * Page size is fixed at 20, and repository.page is read each time the block runs, not when it
     * is built.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.praiseRecruitList(20, repository.page)
    }

    fun batchDelete(id: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog { ApiClient.service.batchesRecruitDel(id, "1") }.ok(true)) {
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "");
                // actionType is assigned before deletedIndex, so observers triggered by the
                // LiveData set already see the matching type.
                actionType = "2";
                deletedIndex.value = 0
            }
        }
    }

    var editing = false

    val expandState = MutableLiveData(false)
    val selectAllState = MutableLiveData(false)
    val allSelectedState = MutableLiveData(false)
    val deletedIndex = MutableLiveData<Int>()
    var actionType: String? = null

    /**
     * The cast fails if the repository context is null or not an Activity.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    var anchorView: LinearLayout? = null

    /**
     *  弹框
     */
    fun confirmDelete(id : String?, index: Int?) {
        // Both the context and anchorView must be non-null, or the !! operators throw.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定",
            anchorView!!, object : ConfirmCallback {
                // Deletion starts only from this callback, and the type argument is ignored.
                override fun onRestuse(type: String?) {

                    viewModelScope.launch {
                        if (repository.requestWithDialog { ApiClient.service.batchesRecruitDel(id, "1") }.ok(true)) {
                            com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "");
                            actionType = "3"
                            deletedIndex.value = index
                        }
                    }
                }

            })
    }

    fun markDeleted(index: Int?) {
        actionType = "1"
        deletedIndex.value = index
    }


    fun toggleExpand() {
        // This relies on expandState starting as false, so its value is never null here unless
        // null is set elsewhere.
        expandState.value = !expandState.value!!
    }

    fun toggleSelectAll() {
        editing = true
        // Select-all also switches on editing, and allSelectedState copies the new value; for
        // example, false becomes true in both.
        selectAllState.value = !selectAllState.value!!
        allSelectedState.value = selectAllState.value!!
    }
}
