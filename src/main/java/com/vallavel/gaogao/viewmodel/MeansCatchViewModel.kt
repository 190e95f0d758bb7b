/*
 * Drives a paged list loaded through getMeansFollowUpList for the current followUpId, plus an
 * editing mode with select-all and deletion. The block returned by getRequestBlock reads
 * followUpId and repository.page each time it runs, so changing either affects the next load. Each
 * delete path calls batchesMeansDel and, on success, posts VIDEO_REFRESH_NUMBER on RxBus. It then
 * reports its outcome through status and indexLive together, so observers of indexLive should read
 * status to tell the paths apart.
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
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MeansCatchViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun getRequestBlock(): suspend () -> IResp<*> =
        suspend { ApiClient.service.getMeansFollowUpList(followUpId, 20, repository.page) }

    open var followUpId: String? = null
        set(value) {
            // Setting this notifies BR.userId, so bindings on userId refresh whenever followUpId
            // changes.
            field = value; notifyPropertyChanged2(BR.userId)
        }

    val deleteEnabled = MutableLiveData(false)
    var editing = false
    val selectAll = MutableLiveData(false)
    val checkedState = MutableLiveData(false)
    val indexLive = MutableLiveData<Int>()
    var status: String? = null
    /**
     * status is set before indexLive because setting indexLive notifies observers at once, and
     * they should already see "1".
     */
    fun setIndex(index: Int?) {
        status = "1"
        indexLive.value = index
    }

    fun toggleSelectAll() {
        editing = true
        // Flips selectAll and copies the result into checkedState; editing stays true afterwards
        // because nothing here resets it.
        selectAll.value = !selectAll.value!!
        checkedState.value = selectAll.value!!
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "6")
            }
            // If ok(true) fails, status and indexLive keep their old values.
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                // The batch delete always reports index 0 with status "2".
                indexLive.value = 0
            }
        }
    }

    public var container: LinearLayout? = null
    /**
     * Needs repository.context and container to be non-null, or the !! throws before the popup
     * appears.
     */
    fun confirmDelete(id: String, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定取消追番",
            "确定",
            container!!,
            object : ConfirmCallback {
                // The delete request starts only when the popup invokes onRestuse.
                override fun onRestuse(text: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesMeansDel(id, "6")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "3"
                            indexLive.value = index
                        }
                    }

                }
            })
    }

}
