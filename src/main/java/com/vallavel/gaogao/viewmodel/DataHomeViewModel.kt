/*
 * Keeps state for a data home screen in LiveData fields and loads a mark count on a coroutine
 * scoped to this ViewModel, so the request is tied to the ViewModel's lifetime. fetchNumber writes
 * the count into markNum for observers, and openSearch opens the search screen.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BaseViewModel
import com.torverio.base.base.BRepository
import com.torverio.base.net.Resp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class DataHomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    val isLoading = MutableLiveData(true)
    val user = MutableLiveData(User.get())
    val info = MutableLiveData<String>()
    val markNum = MutableLiveData<MarkNuBean>()
    var keyword: String? = null
    fun fetchNumber() {
        viewModelScope.launch {
            // The service call runs through repository.request, which yields a Resp wrapper that
            // is checked below before data is read.
            val resp: Resp<MarkNuBean> = repository.request { ApiClient.service.getDatumMarkNum() }
            // Only publish the count when the response reports success
            if (resp.ok()) {
                markNum.value = resp.data
            }
        }
    }
    fun openSearch() {

        // The tab value is passed as the string "4", not an int, so the receiving activity must
        // read it with a string getter.
        IntentNavigator.startActivityWithBundle(repository.context, SearchAllActivity::class.java, BundleBuilder().addString("tabNum","4").bundle)
    }

}
