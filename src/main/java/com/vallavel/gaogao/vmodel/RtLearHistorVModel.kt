/*
 * A view model for a paged list that loads entries with the current filter, toggles an edit mode
 * and deletes entries through delTrack. Each delete path sets state before it writes deleteResult,
 * so observers of deleteResult can read the matching state. Single deletes show a confirm popup
 * first, so container and repository.context must be set before toDelete is called.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.page
import com.vallavel.gaogao.viewmodel.context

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

class RtLearHistorVModel(application: Application) : BRViewModel<BRRepository>(application){

    val deleteResult = MutableLiveData<Int?>()

    val visible = MutableLiveData(false)

    fun toggleVisible(){
        visible.value = !visible.value!!
    }

    val checked = MutableLiveData(false)

    val indicator = MutableLiveData(false)

    var isEditing = false

    var state :String? = null

    var container :LinearLayout? = null

    var filter: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * Each page requests 20 entries, with the page number taken from the repository.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getBrowseList(filter, 20, repository.page)
    }


    /**
     * isEditing only turns true here, while indicator copies the flipped checked value.
     */
    fun toggleEdit() {
        isEditing = true
        checked.value = !checked.value!!
        indicator.value = checked.value
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    /**
     * Deletes the given id with no confirm step and reports 0 as the result.
     */
    fun toAllDelete(id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.delTrack(id)
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // state is set before deleteResult so an observer woken by the LiveData sees the
                // new state.
                state = "5"
                deleteResult.value = 0
            }
        }
    }

    fun toDelete(id: String, index: Int?) {
        // Throws if repository.context or container is null.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.delTrack(id)
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            state = "2"
                            deleteResult.value = index
                        }
                    }

                }

            })
    }

    /**
     * Reports a deletion without any request or RxBus event.
     */
    fun onDeleted(index: Int?) {
        state = "4"
        deleteResult.value = index
    }

}
