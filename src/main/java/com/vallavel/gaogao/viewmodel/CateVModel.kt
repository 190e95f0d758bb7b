/*
 * Fetches category lists through the repository in viewModelScope coroutines and publishes them as
 * LiveData for the UI to observe. loadThirdCates sends the current parentId and cateId, so callers
 * set those fields before calling it. It ends the view's refreshing state whether or not the
 * request succeeds. refreshState starts true, and the UI helpers either flip it or force it back
 * on.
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

open class CateVModel(application: Application) : BaseViewModel<BRepository>(application) {

    var refreshState = MutableLiveData(true)

    var videoCates = MutableLiveData<List<CateBean>>()
    var cateId: String? = "0"
    var parentId: String? = "0"
    fun toggleRefreshState() {
        // The `!!` throws if the value was ever set to null; it is safe only while it holds its
        // initial true or a value set here.
        refreshState.value = !refreshState.value!!
    }

    fun showRefresh() {
        refreshState.value = true
    }

    var thirdCates = MutableLiveData<List<CateBean>?>()
    fun loadThirdCates() {
        viewModelScope.launch {
            val res = repository.request { ApiClient.getService().getThirdCate(parentId, cateId) }
            if (res.ok()) {
                // On success with a null data or list, thirdCates becomes null, which its nullable
                // type allows.
                thirdCates.value = res.data?.list
                requireView().refreshing(false)
            } else {
                requireView().refreshing(false)
            }
        }
    }

    fun loadVideoCates() {
        viewModelScope.launch {
            val res = repository.request { ApiClient.getService().getSupplierCate() }
            if (res.ok()) {
                // A failed request leaves the previous list in place.
                videoCates.value = res.data?.list
            }
        }
    }
}
