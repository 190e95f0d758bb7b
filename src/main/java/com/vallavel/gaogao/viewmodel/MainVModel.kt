/*
 * Fetches the total mark count, user info and version info from the API and publishes each result
 * to the LiveData that the getters expose. Each load method starts a coroutine in viewModelScope
 * and wraps the service call in repository.request. It then publishes only when response.ok() is
 * true, so a failed call leaves the previous value in place. User info also writes a "member" flag
 * into default MMKV storage.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MemberInfo
import com.vallavel.gaogao.model.TotalMarkNum
import com.vallavel.gaogao.update.bean.UpdateBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class MainVModel(application: Application) : BaseViewModel<BRepository>(application) {

    private val memberInfoData: MutableLiveData<MemberInfo> = MutableLiveData()
    private val updateData: MutableLiveData<UpdateBean> = MutableLiveData()
    private val markNumData: MutableLiveData<TotalMarkNum> = MutableLiveData()

    fun getUpdateData(): MutableLiveData<UpdateBean> {
        return updateData
    }

    fun getMarkNumData(): MutableLiveData<TotalMarkNum> {
        return markNumData
    }

    fun loadNumberInfo() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.getService().getTotalMarkNum() }
            if (response.ok()) {
                // The token is read after the response arrives, so a logout during the request
                // stops the counts from being published.
                val token = MMKV.defaultMMKV().decodeString("token", "")
                // Counts are only published when a user is logged in
                if (!token.isNullOrEmpty()) {
                    markNumData.value = response.data
                }
            }
        }
    }

    fun getMemberInfoData(): MutableLiveData<MemberInfo> {
        return memberInfoData
    }

    fun loadUserInfo() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.getService().getUserInfo() }
            if (response.ok()) {
                response.data()?.detail?.save()
                memberInfoData.value = response.data
                // The flag is true exactly when user_level is non-null, and it is written again on
                // every successful load.
                val info = response.data?.user_level != null
                MMKV.defaultMMKV().putBoolean("member", info)
            }
        }
    }


    fun loadVersions() {
        viewModelScope.launch {
            val response = repository.request { ApiClient.getService().getVersionInfo() }
            if (response.ok()) {
                updateData.value = response.data
            }
        }
    }
}
