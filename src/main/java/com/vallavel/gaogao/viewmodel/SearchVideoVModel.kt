/*
 * Drives a video search screen by holding the keyword, page and result state that the UI observes.
 * The base view model gets its paged search call from getRequestBlock. Search history is loaded
 * into historyList, and clearHistory deletes whatever entries that list holds at the moment it is
 * called. Hot searches are loaded separately, and a comment dialog can lead on to the report
 * screen.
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

class SearchVideoVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var inputText: String? = null
        set(value) {
            field = value
            // Each assignment notifies data binding under the keyword id, not under an inputText
            // id.
            notifyPropertyChanged2(BR.keyword)
        }

    val loading = MutableLiveData(false)
    val clearResult = MutableLiveData(false)
    //热门搜索
    val hotList = MutableLiveData<List<SearchBean>>()

    val count = MutableLiveData<Int>()

    var page = 1

    var keyword: String? = null

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // The lambda reads keyword, page and repository.page when it runs, not when it is created,
        // so later changes to them affect the next request; a null keyword is passed through as
        // is.
        return {
            ApiClient.service.videoSearch(
                keyword,"video",
                page.toString(),
                null, null,20,repository.page
            )
        }
    }

    //搜索历史
    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    fun loadHistory() {
        viewModelScope.launch {
            var resp = repository.requestWithDialog {
                ApiClient.service.getSearchHistory(100, 1, "1")
            }
            if (resp.ok()) {
                // If the response carries no data, the list is set to null.
                historyList.value = resp.data?.list
            }
        }
    }

    fun clearHistory() {
        // The ids are joined with commas, so ids a, b and c become "a,b,c". An empty list leaves
        // id empty, and the delete request is still sent.
        var id = ""
        // A historyList not yet set by loadHistory counts as empty.
        for (bean in historyList.value.orEmpty()) {
            if (id.isNullOrEmpty()) {
                id = bean.id
            } else {
                id += "," + bean.id
            }
        }
        viewModelScope.launch {
            var resp = repository.requestWithDialog {
                ApiClient.service.delSearchHistory(id)
            }
            if (resp.ok()) {
                clearResult.value = false
            }
        }
    }

    //加载热门数据
    fun loadHotInfo() {
        viewModelScope.launch {
            var resp = repository.requestWithDialog {
                ApiClient.service.getTopSearch("video",null, null)
            }
            if (resp.ok()) {
                hotList.value = resp.data?.list
            }
        }
    }

    /**
     * 弹出评论弹窗，选择"1"时跳转举报页
     */
    fun  showReportDialog(id: String?, position: Int?) {
        // Throws if repository.context is null.
        var dialog=CommentDialog(repository.context!!,"-1")
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // The listener is attached after show(); only option "1" navigates, passing type "1" and
        // the given id.
        dialog.setOnConfirm {
            if (it == "1") {
                IntentNavigator.startActivityWithBundle(repository.context,
                    ReportActivity::class.java,
                    BundleBuilder()
                        .addString("type", "1")
                        .addString("id", id)
                        .bundle
                )
            }
        }
    }

}
