/*
 * Fetches the app's boot configuration for a splash screen. loadBanner publishes it through
 * bannerData, and cacheSplashConfig stores it as JSON in the default MMKV instance. Each call
 * issues its own request on viewModelScope, so calling both makes two requests.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.vallavel.gaogao.model.ModulesCoverBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class SplashVModel(app: Application) : BaseViewModel<BRepository>(app) {


    /**
     * Starts as the text "5s", and nothing in this class changes it.
     */
    val splashDuration = MutableLiveData<String>("5s")
    val bannerData = MutableLiveData<ModulesCoverBean?>()


    //加载启动轮播
    fun loadBanner() {
        viewModelScope.launch {
            val body = repository.request {
                ApiClient.getService().getAppBootConfig()
            }
            if (body.ok()) {
                bannerData.value=body.data
            }
        }
    }

    //缓存启动页相关配置
    fun cacheSplashConfig() {
        viewModelScope.launch {
            val body = repository.request {
                ApiClient.getService().getAppBootConfig()
            }
            if (body.ok()) {
                // Stored under the key "splash". On a failed response the previously cached value
                // is left as it was.
                MMKV.defaultMMKV().putString("splash", Gson().toJson(body.data))
            }
        }
    }
}
