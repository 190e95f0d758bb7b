/*
 * Holds a boolean toggle and the search cover data for a screen; loadBgInfo fetches the "search"
 * cover inside viewModelScope and publishes its search part to searchBean.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.ModulesCoverBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

open class HotViewModel(application: Application) : BaseViewModel<BRepository>(application) {

    val toggleState = MutableLiveData(false)

    fun toggle() {
        // The !! relies on toggleState starting as false, so repeated calls just alternate true
        // and false.
        toggleState.value = !toggleState.value!!;
    }

    val searchBean = MutableLiveData<ModulesCoverBean.SearchBean>()

    fun loadBgInfo() {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.service.getModulesCover("search")
            }
            // A failed response leaves searchBean at its previous value.
            if (resp.ok()) {
                searchBean.value = resp.data?.search
            }
        }
    }
}
