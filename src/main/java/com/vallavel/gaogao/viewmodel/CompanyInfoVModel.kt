/*
 * Fetches one system configuration entry on a coroutine scoped to this view model and publishes it
 * through sysConfig for observers; the key requested depends on the type passed to loadInfo.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.SysConfigBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class CompanyInfoVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val count = MutableLiveData<Int>()
    val sysConfig = MutableLiveData<SysConfigBean>()

    fun loadInfo(type: Int) {
        // Type 2 selects resources_image; any other value, such as 0 or 1, falls back to
        // trade_image.
        val sign = if (type == 2) {
            "resources_image"
        }else {
            "trade_image"
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getSysConfig(sign)
            }
            // When the response is not ok, sysConfig keeps its previous value and observers see no
            // update.
            if (resp.ok()) {
                sysConfig.value = resp.data()
            }
        }
    }
}
