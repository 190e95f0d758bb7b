/*
 * Backs a detail screen by loading either a whole datum or a single item, using the ids set on its
 * fields. Each load runs in viewModelScope through repository.requestWithDialog, so datumId or
 * itemId must be assigned before the matching call. A successful item load publishes the item and
 * sets url.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.DatumItemInfoBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

class ZipDetailsVModel(application: Application) : BaseViewModel<BRepository>(application) {
    val textLiveData = MutableLiveData<String>()
    val itemInfoLiveData = MutableLiveData<DatumItemInfoBean>()
    var datumId: String? = null
    var itemId: String? = null
    var url: String? = null

    /**
     * 关闭当前页面
     */
    fun closeActivity() {
        (repository.context as Activity).finish()
    }

    //获取资料详情
    fun loadDatumInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.getService().getDatumDetail(datumId, null)
            }

            response.ok()
        }
    }

    //获取资料列表项目详情
    fun loadItemInfo() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.getService().getDatumItemInfo(itemId)
            }

            if (response.ok()) {
                // url is assigned after this update, so an observer that reacts immediately to
                // itemInfoLiveData still sees the previous url.
                itemInfoLiveData.value = response.data
                // encrypted items are opened through their clear PDF on the file server
                url = if (response.data?.detail?.is_encrypt != 1) {
                    response.data?.detail?.url
                } else {
                    "https://storage.example/" + response.data?.detail?.pdf_clear
                }
            }
        }
    }
}
