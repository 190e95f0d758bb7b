/*
 * Search screen state: a data-bound keyword, paging fields, search history and a hot-search list.
 * getRequestBlock supplies the paged search call to the BRViewModel base, while the history and
 * hot loaders each launch their own request and write LiveData only when the response is ok().
 * Clearing history relies on historyList having been loaded first.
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

class SearchViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    open var keyword: String? = null
        set(value) {
            // The field is stored before notifying so bound views read the new keyword.
            field = value
            notifyPropertyChanged2(BR.keyword)
        }

    var page = 1

    var searchId = "-1"

    val editing = MutableLiveData(false)

    val clearSuccess = MutableLiveData(false)
    val hotList = MutableLiveData<List<SearchBean>>()
    val total = MutableLiveData<Int>()

    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    /**
     * The lambda reads searchId and page when it runs, not when it is built, so changing them
     * beforehand changes the next request; the page size is fixed at 20.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) {
        return {
            ApiClient.service.videoSearch(
                searchId,
                "supplier_goods",
                page.toString(),
                null,
                null,
                20,
                repository.page
            )
        }
    }

    fun loadOldInfo() {
        viewModelScope.launch {
            val areaResp = repository.requestWithDialog {
                ApiClient.service.getSearchHistory(100, 1, "10")
            }
            if (areaResp.ok()) {
                // data or list may be null, so historyList can end up holding null.
                historyList.value = areaResp.data?.list
            }
        }
    }

    fun clearOldInfo() {
        // Joins every history id with commas, e.g. ids 3, 7, 9 give "3,7,9"; an empty list sends
        // "".
        var content: String? = ""
        // Throws if history was never loaded, since historyList starts without a value.
        historyList.value!!.forEach {
            if (content.isNullOrEmpty()) {
                content = it.id
            } else {
                content += "," + it.id
            }
        }
        viewModelScope.launch {
            val areaResp = repository.requestWithDialog {
                ApiClient.service.delSearchHistory(content)
            }
            if (areaResp.ok()) {
                clearSuccess.value = false
            }
        }
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            val areaResp = repository.requestWithDialog {
                ApiClient.service.getTopSearch("supplier_goods", null, null)
            }
            if (areaResp.ok()) {
                hotList.value = areaResp.data?.list
            }
        }
    }


}
