/*
 * Holds state for a video home screen: the current user, a search keyword, visibility and message
 * values, and a mark count. getNmberInfo fetches that count into markNumber. openSearch opens
 * SearchAllActivity with "tabNum" set to "2".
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

class VideoHomeVModel(application: Application) : BaseViewModel<BRepository>(application){

    val enabled = MutableLiveData(true)
    /**
     * Filled once from User.get() when the model is created; nothing in this class refreshes it.
     */
    val userInfo        = MutableLiveData(User.get())
    var keyword: String? = null
    fun openSearch() {
        IntentNavigator.startActivityWithBundle(repository.context,
            SearchAllActivity::class.java, BundleBuilder().addString("tabNum", "2").getBundle())
    }
    val markNumber  = MutableLiveData<MarkNuBean>()


    fun getNmberInfo() {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.service.getMarkNum()
            }
            // On a failed response markNumber is left unchanged, so observers keep the previous
            // count.
            if (resp.ok()) {
                markNumber.value = resp.data
            }
        }
    }


    val flagVisible = MutableLiveData(false)
    val messageText = MutableLiveData<String>()

}
