/*
 * Holds state for a home screen: a loading flag that starts true, the user taken from User.get()
 * when the view model is created, the avatar, a search keyword and mark counts. loadSpMarkNum
 * fetches counts in viewModelScope and publishes them only on an ok response. openSearchAll
 * navigates to SearchAllActivity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.SearchAllActivity
import com.vallavel.gaogao.model.MarkNuBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class SpHomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {


    val showLoading = MutableLiveData<Boolean>(true)
    /**
     * Its initial value is whatever User.get() returns at construction; it only changes again if
     * something sets it.
     */
    val userLive = MutableLiveData<User?>(User.get())
    val avatarLive = MutableLiveData<String>()
    val markNumLive = MutableLiveData<MarkNuBean>()
    var keyword:String?=null

    fun loadSpMarkNum(){
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getSpMarkNum() }
            if (resp.ok()) {
                markNumLive.value = resp.data
            }
        }
    }



    fun openSearchAll() {
        IntentNavigator.startActivityWithBundle(repository.context, SearchAllActivity::class.java,
            BundleBuilder()
                .addString("tabNum", "6")
                .bundle)
    }




}
