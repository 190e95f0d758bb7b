/*
 * Exposes the current user and a mark-number total for a screen; loadMarkNum fetches
 * getPressMarkNum inside viewModelScope and publishes its data only when the response is ok.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class NewsHomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * User.get() is read once, when the ViewModel is created; nothing here sets the value again.
     */
    val userLiveData = MutableLiveData(User.get());
    val markNumLiveData = MutableLiveData<TotalMarkNum>()

    fun loadMarkNum() {
        viewModelScope.launch {
            val markNum = repository.request { ApiClient.service.getPressMarkNum() }
            // On a failed response markNumLiveData keeps its previous value.
            if (markNum.ok().not()) return@launch
            markNumLiveData.value = markNum.data
        }
    }

    /**
     * Requires repository.context to be an Activity, or the cast throws.
     */
    fun finishActivity() {
        (repository.context as Activity).finish()
    }

}
