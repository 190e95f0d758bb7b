/*
 * Backs a search screen. search() checks the data-bound keyword, raises searchingLive, stores the
 * keyword and type as JSON under "searchBean" in the default MMKV, and broadcasts them on RxBus
 * under "SEARCH_ALL_KEYS". Each network method launches in viewModelScope through
 * repository.requestWithDialog and writes its LiveData only on an ok response, so a failed call
 * keeps the previous value.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.model.bean.SearchKeyBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchAllViewModel2(application: Application) : BaseViewModel<BRepository>(application) {

    /**
     * Every assignment calls notifyPropertyChanged2(BR.keyword), even when the new value equals the old
     * one.
     */
    var keyword : String? = null
    set(value) {
        field = value
        notifyPropertyChanged2(BR.keyword)
    }

    val searchingLive = MutableLiveData(false)
    val clearOldLive = MutableLiveData(false)

    // 搜索热门条目
    val hotInfoLive = MutableLiveData<List<SearchBean>>()
    val clearVisibleLive = MutableLiveData(false)

    /**
     * Every SearchKeyBean built in search() gets this value unchanged; nothing here changes it
     * from "1".
     */
    var type: String = "1"


    val oldInfoLive = MutableLiveData<List<HistoryBean.ListBean>>()

    fun clearOldHistory() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().delSearchHistory(null)
            }
            if (resp.ok()) {
                // Only the flag is reset on success; oldInfoLive keeps its old list until
                // loadOldInfo() runs again.
                clearOldLive.setValue(false)
            }
        }
    }

    fun search() {
        // Null and "" stop here with a toast, while a blank string such as " " passes and is
        // searched.
        if (keyword.isNullOrEmpty()) {
            showToast("请输入要搜索的内容！")
            return
        }

        searchingLive.setValue(true)
        val searchKeyBean = SearchKeyBean(keyword, type)
        // The same bean is stored and posted, so the stored JSON always matches the last search
        // that was broadcast.
        MMKV.defaultMMKV().putString("searchBean", Gson().toJson(searchKeyBean))
        RxBus.get().post("SEARCH_ALL_KEYS", searchKeyBean)
    }

    fun showClearButton() {
        clearVisibleLive.setValue(true)
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getTopSearch(null, null, null)
            }
            if (resp.ok()) {
                // If the response is ok but data is null, hotInfoLive is set to null rather than
                // left unchanged.
                hotInfoLive.setValue(resp.data?.list)
            }
        }
    }

    fun loadOldInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getSearchHistory(100, 1, "0")
            }
            if (resp.ok()) {
                oldInfoLive.setValue(resp.data?.list)
            }

        }
    }


}
