/*
 * Backs a paged, editable list screen for one target. The base view model loads pages through
 * getRequestBlock, keyed by targetId. Deletions call batchesDel with type "3", and success posts
 * an RxBus "VIDEO_REFRESH_NUMBER" event. Each deletion sets a status code before emitting
 * deletedIndex, so observers can read which kind of removal happened.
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

class MyReflexViewModel constructor(application: Application) :
    BRViewModel<BRRepository>(application) {
    var targetId: String? = null
        set(value) {
            field = value
            // Notifies the binding under BR.userId, so views bound to userId refresh when targetId
            // changes.
            notifyPropertyChanged2(BR.userId)
        }

    /**
     * Runs on every page load, reading targetId at call time and asking for 20 items per page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getReplyVideo(
            targetId,
            20,
            repository.page
        )
    }
    val deletedIndex = MutableLiveData<Int?>()
    //族换编辑模式
    val editMode = MutableLiveData(false)
    val selectAll = MutableLiveData(false)
    val checked = MutableLiveData(false)
    var edited = false
    var dialogParent: LinearLayout? = null
    var status: String? = null

    public fun deleteAll(id: String?): Unit = with(viewModelScope) {
        launch {
            val repone = repository.requestWithDialog { ApiClient.service.batchesDel(id, "3") }
            if (repone.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "5"
                // Status is assigned first because a LiveData observer runs when this value is set
                // on the main thread and may read status.
                deletedIndex.value = 0
            }
        }
    }

    public fun markDeleted(index: Int?) {
        status = "4"
        deletedIndex.value = index
    }

    public fun toggleSelectAll() {
        edited = true
        // Assumes selectAll is never set to null; checked copies the new value.
        selectAll.value = !(selectAll.value!!)
        checked.value = selectAll.value!!
    }

    public fun finishPage() {
        (repository.context as Activity).finish()
    }

    public fun toggleEditMode() {
        editMode.value = !(editMode.value!!)
    }

    public fun confirmDelete(id: String?, index: Int?): Unit = with(viewModelScope) {
        // Needs non-null context and dialogParent; the delete request starts only when the popup
        // calls onRestuse.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", dialogParent!!, object :
            ConfirmCallback {
            override fun onRestuse(text: String) {
                launch {
                    val repone =
                        repository.requestWithDialog { ApiClient.service.batchesDel(id, "3") }
                    if (repone.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        status = "2"
                        deletedIndex.value = index
                    }
                }
            }
        })
    }
}
