/*
 * Fetches version information while showing a dialog, and publishes it to observers through
 * versionData.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class MyUpdateVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val versionData = MutableLiveData<UpdateBean>()
    fun getVersions() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getVersionInfo() }
            // On failure versionData is left unchanged, so observers receive no update.
            if (resp.ok()) {
                versionData.value = resp.data
            }
        }
    }
}
