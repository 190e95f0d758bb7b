/*
 * Backs a paged track-history list. The base class loads pages through getRequestBlock using
 * trackId, and the delete methods report their changes through LiveData. Each list change is
 * signalled as a pair: resultType is set first and indexLiveData is emitted second. An observer
 * reading resultType on each index emission can therefore tell which action produced it. editMode,
 * selectAllChecked and selectAllEnabled are simple toggles for the selection UI.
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

class NewsLearHistoryViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Assigning trackId also raises a binding change for BR.userId, so views bound to that
     * property refresh.
     */
    var trackId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    val indexLiveData = MutableLiveData<Int>()
    var isSelectAll = false
    val editMode = MutableLiveData(false)
    val selectAllChecked = MutableLiveData(false)
    val selectAllEnabled = MutableLiveData(false)
    var resultType: String? = null
    var dialogView: LinearLayout? = null
    /**
     * Each page request sends trackId, a fixed page size of 20 and the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getPressTrack(trackId, 20, repository.page) }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }
    fun updateIndex(index: Int?) {
        resultType = "4"
        indexLiveData.value = index
    }

    /**
     * dialogView and repository.context are force-unwrapped, so both must be set before calling.
     * The delete request runs only from the popup's confirm callback, and on success resultType
     * "2" is emitted with the given index.
     */
    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要删除该信息", "确定", dialogView!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog { ApiClient.service.delTrack(id) }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            resultType = "2"
                            indexLiveData.value = index
                        }

                    }
                }
            }
        )
    }

    fun toggleEditMode() {
        editMode.value = !editMode.value!!
    }

    fun toggleSelectAll() {
        // isSelectAll becomes true on every call, whether checking or unchecking. selectAllEnabled
        // always ends equal to the new checked state.
        isSelectAll = true
        selectAllChecked.value = !selectAllChecked.value!!
        selectAllEnabled.value = selectAllChecked.value!!
    }

    /**
     * On success this emits index 0 with resultType "5", which sets it apart from the single-item
     * delete.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.delTrack(id) }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                resultType = "5"
                indexLiveData.value = 0
            }

        }
    }
}
