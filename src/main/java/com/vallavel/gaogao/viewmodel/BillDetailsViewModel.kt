/*
 * Loads one member bill's detail and publishes it through the detail LiveData, and copies text to
 * the clipboard with a toast. loadBillInfo uses the current billId, runs the request through
 * repository.requestWithDialog inside viewModelScope, and writes detail only when the response
 * reports ok.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MemberBillBean
import com.vallavel.gaogao.model.MemberBillBean.DetailBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.net.Resp
import kotlinx.coroutines.launch

class BillDetailsViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Must be assigned before loadBillInfo is called; it is passed unchanged to getMemberBillInfo.
     */
    var billId: String? = null
    val titleText = MutableLiveData<String>()
    val linkText=MutableLiveData<String>()
    val detail = MutableLiveData<DetailBean?>()


    fun loadBillInfo() {
        viewModelScope.launch {
            val resp: Resp<MemberBillBean> = repository.requestWithDialog{
                ApiClient.service.getMemberBillInfo(billId)
            }
            // When the response is not ok, detail keeps its previous value, so observers see no
            // change.
            if(resp.ok())
             detail.value=resp.data?.detail
        }
    }

    fun copyToClipboard(content: String?) {
        // Needs a non-null repository context, because a null result cannot pass the cast to the
        // non-nullable ClipboardManager.
        val clipboard =
            repository.context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(null, content)
        clipboard.setPrimaryClip(clip)
        // The toast tells the user that a download link was copied.
        showToast("已提取下载链接")
    }
}
