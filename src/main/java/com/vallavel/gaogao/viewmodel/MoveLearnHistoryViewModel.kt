/*
 * Backs a paged list of activity tracks for one category and handles deleting them and the list's
 * edit and select-all flags. The paging base class runs getRequestBlock to fetch each page. After
 * a successful delete, the class posts a refresh event and then sets status before deleteIndex, so
 * observers can use both to update the list.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MoveCommtBean
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MoveLearnHistoryViewModel(application: Application) : BRViewModel<BRRepository>(
    application
) {
    private var container: LinearLayout? = null
    var status: String? = null
    var isSelecting = false

    var category: String? = null
        set(category) {
            field = category
            notifyPropertyChanged2(BR.userId)
        }

    fun setContainer(container: LinearLayout?) {
        this.container = container
    }

    val deleteIndex = MutableLiveData<Int>()
    /**
     * status is set before deleteIndex because assigning the LiveData value notifies observers at
     * once, and they should already see code "4".
     */
    fun setDeleteIndex(index: Int?) {
        status = "4"
        deleteIndex.value = index
    }

    /**
     * category and repository.page are read each time the block runs, so every page load uses
     * their current values, at 20 items per page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getActivityTrack(
                category,
                20,
                repository.page
            )
        }
    }

    /**
     * Only a successful server response changes state: status becomes "5" and deleteIndex is set
     * to 0.
     */
    fun deleteAllTracks(id: String?) {
        viewModelScope.launch {
            if (repository.requestWithDialog {
                    ApiClient.service.delTrack(id)
                }.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                deleteIndex.value = 0
            }
        }
    }

    val editMode = MutableLiveData(false)

    fun toggleEditMode() {
        // The !! is safe only because the value starts as false and is never set to null here.
        editMode.value = !editMode.value!!
    }

    val selectAll = MutableLiveData(false)

    /**
     * allSelected copies the new selectAll value, so the two always flip together, for example
     * from false to true.
     */
    fun toggleSelectAll() {
        isSelecting = true
        selectAll.value = !selectAll.value!!
        allSelected.value = selectAll.value!!
    }

    val allSelected = MutableLiveData(false)

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * setContainer must be called first, or container!! throws. The delete request runs only after
     * the popup's confirm callback fires.
     */
    fun confirmDelete(id: String?, index: Int?) {
        val context = repository.context!!
        DeleteTipsPopup.show(context, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(restuse: String) {
                viewModelScope.launch {
                    if (repository.requestWithDialog {
                            ApiClient.service.delTrack(id)
                        }.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "2"
                        deleteIndex.value = index
                    }
                }
            }
        })
    }
}
