/*
 * Holds the observable state of a search screen: hot searches, search history, paging fields and a
 * refreshing flag. getRequestBlock gives the base view model a video search lambda built from
 * keyword, page and orderBy. loadHotInfo and loadOldInfo request through the repository and
 * publish a list only on success. clearHistory takes its ids from whatever loadOldInfo last
 * stored.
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

class SearchRtVModel(application: Application):BRViewModel<BRRepository>(application) {

    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    val loading = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val hotList = MutableLiveData<List<SearchBean>>()


    open var searchText: String? = null
        set(value) {
            field = value
            // data binding property id of searchText
            notifyPropertyChanged2(BR.keyword)
        }

    var keyword: String? = null
    var page:Int = 1
    var orderBy:String? = null
    val pageCount = MutableLiveData<Int>()

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // The lambda reads keyword, page and orderBy when it runs, not when it is built, so
        // changes to those fields apply to the next request.
        return {
            ApiClient.getService()
                .videoSearch(
                    keyword,
                    "recruit",
                    page.toString(),
                    null,
                    orderBy,
                    20,
                    repository.getPage()
                )
        }
    }

    fun loadHotInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getTopSearch("recruit",null,null)
            }
            // A failed response leaves the LiveData at its previous value.
            if(resp.ok()){
                hotList.value = resp.data?.list
            }
        }
    }

    fun loadOldInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getSearchHistory(100,1,"8")
            }
            if(resp.ok()){
                historyList.value = resp.data?.list
            }
        }
    }

    fun clearHistory(){
        var ids:String? = ""
        // The !! needs historyList set first; history ids 3 and 7 join into "3,7", while an empty
        // list leaves ids empty.
        historyList.value!!.listIterator().forEach {
            ids = if(ids.isNullOrEmpty()){
                it.id
            }else{
                "$ids,${it.id}"
            }
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().delSearchHistory(ids)
            }
            if(resp.ok()){
                refreshing.value = false

            }
        }
    }

}
