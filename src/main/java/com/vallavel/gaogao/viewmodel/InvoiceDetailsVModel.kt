/*
 * Loads one bill's details for display: after billNo is set, either loader fetches through the
 * repository behind a loading dialog and then either publishes the detail to detailLiveData or
 * shows the server message as a toast. Both loaders write the same LiveData, so the later response
 * wins.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.model.BillInfoBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class InvoiceDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val detailLiveData = MutableLiveData<BillInfoBean.DetailBean>()
    val textLiveData = MutableLiveData<String>()
    val tipLiveData = MutableLiveData<String>()
    val hintLiveData = MutableLiveData<String>()
    /**
     * Read when a loader's coroutine runs, so assign it before calling either loader.
     */
    var billNo: String? = null



    fun loadInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getBillInfo(billNo) }
            if (response.ok()) {
                // A successful response without data or detail posts null to observers.
                detailLiveData.setValue(response.data?.detail)
            } else showToast(response.msg)
        }
    }
    fun loadGoodInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog { ApiClient.service.getBillApplyInfo(billNo) }
            if (response.ok()) {
                detailLiveData.setValue(response.data?.detail)
            } else showToast(response.msg)
        }
    }



    /**
     * Replaces the primary clip with the link as plain text, then confirms with a toast.
     */
    fun copyDownloadLink(link:String?){
        val clipboardManager = repository.context?.getSystemService(Application.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(null, link)
        clipboardManager.setPrimaryClip(clipData)
        showToast("已提取下载链接")
    }

}
