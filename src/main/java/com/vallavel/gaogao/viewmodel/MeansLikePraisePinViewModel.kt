/*
 * Backs a paged list of praise entries, requesting 20 items per page at the repository's current
 * page. Removing entries calls the batch delete endpoint with type "12". After a successful call
 * it posts a refresh event on RxBus, sets a status code and then updates position, so observers of
 * position can read status to tell the cases apart. The codes are "1" for a plain position update,
 * "2" for removing everything and "3" for a single item. The checked and enabled flags drive the
 * edit toggle.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class MeansLikePraisePinViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    val checked      = MutableLiveData(false)
    val enabled      = MutableLiveData(false)
    val selected     = MutableLiveData(false)
    val position     = MutableLiveData<Int>()
    var container: LinearLayout? = null

    /**
     * Each page load asks for 20 items at whatever page the repository holds when the block runs.
     */
    override fun getRequestBlock() = suspend { ApiClient.service.praiseMyMeanComment(20, repository.page) }
    var status :String? = null
    var cancelled = false

    fun updatePosition(index: Int?) {
        // Status is assigned before position so an observer triggered by position already sees the
        // matching code.
        status = "1"
        position.value = index
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "12")
            }
            // A failed response ends the coroutine here, so no refresh event, status or position
            // change follows.
            if (!resp.ok(true)) return@launch
            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
            status = "2"
            // Position 0 paired with status "2" marks the bulk removal rather than a specific row.
            position.value = 0
        }
    }

    fun toggleChecked() {
        cancelled = true
        // checked starts as false, so the !! holds unless someone sets it to null; enabled is then
        // copied from the new value.
        checked.value = !checked.value!!
        enabled.value = checked.value!!
    }

    /**
     * repository.context and container must be non-null, and the delete request runs only after
     * the popup's confirm callback fires.
     */
    fun deleteItem(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "\u786e\u5b9a\u8981\u53d6\u6d88\u70b9\u8d5e\u4e48",
            "\u786e\u5b9a",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesMeansDel(id, "12")
                        }
                        if (!resp.ok(true)) return@launch
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        // Status "3" with the removed index lets the observer drop that single
                        // row.
                        status = "3"
                        position.value = index
                    }
                }
            }
        )
    }
}
