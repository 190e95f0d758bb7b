/*
 * Loads one ticket by ticketId and publishes its detail, its is_hx value and a verified flag as
 * LiveData. fetchInfo and fetchInfoTo run the same request and apply the same update, the first
 * through repository.requestWithDialog and the second through repository.request. ticketId must be
 * set before either is called. Once is_hx reads 1, verifyState becomes true and needRefresh false,
 * and no later response in this class sets them back.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.TicketInfo
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class TicketDetailsViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    private val detailData: MutableLiveData<TicketInfo.DetailBean> = MutableLiveData()
    val detail = detailData

    private val hxStatusData: MutableLiveData<Int> = MutableLiveData()
    val hxStatus = hxStatusData

    private val verifyStateData: MutableLiveData<Boolean> = MutableLiveData(false)
    val verifyState = verifyStateData

    /**
     * Passed unchanged to getTicketInfo, so if it is never set the request carries an empty id.
     */
    var ticketId = ""
    /**
     * Starts true and is only ever cleared, when is_hx is 1; nothing here sets it back to true.
     */
    var needRefresh:Boolean = true

    fun fetchInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getTicketInfo(ticketId)
            }
            if (response.ok())
            {
                // A null data or detail sets both detail and hxStatus to null, while verifyState
                // is left as it was.
                detail.value = response.data?.detail
                val status = response.data?.detail?.is_hx
                hxStatus.value = status
                // Any status other than 1, including null, leaves needRefresh and verifyState
                // untouched, so a verified ticket stays verified.
                if (status == 1)
                {
                    needRefresh = false
                    verifyStateData.value = true
                }
            }
        }
    }
    fun fetchInfoTo() {
        viewModelScope.launch {
            val response = repository.request {
                ApiClient.service.getTicketInfo(ticketId)
            }
            if (response.ok())
            {
                detail.value = response.data?.detail
                val status = response.data?.detail?.is_hx
                hxStatus.value = status
                if (status == 1)
                {
                    needRefresh = false
                    verifyStateData.value = true
                }
            }
        }
    }
}
