/*
 * Drives a paged follow-up list filtered by searchKeyword, and handles select-all and row or batch
 * removal. The base class pulls pages through getRequestBlock, which asks for 20 items at
 * repository.page. Deletions call batchesSupplierDel with type "4" via requestWithDialog. On
 * success they post VIDEO_REFRESH_NUMBER on RxBus, set status and push an index into removedIndex
 * for the view to observe. confirmDelete needs dialogParent and repository.context to be set
 * first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.Context
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SupMineCatchViewModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Anchor for the delete confirmation popup; confirmDelete force-unwraps it.
     */
    var dialogParent: LinearLayout? = null

    /**
     * Tells removedIndex observers which action produced the index: "1" markRemoved, "2"
     * deleteAll, "3" confirmed single delete.
     */
    var status: String? = null
    val editEnabled = MutableLiveData(false)
    val checkedState = MutableLiveData(false)
    val selectedState = MutableLiveData(false)
    var batchMode = false

    var searchKeyword: String? = null
        set(value) {
            field = value
            // Each assignment notifies data binding under BR.userId; the next page request reads
            // the new keyword.
            notifyPropertyChanged2(BR.userId)
        }
    val removedIndex = MutableLiveData<Int>()
    /**
     * Called for every page load, so a changed searchKeyword or repository.page takes effect on
     * the next fetch.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.getSupFollowUpList(
                searchKeyword,
                20,
                repository.page
            )
        }

    // 全选
    fun toggleSelectAll() {
        // Once set here, batchMode stays true; nothing in this class resets it.
        batchMode = true
        // Flips the flag and mirrors it into selectedState, e.g. false becomes true for both.
        checkedState.value = !checkedState.value!!
        selectedState.value = checkedState.value!!
    }

    /**
     * Local only: no request is made, and index may be null.
     */
    fun markRemoved(index: Int?) {
        status = "1"
        removedIndex.value = index
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp: Resp<Any> = repository.requestWithDialog {
                ApiClient.service.batchesSupplierDel(id, "4")
            }
            // Status "2" lets observers tell this 0 apart from a single-row removal at index 0.
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER","")
                status = "2"
                removedIndex.value = 0
            }
        }

    }

    /**
     * The delete request runs only inside the popup's onRestuse callback, not when the popup is
     * shown.
     */
    fun confirmDelete(id: String?, index: Int?) {
        val context: Context = repository.context!!
        val parent: LinearLayout = dialogParent!!
        DeleteTipsPopup.show(
            context,
            "确定取消追番",
            "确定",
            parent,
            object : ConfirmCallback {
                override fun onRestuse(s: String?) {
                    viewModelScope.launch() {
                        val resp: Resp<Any> = repository.requestWithDialog {
                            ApiClient.service.batchesSupplierDel(id, "4")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER","")

                            // Status "3" marks the confirmed removal of the row at index.
                            status = "3"
                            removedIndex.value = index
                        }
                    }

                }
            }
        )
    }


}
