/*
 * Backs a goods search screen. It supplies the paged search request to the base view model, loads
 * hot searches and search history into LiveData, deletes history, and adds items to the cart. Each
 * network call runs in viewModelScope through the repository's dialog-wrapped request, and
 * LiveData is updated only when the response reports ok. The search request reads keyword and
 * pageNo when it is invoked, so both must be set before the block runs.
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
import com.torverio.base.net.PageListResp
import com.torverio.base.net.Resp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchGoodViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    val loading = MutableLiveData<Boolean>(false)
    val historyVisible = MutableLiveData<Boolean>(false)

    /**
     * Returns a lambda rather than a result, so each invocation sends the current keyword and
     * pageNo, a fixed size of 20 and repository.page.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>) =
        suspend {
            ApiClient.service.videoSearch(
                keyword,
                "goods",
                pageNo.toString(),
                null,
                null,
                20,
                repository.page
            )
        }

    var category: String? = null
        set(value) {
            field = value
            // notify data binding observers of the change
            notifyPropertyChanged2(BR.keyword)
        }

    val hotList = MutableLiveData<List<SearchBean>>()

    // 热搜列表 type goods
    fun loadHotInfo() {
        viewModelScope.launch {
            val respList = repository.requestWithDialog<
                    PageListResp<SearchBean>> {
                ApiClient.service.getTopSearch(
                    "goods", null, null
                )
            }
            if (respList.ok()) {
                // A missing data object or list sets hotList to null rather than leaving the old
                // value.
                hotList.value = respList.data?.list
            }
        }
    }

    val total = MutableLiveData<Int>()
    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()
    var keyword: String? = null

    // 搜索历史
    fun loadOldInfo() {
        viewModelScope.launch {
            val respList =
                repository.requestWithDialog<Resp<HistoryBean>> {
                    ApiClient.service.getSearchHistory(
                        100, 1, "6"
                    )
                }
            if (respList.ok()) {
                historyList.value = respList.data?.list
            }
        }
    }

    var pageNo: Int = 1

    // 删除历史
    fun clearHistory() {
        // Joins all history ids with commas, so ids "3", "7" and "9" become "3,7,9". The !! throws
        // if history was never loaded.
        var ids = ""
        historyList.value!!.forEach {
            ids = if (ids.isNullOrEmpty()) {
                it.id
            } else {
                "$ids,${it.id}"
            }
        }
        viewModelScope.launch {
            val respList =
                repository.requestWithDialog<Resp<Any>> {
                    ApiClient.service.delSearchHistory(
                        ids
                    )
                }
            if (respList.ok()) {
                // Only hides the history section. historyList keeps its old entries until it is
                // reloaded.
                historyVisible.value = false
            }
        }
    }

    // 添加到购物车
     fun addToCart(goodsId: String?, specId: String?, num: String?) {
         viewModelScope.launch {
             val resp = repository.requestWithDialog<Resp<Any>> {
                 ApiClient.service.addTrolley(goodsId, specId, num)
             }
             resp.ok(true)
         }
     }
}
