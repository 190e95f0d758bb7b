/*
 * Backs a news search screen with LiveData for history, hot searches, loading and refresh state.
 * loadOldInfo and loadHotInfo each request through requestWithDialog and publish the result list
 * only when the response is ok. clearOld sends every held history id in one delete request.
 * getRequestBlock supplies the paged video search that uses keyword and page.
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

class SearchNewsVModel constructor(application: Application) :
    BRViewModel<BRRepository>(application) {
    // 页码
    var page = 1

    // 加载状态
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    // 刷新状态
    val refreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    // 热搜列表
    val searchResults: MutableLiveData<List<SearchBean>> = MutableLiveData()

    val total: MutableLiveData<Int> = MutableLiveData()

    // 搜索历史
    val history: MutableLiveData<List<HistoryBean.ListBean>> = MutableLiveData()

    fun loadOldInfo() {
        viewModelScope.launch {
            val it = repository.requestWithDialog {
                ApiClient.service.getSearchHistory(100, 1, "4")
            }
            if (it.ok()) {
                // A null data or list sets history to null, and clearOld treats that as empty.
                history.value = it.data?.list
            }
        }
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            val it = repository.requestWithDialog {
                ApiClient.service.getTopSearch("press", null, null)
            }
            if (it.ok()) {
                searchResults.value = it.data?.list
            }
        }
    }

    fun clearOld() {
        var ids: String? = ""
        // Joins the history ids with commas, e.g. ids 3 and 7 give "3,7". A history not yet set,
        // e.g. by loadOldInfo, counts as empty.
        for (bean in history.value.orEmpty()) {
            ids = if (ids.isNullOrEmpty()) {
                bean.id
            } else {
                "$ids,${bean.id}"
            }
        }
        viewModelScope.launch {
            val it = repository.requestWithDialog {
                // With no history held, ids stays an empty string and the request is still sent.
                ApiClient.service.delSearchHistory(ids)
            }
            if (it.ok()) {
                // refreshing is reset only on success, so a failed delete leaves it unchanged.
                refreshing.value = false
            }
        }
    }

    var query: String? = null
        set(value) {
            field = value
            // 通知绑定更新
            notifyPropertyChanged2(BR.keyword)
        }


    /**
     * keyword, not query, is the value getRequestBlock passes to videoSearch.
     */
    var keyword: String? = null


    /**
     * Sends page as text with a fixed size of 20, alongside repository.page as a separate
     * argument.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.videoSearch(keyword, "press", page.toString(), null, null, 20, repository.page)
        }

}
