/*
 * Backs a paged list screen whose rows are loaded by purchaseId, and lets the user toggle edit and
 * select-all modes and delete one or all items after the server confirms. Every list change is
 * reported through indexLive together with actionCode, which is set first so observers can tell
 * the cause: "4" for a plain index post, "2" for a single delete, "5" for delete-all. context and
 * container must be set before confirmDelete is called.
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

public class MeanBuyImgViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    public var purchaseId: String? = null
        set(value) {
            field = value
            // data-binding field id of this property
            notifyPropertyChanged(BR.userId)
        }

    public val indexLive: MutableLiveData<Int> = MutableLiveData<Int>()

    public val editEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    public val selectEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    public val deleteEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    public var isSelectMode: Boolean = false
    public var container: LinearLayout? = null
    public var actionCode: String? = null

    /**
     * Rebuilt on each load, so the current purchaseId and repository.page are read at request
     * time, with a fixed page size of 20.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        { ApiClient.service.getPurchaseDatum(purchaseId,
    20,
    repository.page) }
    public fun postIndex(position: Int?): Unit   {
     actionCode = "4"
 indexLive.value = position;
    }

    /**
     * isSelectMode is only ever set to true here. deleteEnabled mirrors the new selectEnabled
     * value, so false becomes true with delete enabled, and true becomes false with delete
     * disabled.
     */
    public fun toggleSelectAll() {
    isSelectMode = true
        // The !! depends on the initial value of false, because a null value here would throw.
        selectEnabled.value = !selectEnabled.value!!
        if (selectEnabled.value!!) {
            deleteEnabled.value = true

        } else {
                   deleteEnabled.value = false
        }
    }

    /**
     * Casts repository.context to Activity, which throws if the context is not an Activity.
     */
    public fun finishPage() {
        (repository.context as Activity).finish()

    }

    public fun confirmDelete(id: String?, index: Int?) {
        // The non-null assertions on context and container throw before the popup is shown if
        // either is unset.
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    // Runs only after the user confirms; viewModelScope cancels the request if
                    // this view model is cleared.
                    viewModelScope.launch {
                        val res = repository.requestWithDialog {
                            ApiClient.service.batchesMeansDel(
                                id,
                                "4"
                            )
                        }
                        if (res.ok(true)) {

                            // let runs even when index is null, so indexLive can receive null
                            // here.
                            index.let {
                                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                                actionCode = "2"

                                indexLive.value = it
                            }

                        }

                    }
                }
            })
    }

    public fun toggleEdit() {
        editEnabled.value = !editEnabled.value!!
    }

    /**
     * All ids go in one request; on success observers get actionCode "5" with index 0.
     */
    public fun deleteAll(ids: String?) {
        viewModelScope.launch {
            val res = repository.requestWithDialog { ApiClient.service.batchesMeansDel(ids, "4")  }
            if (res.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                actionCode="5"
                indexLive.value = 0

            }
        }
    }

}
