/*
 * Drives a paged list of the user's replies and their deletion for a screen bound through data
 * binding. The repository runs the request returned by getRequestBlock, filtered by forumId1. Both
 * delete paths call batchesForumDel with type "7". On success they post an RxBus refresh event,
 * store a state code ("5" for deleteAll, "2" for one item) and push a position into positionLive.
 * markPosition does the same with "4" and makes no network call.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.BR
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsWithDetailPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class MyAnswerVModel(application: Application) : BRViewModel<BRRepository>(application) {
    private val positionLive = MutableLiveData<Int>()
    private var forumId: String? = null
    private val editVisible = MutableLiveData(false)
    private val selectedLive = MutableLiveData<Boolean>(false)
    private val allSelectedLive = MutableLiveData<Boolean>(false)


    fun getState(): String? {
        return state
    }

    /**
     * The lambda reads forumId1 and repository.page each time it runs, so setting forumId1 before
     * a request is enough. Pages are 20 items.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService().myReplyList(forumId1, 20, repository.page)
        }
    }


    fun deleteAll(id: String?) {
        viewModelScope.launch {
            var resp =
                repository.requestWithDialog {
                    ApiClient.getService().batchesForumDel(id, "7")
                }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // The state is set before positionLive because LiveData's setValue notifies active
                // observers at once. An observer calling getState then sees "5".
                state = "5"

                positionLive.value = 0
            }
        }
    }

    fun markPosition(position: Int?) {
        state = "4"
        positionLive.value = position
    }


    /**
     * Flips selection and mirrors it into allSelectedLive, so false becomes true for both. Editing
     * stays true afterwards.
     */
    fun toggleSelectAll() {
        editing = true
        selectedLive.value = !selectedLive.value!!
        allSelectedLive.value= selectedLive.value!!
    }

    fun finishActivity() {
        (repository.context as Activity).finish()
    }

    /**
     * setLayout must have been called first, and repository.context must be non-null, or the !!
     * operators throw.
     */
    fun confirmDelete(id: String?, index: Int?) {
        DeleteTipsWithDetailPopup.show(
            repository.context!!, "确定要删除该信息", "确定",
            layout!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String) {
                    viewModelScope.launch {
                        var resp = repository.requestWithDialog {
                            ApiClient.getService().batchesForumDel(id, "7")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            // As in deleteAll, the state is written before positionLive so
                            // observers read "2" along with the deleted index.
                            state = "2"
                            positionLive.value = index
                        }
                    }
                }

            })
    }

    private var state: String? = null

    fun toggleEditVisible() {
        // The value starts at false, so the first call shows the edit controls.
        editVisible.value = !editVisible.value!!
    }

    fun getEditVisible(): MutableLiveData<Boolean> {
        return editVisible
    }

    private var layout: LinearLayout? = null

    fun setLayout(layout: LinearLayout?) {
        this.layout = layout
    }

    fun getSelectedLive(): MutableLiveData<Boolean> {
        return selectedLive
    }

    private var editing: Boolean = false
    fun getEditing(): Boolean {
        return editing
    }

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    fun getAllSelectedLive(): MutableLiveData<Boolean> {
        return allSelectedLive
    }

    fun setState(state: String?) {
        this.state = state
    }

    @get:Bindable
    var forumId1: String?
        get() = forumId
        set(forumId) {
            this.forumId = forumId;
            // Notifying BR.forumId1 lets bound views refresh when the id changes.
            notifyPropertyChanged2(BR.forumId1)
        }

    fun getPositionLive(): MutableLiveData<Int> {
        return positionLive
    }

}
