/*
 * Backs a paged data list, loaded 20 items at a time, and loads user info on request. It caches
 * the info's detail and a member flag in MMKV.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import kotlinx.coroutines.launch

class DataAllVModel(application: Application) : BRViewModel<BRRepository>(application) {
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getDataAllList(20, repository.page) }

    fun fetchUserInfo() {
        viewModelScope.launch {
            val response = repository.request {
                ApiClient.service.getUserInfo()
            }
            // If the response fails, nothing is written, so the previous cached values stay.
            if (response.ok()) {
                response.data()?.detail?.save()

                // Any non-null user_level counts as a member. Only a null user_level stores false.
                val isVip = response.data?.user_level != null
                MMKV.defaultMMKV().putBoolean("member", isVip)
            }
        }
    }
}
