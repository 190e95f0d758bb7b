/*
 * Backs a demand search screen. It loads hot search terms and the user's search history from the
 * API into LiveData, deletes the loaded history in one request, and turns the bound query into a
 * search by saving it to MMKV and posting it on RxBus. Each network call runs in viewModelScope
 * through repository.requestWithDialog and changes state only when the response is ok.
 * clearHistory needs loadOldInfo to have filled historyList first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchDemandVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var searchKey: String? = null

    var query: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }

    var page = 1

    val searchingFlag = MutableLiveData<Boolean>(false)
    val clearingFlag = MutableLiveData<Boolean>(false)

    val hotList = MutableLiveData<List<SearchBean>>()
    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    fun clearHistory() {
        var ids = ""
        // historyList.value must be non-null, or the !! throws; ids 3, 7 and 9 join to "3,7,9",
        // and an empty list leaves ids empty.
        for (bean in  historyList.value!!) {
            if(ids.isNullOrEmpty()) {
                ids = bean.id
            } else {
                ids = "${ids},${bean.id}"
            }
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().delSearchHistory(ids)
            }
            if (resp.ok()) {
                // Only clearingFlag is reset on success; historyList keeps its old entries here.
                clearingFlag.value = false
            }
        }
    }

    fun search() {
        if (query.isNullOrEmpty()) {
            showToast("请输入要搜索的内容！")
        } else {
            // searchKey holds the last submitted query, so later edits to query leave it unchanged
            // until search runs again.
            searchKey = query
            searchingFlag.value = true
            MMKV.defaultMMKV().putString("seDemand", searchKey)
            RxBus.get().post("NEED_SEARCH_KEY", searchKey)
        }
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getTopSearch("demand", null, null)
            }
            if (resp.ok()) {
                hotList.value = resp.data?.list
            }
        }
    }

    fun loadOldInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getSearchHistory(100, 1, "11")
            }
            if (resp.ok()) {
                historyList.value = resp.data?.list
            }
        }
    }
}
