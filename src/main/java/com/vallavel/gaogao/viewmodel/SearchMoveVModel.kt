/*
 * Backs a search screen by supplying the paged video search call to the base view model and by
 * loading, clearing and fetching hot search history. Each loader launches on viewModelScope with a
 * dialog-wrapped request and publishes results into LiveData only when the response is ok.
 * clearOldHistory reads historyList, so loadHistory must have succeeded before it is called.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchMoveVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var keyword: String? = null

    var filter: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }
    val loading = MutableLiveData<Boolean>(false)
    val refreshing = MutableLiveData<Boolean>(false)
    var page = 1
    val searchList = MutableLiveData<List<SearchBean>>()
    val resultCount = MutableLiveData<Int>()
    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    /**
     * The lambda reads keyword and page when it is invoked, not when it is created, so changing
     * them before a later request alters that request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.videoSearch(
            keyword,
            "activity",
            page.toString(),
            null,
            null,
            20,
            repository.page
        )
    }

    fun loadHistory() {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog {
                    ApiClient.service.getSearchHistory(
                        100,
                        1,
                        "10"
                    )
                }
            if (resp.ok()) {
                historyList.value = resp.data?.list
            }
        }
    }

    fun clearOldHistory() {
        var str: String = ""
        // Requires historyList to be loaded, since a null value throws here. Ids are joined with
        // commas; for example, ids 4, 7 and 9 give "4,7,9", and an empty list leaves str empty.
        historyList.value!!.forEach {
            if (str.isEmpty()) {
                str = it.id
            } else {
                str += ",${it.id}"
            }
        }
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog { ApiClient.service.delSearchHistory(str) }
            // Success only resets refreshing; historyList keeps its old entries until it is
            // reloaded.
            if (resp.ok()) {
                refreshing.value = false
            }
        }
    }

    fun loadHotSearch() {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog { ApiClient.service.getTopSearch("activity",null,null) }
            if (resp.ok()) {
                searchList.value = resp.data?.list
            }
        }
    }

}
