/*
 * Holds recruit screen state in LiveData: a refresh flag, a category tree, and recruit types
 * filtered by typeId and cateId. Each fetch runs in viewModelScope through the repository and
 * publishes data only when the response is ok.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.CateBean
import com.vallavel.gaogao.model.RecruitTypeBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class RecruitViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val refreshing = MutableLiveData(true)
    val cateTree = MutableLiveData<List<CateBean>>()

    /**
     * Both start as "0" and are read when getData runs, so set them before calling it.
     */
    var cateId = "0"
    var typeId = "0"
    val recruitTypes = MutableLiveData<MutableList<RecruitTypeBean.ListBean>>()


    fun toggleRefreshing() {
        // Starts true, so the first call sets false.
        refreshing.value = !refreshing.value!!
    }


    fun startRefreshing() {
        refreshing.value =true
    }


    fun getData() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getRecruitThirdCate(typeId, cateId) }

            // The view's refreshing is turned off on both branches, so it stops whether or not the
            // request succeeds; only success replaces the list.
            if (response.ok()) {
                recruitTypes.value = response.data?.list
                requireView().refreshing(false)
            } else {
                requireView().refreshing(false)
            }
        }
    }


    fun getVideoCate() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getRecruitCate() }
            if (response.ok()) {
                // A failed response leaves the previous tree in place.
                cateTree.value = response.data?.list
            }
        }
    }


}
