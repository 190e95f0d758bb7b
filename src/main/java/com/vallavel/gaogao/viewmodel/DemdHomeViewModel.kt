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

class DemdHomeViewModel(application: Application) : BaseViewModel<BRepository>(application) {
    /**
     * Read once when the view model is created; later changes are not picked up here.
     */
    val user = MutableLiveData(User.get())
    val totalMarkNum = MutableLiveData<TotalMarkNum>()
    fun loadTotalMarkNum() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.service.getTotalMarkNum() }
            // Only a successful response updates totalMarkNum; on failure it keeps its last value,
            // or stays null before the first success.
            if (response.ok()) {
                totalMarkNum.value = response.data
            }
        }
    }
    /**
     * The cast needs the repository context to be an Activity, or it throws ClassCastException.
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }
}
