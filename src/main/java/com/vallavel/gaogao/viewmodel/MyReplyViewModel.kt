/*
 * Backs a paged list of replies for elementId, handing the base class a request block that fetches
 * 20 items per page. It also holds editing and select-all flags and deletes entries through
 * batImgchesDel with type "10". A delete runs either directly through deleteBatch or after a
 * confirmation popup through confirmRemove. A successful delete posts a refresh event on RxBus and
 * records a string state code plus an index for observers. select sets that code without any
 * request.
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

class MyReplyViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    var elementId: String? = null
        set(value) {
            field = value
            // Changing the id notifies observers under BR.userId.
            notifyPropertyChanged2(BR.userId)
        }
    val index = MutableLiveData<Int>()
    val editing = MutableLiveData(false)
    val selectAll = MutableLiveData(false)
    val allSelected = MutableLiveData(false)
    var checked: Boolean = false
    var container: LinearLayout? = null
    /**
     * The lambda reads elementId and repository.page when it runs, not when it is created, so it
     * always requests the current id and page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            ApiClient.service.getReplyArticle(elementId, 20, repository.page)
        }
    }

    fun deleteBatch(id: String?) {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.batImgchesDel(id, "10")
            }
            if (response.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // A batch delete records code "5" with index 0, while a single delete uses "2"
                // with the row position and select uses "4".
                state = "5"
                index.value = 0
            }
        }

    }

    fun select(position: Int?) {
        state = "4"
        index.value = position
    }

    fun toggleEditing() {
        editing.value = !editing.value!!
    }

    fun toggleSelectAll() {
        // checked becomes true on any toggle and is never set back to false here.
        checked = true
        selectAll.value = !selectAll.value!!
        // allSelected copies selectAll after the flip, so false becomes true for both.
        allSelected.value = selectAll.value!!
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    fun confirmRemove(id: String?, position: Int?) {
        // Both context and container must be set before this call, or the !! throws. The delete
        // request runs only when the popup calls onRestuse.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(reason: String) {
                viewModelScope.launch {
                    val response = repository.requestWithDialog {
                        ApiClient.service.batImgchesDel(id, "10")
                    }
                    if (response.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        state = "2"
                        index.value = position
                    }
                }

            }

        })
    }

    /**
     * state is a plain var rather than LiveData, so a change is seen only when something reads it.
     */
    var state: String? = null


}
