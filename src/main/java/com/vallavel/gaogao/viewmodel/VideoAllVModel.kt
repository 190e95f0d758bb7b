/*
 * Loads the category tree and the series video list for a screen and publishes each through
 * LiveData. Callers set cateId and subCateId before calling loadVideos, which sends both.
 * loadVideosFiltered sends only cateId. loadVideos and loadCateTree finish by telling the attached
 * view to stop refreshing.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.CateBean
import com.vallavel.gaogao.model.CateTreeBean
import com.vallavel.gaogao.model.VideoTypeBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

open class VideoAllVModel(application: Application) : BaseViewModel<BRepository>(application) {

    val loadingState14 = MutableLiveData<Boolean>(true)

    //切换加载状态
    fun toggleLoading() {
        // The !! depends on the initial true value; if null were ever set, this would throw.
        loadingState14.value = !loadingState14.value!!
    }


    /**
     * 准备开始请求数据
     */
    fun startRefreshing() {
        loadingState14.value = true
    }

    val cateList = MutableLiveData<List<CateBean>>() //所有的分类数据

    /**
     * loadVideos reads both ids when it is called, so a new selection must be stored before the
     * request is made.
     */
    var subCateId: String = "0" //视频所属的分类 id 选择后加载列表数据改变
    var cateId: String = "0" //视频所属的分类 id 选择后加载列表数据改变

    val videoList = MutableLiveData<List<VideoTypeBean.ListBean>>()


    /**
     * 加载系列视频
     */
    fun loadVideos() {
        // Without a context it returns before launching, so no request is made and refreshing is
        // not reset.
        repository.context ?: return
        viewModelScope.launch {
            val request = repository.request {
                ApiClient.api.getSeriesList(cateId, subCateId)
            }
            if (request.ok()) {
                videoList.value = request.data?.list

            }
            // This runs whether or not the request succeeded, so the refresh indicator stops in
            // both cases.
            requireView().refreshing(false)
        }
    }

    /**
     * 加载系列视频列表，不按子分类筛选
     */
    fun loadVideosFiltered() {
        repository.context ?: return
        viewModelScope.launch {
            val request = repository.request {
                ApiClient.api.getSeriesList(cateId,null)
            }
            if (request.ok()) {
                videoList.value = request.data?.list
            }
        }
    }

    /**
     * 获取全部分类
     */
    fun loadCateTree() {
        viewModelScope.launch {
            val request = repository.request {
                ApiClient.api.getCateTree("0")
            }
            if (request.ok()) {
                cateList.value = request.data?.list
            }
            requireView().refreshing(false)
        }
    }


}
