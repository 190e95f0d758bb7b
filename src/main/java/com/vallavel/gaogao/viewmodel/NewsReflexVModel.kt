/*
 * Loads and manages a paged list of replies for one stored pressId, fetching 20 items per page
 * from the repository's current page. Deletions go through batchesPressDel with type "7" inside
 * requestWithDialog. On success they post an RxBus event, set actionType and then publish an index
 * through currentIndex. Setting actionType first means observers woken by currentIndex read the
 * matching type. Selection, editing and visibility are LiveData flags toggled from the UI.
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

class NewsReflexVModel(application: Application) : BRViewModel<BRRepository>(application) {

    private var pressId: String? = null

    /**
     * Returns a lambda, not a result, so pressId and repository.page are read each time the load
     * runs, and later changes apply to the next request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.getReplyPress(getPressId(), 20, repository.page)
        }
    }

    val currentIndex = MutableLiveData<Int?>()
    var actionType: String? = null
    var isToggled = false
    val selected = MutableLiveData<Boolean>(false)
    val editing = MutableLiveData<Boolean>(false)
    val visible = MutableLiveData<Boolean>(false)

    fun setPressId(pressId: String?) {
        this.pressId = pressId
        notifyPropertyChanged2(BR.userId)
    }

    fun getPressId(): String? {
        return pressId
    }

    /**
     * actionType "4" is set before the index is published so currentIndex observers see the
     * matching type.
     */
    fun setCurrentIndex(index: Int?) {
        actionType = "4"
        currentIndex.value = index
    }

    /**
     * Both flags start false, so the first call makes both true, and after each call editing
     * equals selected; isToggled is set here but not cleared.
     */
    fun toggleSelection() {
        isToggled = true
        selected.value = !selected.value!!
        editing.value = selected.value!!
    }

    fun close() {
        (repository.context as Activity).finish()
    }

    var container: LinearLayout? = null
    /**
     * container must be set before this call or the !! throws; the delete request runs only when
     * the popup's callback fires.
     */
    fun deleteItem(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "\u786e\u5b9a\u8981\u5220\u9664\u8be5\u4fe1\u606f",
            "\u786e\u5b9a",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(r: String) {
                    viewModelScope.launch {
                        val request = repository.requestWithDialog {
                            ApiClient.service.batchesPressDel(
                                id,
                                "7"
                            )
                        }
                        if (request.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            actionType = "2"
                            currentIndex.value = index
                        }
                    }
                }
            })
    }

    fun toggleVisible() {
        visible.value = !visible.value!!
    }

    /**
     * Sends the same request as deleteItem without a confirmation popup; success reports
     * actionType "5" with index 0.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val request = repository.requestWithDialog { ApiClient.service.batchesPressDel(id, "7") }
            if (request.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "5"
                currentIndex.value = 0
            }
        }
    }
}
