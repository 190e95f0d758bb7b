/*
 * Holds the state and actions for a supplier's learn-history list with single and bulk deletion.
 * Selection state lives in LiveData that the UI observes. Every delete path writes actionCode
 * first and then deletedIndex, so an observer of deletedIndex can read which kind of change
 * occurred. A single delete goes through a confirmation popup before calling delTrack. A bulk
 * delete calls it directly.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SupplierLearnHistoryViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    var parentLayout: LinearLayout? = null

    /**
     * Set to "4" for a local removal, "2" for a confirmed single delete and "5" for a bulk delete.
     */
    var actionCode: String? = null
    var editMode: Boolean = false
    val deletedIndex = MutableLiveData<Int>()
    val selectMode = MutableLiveData(false)
    val checkedAll = MutableLiveData(false)
    val deleteEnabled = MutableLiveData(false)

    var supplierId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.userId)
        }

    fun toggleSelectMode() {
        // The !! relies on selectMode starting as false and never being set to null.
        selectMode.value = !selectMode.value!!
    }

    fun toggleSelectAll() {
        editMode = true
        // deleteEnabled copies the new checkedAll, so checking all from false to true enables
        // delete.
        checkedAll.value = !checkedAll.value!!
        deleteEnabled.value = checkedAll.value!!
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun notifyDeleted(index: Int?) {
        actionCode = "4"
        deletedIndex.value = index
    }

    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.delTrack(ids) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionCode = "5"
                // Index 0 is posted along with code "5" rather than a specific row.
                deletedIndex.value = 0
            }
        }
    }

    /**
     * context and parentLayout must be set before this call, or the !! throws.
     */
    fun confirmDelete(ids: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            parentLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(content: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog { ApiClient.service.delTrack(ids) }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            actionCode = "2"
                            deletedIndex.value = index
                        }
                    }
                }
            })
    }

    /**
     * Pages through supplier tracks 20 at a time, using the repository's current page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = { ApiClient.service.getSupplierGoodsTrack(supplierId, 20, repository.page) }
}
