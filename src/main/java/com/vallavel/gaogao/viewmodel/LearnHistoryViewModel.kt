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
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR

class LearnHistoryViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    var userId: String? = null
        set(value) {
            field = value
            // data binding field id of userId
            notifyPropertyChanged2(BR.userId)
        }
    var status: String? = null
    var editing: Boolean = false
    val indexLiveData = MutableLiveData<Int>()
    val editModeLiveData = MutableLiveData(false)
    val selectAllLiveData = MutableLiveData(false)
    val checkedLiveData = MutableLiveData(false)

    var rootLayout: LinearLayout? = null
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            // Page size is fixed at 20.
            ApiClient.service.getLearnHistory(userId, 20, repository.page)
        }
    }

    fun deleteItem(id: String?, position: Int?) {
        // Throws NullPointerException if the repository context or rootLayout is unset when this
        // is called.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            rootLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(str: String) {
                    // The delete request runs only after the popup is confirmed. A null position
                    // is posted to indexLiveData as-is.
                    viewModelScope.launch {
                        var resp = repository.request {
                            ApiClient.service.delTrack(id)
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // status is set before indexLiveData so that an observer of the index
                            // reads the matching status when it fires.
                            status = "2"
                            indexLiveData.value = position
                        }
                    }
                }
            })
    }

    fun toggleEditMode() {
        // Both LiveData start as false, so the !! holds unless null is posted to them.
        editModeLiveData.value = !editModeLiveData.value!!
    }

    fun toggleSelectAll() {
        editing = true
        selectAllLiveData.value = !selectAllLiveData.value!!
        // Checked always mirrors the new select-all value.
        checkedLiveData.value = selectAllLiveData.value!!
    }

    fun deleteAll(cats: String?) {
        viewModelScope.launch {
            var resp = repository.request {
                ApiClient.service.delTrack(cats)
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                // A bulk delete always reports index 0.
                indexLiveData.value = 0
            }
        }
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    fun markDeleted(position: Int?) {
        status = "4"
        indexLiveData.value = position
    }
}
