/*
 * Gathers a refund request (reason, quantity and attached image paths) and submits it for one
 * order item. It also loads the list of refund reasons into casesLive. A successful submit
 * broadcasts an event and closes the screen.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.RefundCaseBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class RefundVModel(application: Application) : BaseViewModel<BRepository>(application) {
    var reason: String? = null
        set(s) {
            field = s
            // data binding id of this property
            notifyPropertyChanged2(BR.invoiceNote)
        }
    val headerLive = MutableLiveData<String>()
    val codeLive = MutableLiveData<String>()
    val textLive = MutableLiveData<String>()
    var orderId: String? = null
    var itemId: String? = null
    val quantityLive = MutableLiveData<Int>()
    val casesLive = MutableLiveData<List<RefundCaseBean.ListBean>>()
    val messageLive = MutableLiveData<String>()
    val imagePaths = ArrayList<String>()
    var imageAdded = false
    val imageRemovedLive = MutableLiveData<Boolean>()

    fun submit() {
        // Only orderId is checked here, so itemId, reason and quantity go out as they stand.
        if (orderId == null) {
            showToast("请选择退款原因！")
            return
        }
        // image paths joined with "|"
        var path = ""
        if (imagePaths.size > 0) {
            for (s in imagePaths) {
                path = if (!path.isEmpty()) {
                    "$path|$s"
                } else {
                    s
                }
            }
        }
        viewModelScope.launch {
            // The quantity is sent as text built from the LiveData's current value.
            val resp = repository.requestWithDialog { ApiClient.service.orderRefund(itemId, orderId, quantityLive.value.toString(), reason, path) }
            if (resp.ok(true)) {
                RxBus.get().post("APPLY_GOOD_MONEY", "")
                (repository.context as Activity).finish()
            }
        }
    }

    fun showMessage() {
        messageLive.value = "1"
    }

    /**
     * removeAt throws if the position is out of range. The removal signal fires only when
     * imageAdded was true, and that flag is cleared first.
     */
    fun removeImage(position: Int) {
        imagePaths.removeAt(position)
        if (imageAdded) {
            imageAdded = false
            imageRemovedLive.value = true
        }
    }

    fun loadInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getRefundCase() }
            if (resp.ok()) {
                casesLive.value = resp.data?.list
            }
        }
    }
}
