/*
 * Fetches one system configuration entry by type over the network while a dialog is shown, and
 * publishes the result through sysConfig for the screen to observe.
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

class ArticleDetailVModel2(application: Application) : BaseViewModel<BRepository>(application) {


    val sysConfig = MutableLiveData<SysConfigBean>()

    /**
     * 获取文章详情
     * @param type 配置类型
     */
    fun loadArticleInfo(type: String) {
        viewModelScope.launch {
            val request = repository.requestWithDialog {
                ApiClient.api.getSysConfig(type)
            }
            // When the request is not ok, sysConfig is left unchanged, so observers get no new
            // value rather than null.
            if (request.ok()) {
                sysConfig.value = request.data

            }
        }
    }

}
