/*
 * Backs a search results screen. The list request searches by keyword, and separate calls load hot
 * searches and the user's search history into LiveData. clearHistory deletes every history entry
 * that was loaded. Each network call runs in viewModelScope through repository.requestWithDialog,
 * and a result only reaches LiveData when its response reports ok. loadHistory must have filled
 * historyList before clearHistory is called.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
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

class SearchDataViewModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Assigning tag notifies the binding under BR.keyword, so views bound to that id refresh.
     * Assigning keyword itself sends no notification.
     */
    var tag:String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }
    var keyword:String? = null

    var page:Int = 1

    val loading = MutableLiveData<Boolean>(false)


    val clearSuccess = MutableLiveData<Boolean>(false)

    val hotList = MutableLiveData<MutableList<SearchBean>>()

    val total = MutableLiveData<Int>()


    val historyList = MutableLiveData<MutableList<HistoryBean.ListBean>>()

    override fun getRequestBlock(): (suspend () -> IResp<out Any?>?)? =suspend {
        // The block is built each time a request runs, so keyword, page and repository.page are
        // read as they are at that moment. page is sent as text.
        ApiClient.service.videoSearch(keyword,"datum",page.toString(),null,null,20,repository.page)
    }

    /**
     * A failed response leaves hotList as it was.
     */
    fun loadHotSearch(){
        viewModelScope.launch {
             repository.requestWithDialog {
                 ApiClient.service.getTopSearch("datum",null,null)
             }.takeIf { it.ok() }?.let {
                 // If the response has no data or no list, hotList becomes null rather than an
                 // empty list.
                 hotList.value = it.data?.list?.toMutableList()
             }
        }
    }

    fun loadHistory(){
        viewModelScope.launch {
            // On an ok response this replaces historyList, which clearHistory later reads. A
            // failed response leaves any earlier list in place.
            repository.requestWithDialog { ApiClient.service.getSearchHistory(100,1,"2") }.takeIf { it.ok() }?.let {
                historyList.value = it.data?.list?.toMutableList()
            }
        }
    }

    fun clearHistory(){
        // Comma-separated ids of all history entries
        var ids: String? = ""

        // Requires historyList to hold a value, so loadHistory must have succeeded first;
        // otherwise this throws.
        historyList.value!!.forEach {
            // For ids "3" and "7" this gives "3,7". A null or empty id leaves ids empty, so the
            // next id starts without a leading comma.
            ids = if(ids.isNullOrEmpty()){
                it.id
            }else{
                "${ids},${it.id}"
            }
        }
        // ids is built before launching, so the request sends the history as it was when this was
        // called.
        viewModelScope.launch {
            repository.requestWithDialog { ApiClient.service.delSearchHistory(ids) }.takeIf { it.ok() }?.let {
                clearSuccess.value = false
            }
        }
    }

    /**
     * Needs a non-null repository.context. A dialog result of "1" opens ReportActivity with type
     * "5" and this worksId. Any other result does nothing.
     */
    fun showReportDialog(worksId:String, movingType:Int?){
        CommentDialog(repository.context!!, "-1").apply {
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(this).show()
            setOnConfirm {
                when(it){
                    "1" -> {
                        IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java,
                            BundleBuilder().addString("type","5").addString("id",worksId).bundle)
                    }
                }
            }
        }
    }
}
