/*
 * Keeps the filter state of an article list screen and loads its choices from the API: whether the
 * filter panel is open, the chosen category and series ids, and the lists of categories and
 * series. loadSeries sends the current seriesId and cateId with its request, so callers set those
 * first. Both loaders turn off the view's refreshing indicator whether the request succeeds or
 * fails.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.CateBean
import com.vallavel.gaogao.model.VideoTypeBean
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRepository
import com.torverio.base.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 专栏列表ViewModel
 */
open class ArticleListViewModel(application: Application) :
    BaseViewModel<BRepository>(application) {
    val filterVisible = MutableLiveData<Boolean>(true) //筛选条件是否展开可视化
    val cateList = MutableLiveData<List<CateBean>?>() //全部分类数据
    var cateId: String? = "0" //当前选择的分类Id
    var seriesId: String? = "0" //当前选择的专辑Id
    val seriesList = MutableLiveData<MutableList<VideoTypeBean.ListBean>?>() //全部专辑



    /**
     * 收起/不收起筛选条件
     */
    fun toggleFilter() {
        // Flips the stored value; it starts as true, so the first call hides the filter, and a
        // null set by some other caller would throw here.
        filterVisible.value = !(filterVisible.value)!!
    }

    fun showFilter() {
        filterVisible.value = true
    }

    //请求专辑
    fun loadSeries() {
        viewModelScope.launch {
            // Both ids are read when the coroutine runs; unless changed they are sent as "0".
            val resp = repository.request { ApiClient.service.getArticleSeriesList(seriesId, cateId) }
            if (resp.ok()) {
                seriesList.value = resp.data?.list
                requireView().refreshing(false)
            } else {
                // Refreshing is also stopped on failure, so the indicator does not keep spinning;
                // the old seriesList is kept.
                requireView().refreshing(false)
            }
        }
    }

    //请求全部分类数据
    fun loadCateTree() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.getArticleCate("2") }
            if (resp.ok()) {
                cateList.value = resp.data?.list
                requireView().refreshing(false)
            } else {
                // On failure cateList keeps its previous value.
                requireView().refreshing(false)
            }
        }
    }
}
