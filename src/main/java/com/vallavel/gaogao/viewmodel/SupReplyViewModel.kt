/*
 * View model for a reply list: it loads reply comments page by page for commentId, deletes replies
 * one at a time after a confirmation popup or all at once, and holds expand and selection flags
 * for the UI. After each successful delete it posts a refresh event on RxBus. It then sets
 * replyStatus before writing indexLiveData, so index observers can read the matching status.
 * setContainer must run before deleteWithConfirm, which force-unwraps the container.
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
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR

class SupReplyViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    open var commentId: String? = null
        set(value) {
            field = value
            // Tells bound views that this property changed
            notifyPropertyChanged(BR.userId)
        }

    val indexLiveData = MutableLiveData<Int>()

    private var container: LinearLayout? = null

    fun setContainer(container: LinearLayout) {
        this.container = container
    }

    /**
     * The status is set before the index is posted, so an observer reacting to the index already
     * sees "4".
     */
    fun updateIndex(index: Int?) {
        replyStatus = "4"
        indexLiveData.value = index
    }

    var replyStatus: String? = null


    val expanded = MutableLiveData(false)

    val checked = MutableLiveData(false)

    var flipped = false

    val visible = MutableLiveData(false)

    /**
     * checked starts false, so the first call makes both checked and visible true. Nothing here
     * resets flipped.
     */
    fun toggleSelection() {
        flipped = true
        checked.value = !checked.value!!
        visible.value = checked.value!!
    }

    /**
     * The repository context must be an Activity, or the cast throws.
     */
    fun closePage() {
        (repository.context as Activity).finish()
    }

    /**
     * Uses the same endpoint as the single delete. On success it reports status "5" with index 0.
     */
    fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val requestWithDialog = repository.requestWithDialog {
                ApiClient.getService().batchesSupplierDel(ids, "3")
            }
            if (requestWithDialog.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                replyStatus = "5"
                indexLiveData.value = 0
            }
        }
    }

    fun deleteWithConfirm(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                // Runs only when the popup is confirmed. On success it reports status "2" with the
                // caller's index.
                override fun onRestuse(position: String?) {
                    viewModelScope.launch {
                        val requestWithDialog = repository.requestWithDialog {
                            ApiClient.getService().batchesSupplierDel(id, "3")
                        }
                        if (requestWithDialog.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            replyStatus = "2"
                            indexLiveData.value = index
                        }
                    }
                }
            })
    }

    fun toggleExpanded() {
        expanded.value = !expanded.value!!
    }

    /**
     * Asks for 20 replies per request, at the repository's current page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) = {
            ApiClient.getService().getReplyComment(commentId, 20, repository.page)
        }
}
