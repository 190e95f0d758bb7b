/*
 * Holds the LiveData a home screen observes: a loading flag that starts true, the user read once
 * through User.get() when the model is built, optional text, and a mark-count bean. startSearch
 * opens the search screen, and getNmberInfo fetches the count in viewModelScope. pendingRefresh
 * and selectedCode are plain fields with no logic here.
 */
package com.vallavel.gaogao.vmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.context
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class GoodHomeVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val loadingState11 = MutableLiveData<Boolean>(true)
    val userData = MutableLiveData(User.get())
    val textData = MutableLiveData<String?>()
    val markNumData = MutableLiveData<MarkNuBean?>()

    var pendingRefresh = false
    var selectedCode :String? =null
    fun startSearch() {
        // The tab is passed as the string "10" under the key "tabNum", so the receiving screen
        // must read it as a string.
        IntentNavigator.startActivityWithBundle(repository.context, SearchAllActivity::class.java,
            BundleBuilder().addString("tabNum", "10").bundle)
    }

    fun getNmberInfo() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getMallMarkNum() }
            if (response.ok()) {
                // A failed response leaves the previous bean in markNumData.
                markNumData.value = response.data
            }
        }
    }
}
