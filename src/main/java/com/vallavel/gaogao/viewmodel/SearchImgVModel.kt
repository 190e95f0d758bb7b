/*
 * Drives a search screen: the inherited request machinery runs the block from getRequestBlock to
 * fetch paged article search results for keyword, while other calls fill searchResults with top
 * searches and history with up to 100 past searches. clearHistory deletes every entry currently
 * held in history, so loadHistory has to have filled it first. Results reach the screen only
 * through the LiveData fields, and showReportDialog opens a popup whose confirm result can lead to
 * ReportActivity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchImgVModel(application: Application) : BRViewModel<BRRepository>(application) {
    @Bindable
    var keyword : String? = null
    @Bindable
    var label : String? = null
        set(value) {
            field = value
            // binding id of this property
            notifyPropertyChanged2(BR.keyword)
        }
    var page = 1
    val loading = MutableLiveData(false)
    val finished = MutableLiveData(false)
    val searchResults = MutableLiveData<List<SearchBean?>>()
    val count = MutableLiveData<Int>()
    val history = MutableLiveData<List<HistoryBean.ListBean>>()
    /**
     * The lambda reads keyword, page and repository.page when it runs, not when this method
     * returns, so changing keyword before the next load changes that request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.service.videoSearch(keyword,"article",page .toString(),null,null,20,repository.page)
        }
    }

    fun loadHotSearch(){
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.getTopSearch("article",null,null)
            }
            // Only an ok result updates searchResults; a failed one leaves the previous list in
            // place.
            if (result.ok()){
                searchResults.value = result.data?.list
            }
        }
    }

    fun loadHistory(){
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.getSearchHistory(100,1,"3")
            }
            if (result.ok()){
                history.value = result.data?.list
            }
        }
    }

    fun clearHistory(){
        // comma separated ids of all history entries
        var ids: String? = ""
        // Throws if history was never set. Entries with ids 7 and 9 give "7,9"; an empty list
        // leaves ids as "" and the delete request is still sent.
        history.value!!.forEach {
            if (ids.isNullOrEmpty()){
                ids = it.id
            }else{
                ids = "$ids,${it.id}"
            }
        }

        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.delSearchHistory(ids)
            }
            if (result.ok()){
                finished.value = false
            }
        }
    }

    fun showReportDialog(id: String?, position: Int?) {
        val dialog = CommentDialog(repository.context!!,"-1")
        XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()

        // Only a result of "1" opens ReportActivity, with type "5" and the given id; any other
        // result does nothing.
        dialog.onConfirm = { s ->
            if (s == "1") {
               IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java,
                        BundleBuilder().addString("type", "5")
                                .addString("id",id)
                                .bundle);
            }
        }
    }
}
