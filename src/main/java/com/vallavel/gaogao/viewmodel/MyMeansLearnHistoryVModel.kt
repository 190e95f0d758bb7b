/*
 * A view model for a paged history list, loaded per user at 20 items a page, with single and bulk
 * deletion and selection toggles. Each successful delete posts "VIDEO_REFRESH_NUMBER" on RxBus and
 * then sets status before indexLiveData, so an observer of indexLiveData can read status to learn
 * which action produced the new index.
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

class MyMeansLearnHistoryVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Read together with status: updateIndex sets "4" with the given index, a single delete sets
     * "2" with that row's index, and a bulk delete sets "5" with 0.
     */
    val indexLiveData = MutableLiveData<Int>()
    val checkBoxState = MutableLiveData(false)
    val selectAllState = MutableLiveData(false)
    val deleteEnabled = MutableLiveData(false)

    /**
     * Must be assigned before toDelete is called, because it is dereferenced with !! as the
     * popup's anchor view.
     */
    var layout: LinearLayout? = null

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        // The page number comes from the repository. userId is read only when the block runs, so
        // it should be set before the first load.
        return  { ApiClient.service.getMeansLearnHistory(userId, 20,repository.getPage()) }
    }

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog{
                ApiClient.service.delTrack(id)

            }
            if (resp.ok(true)){
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "5"
                indexLiveData.value = 0
            }

        }

    }

    var status: String? = null
    var editing = false
    var userId: String? = null
        set(value) {
            field = value
            // Notifying BR.userId lets data-bound views refresh whenever userId is assigned.
            notifyPropertyChanged(BR.userId)
        }

    fun updateIndex(index: Int?) {
        status = "4"
        indexLiveData.value = index
    }

    fun toggleSelectAll() {
        editing = true
        // The !! relies on the false initial value. deleteEnabled then mirrors the new select-all
        // state, so deletion is enabled only while everything is selected.
        selectAllState.value = !selectAllState.value!!
        deleteEnabled.value = selectAllState.value!!
    }

    fun closeActivity() {
        (repository.context as Activity).finish()
    }
    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            layout!! ,
            object : ConfirmCallback {
                // Runs only after the user confirms in the popup, so the request and status update
                // happen here rather than in toDelete itself.
                override fun onRestuse(value: String?){
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog{
                            ApiClient.service.delTrack(id)

                        }
                        if (resp.ok(true)){
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                            status = "2"
                            indexLiveData.value = index
                        }

                    }
                }
            })
    }

    fun toggleCheckBox() {
        checkBoxState.value = !checkBoxState.value!!
    }
}
