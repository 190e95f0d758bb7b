/*
 * Backs a list screen that loads pages of entries and deletes them one at a time or in bulk.
 * Paging runs through the repository with the request block below, while the edit and select-all
 * toggles live in LiveData for the layout to observe. Each successful delete posts a refresh event
 * on RxBus, sets refreshState and then writes deleteIndex, so observers of deleteIndex can read
 * refreshState to tell which path fired.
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
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SupplierManageVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Holds "4", "2" or "5" depending on which method last wrote deleteIndex; it is always set
     * before deleteIndex changes.
     */
    var refreshState: String?=null
    /**
     * Set to true by toggleSelectAll and never reset in this class.
     */
    var batchMode = false

    var discussId: String? = null
        set(value) {
            field = value
            // data binding id of this property
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * The block reads discussId and repository.page each time it runs and requests pages of 20.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().myDiscuss(
                discussId,
                20,
                repository.page
            )
    }

    val deleteIndex = MutableLiveData<Int>()
    /**
     * Must be assigned before toDelete is called, because the popup takes it with a non-null
     * assertion.
     */
    var container: LinearLayout? = null
    val editable = MutableLiveData(false)
    val allSelected = MutableLiveData(false)
    val selectedState = MutableLiveData(false)

    fun closePage() {
        (repository.context as Activity).finish()
    }

    fun toggleSelectAll() {
        batchMode=true
        // Both flags start as false, so the assertions hold; selectedState copies the flipped
        // value.
        allSelected.value = !allSelected.value!!
        selectedState.value=allSelected.value!!
    }

    fun postDeleteIndex(index: Int?) {
        refreshState="4"
        deleteIndex.value = index
    }

    /**
     * The delete request runs only after the popup's confirm callback, and index reaches
     * deleteIndex only on success.
     */
    fun toDelete(id: String?,index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        repository
                            .request {
                                ApiClient.getService().batchesSupplierDel(id,"1")
                            }
                            .run {
                                // If the response is not ok, no state changes and no event is
                                // posted.
                                if (ok(true)){
                                    RxBus.get()
                                        .post("VIDEO_REFRESH_NUMBER", "")
                                    refreshState="2"
                                    deleteIndex.value=index
                                }
                            }
                    }
                }
            })
    }

    fun toggleEditable() {
        editable.value= !editable.value!!
    }

    fun toAllDelete(ids: String?) {
        viewModelScope.launch {
            repository
                .request {
                    ApiClient.getService().batchesSupplierDel(ids,"1")
                }
                .run {
                    if (ok(true)){
                        RxBus.get()
                            .post("VIDEO_REFRESH_NUMBER", "")
                        refreshState="5"
                        // A bulk delete has no single row, so 0 is written and refreshState "5"
                        // marks the case.
                        deleteIndex.value=0
                    }
                }
        }

    }

}
