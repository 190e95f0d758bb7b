/*
 * Keeps category lists for a screen in LiveData. loadMallCates fetches mall categories using the
 * current keyword and cateId, and loadVideoCates fetches goods categories. Each one posts its list
 * only when the response reports ok.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.CateBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

open class AllCateViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val loading = MutableLiveData<Boolean>(true)
    val videoCateList = MutableLiveData<List<CateBean>>()
    var cateId = "0"
    var keyword = "0"
    val mallCateList = MutableLiveData<List<CateBean>>()
    fun toggleLoading() {
        // The !! needs loading to hold a value. It starts as true, so the first call sets it to
        // false.
        loading.value = !loading.value!!
    }

    fun showLoading() {
        loading.value = true
    }
    fun loadMallCates(){
        viewModelScope.launch {
            // keyword and cateId are read when the coroutine runs, so set them before calling.
            // Both default to "0".
            val resp = repository.request({ ApiClient.service.getMallThirdCate(keyword, cateId) })
            // stop the refresh indicator whether or not the request succeeded
            if (resp.ok()) {
                // If the response has no data, the list is set to null rather than keeping its
                // previous value.
                mallCateList.value = resp.data?.list
                requireView().refreshing(false)
            } else {
                requireView().refreshing(false)
            }
        }
    }
    fun loadVideoCates() {
        viewModelScope.launch {
            val resp = repository.request({ ApiClient.service.getGoodsCate() })
            if (resp.ok()) {
                videoCateList.value = resp.data?.list
            }
        }
    }
}
