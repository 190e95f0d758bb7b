/*
 * Backs a search screen: it holds the search keyword and page, supplies the paged search request
 * to its base view model, loads and deletes search history, loads the top-search list and opens a
 * comment dialog. Each network call runs through repository.requestWithDialog inside
 * viewModelScope, and a LiveData is updated only when the response reports ok(). clearOld sends
 * only the ids that loadOldInfo has already put into historyList, so history must be loaded first
 * for anything to be deleted. showCommentDialog reads a stored token to choose between a login
 * prompt and the comment dialog.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.HistoryBean
import com.vallavel.gaogao.model.SearchBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.lxj.xpopup.XPopup
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class SearchAskVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    var keyword: String? = null
    var page: Int = 1

    /**
     * Setting text raises a change for the binding id BR.keyword, so views bound to that id
     * refresh.
     */
    var text: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.keyword)
        }
        get() = field

    val showingResults = MutableLiveData(false)
    val refreshing = MutableLiveData(false)
    val searchResults = MutableLiveData<List<SearchBean>>()
    val pageCount = MutableLiveData<Int>()
    val historyList = MutableLiveData<List<HistoryBean.ListBean>>()

    /**
     * The block is built when called, so it reads the current keyword and page each time it runs;
     * page goes out as a string, for example "2" when page is 2.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
            ApiClient.service.videoSearch(
                keyword,
                "forum",
                page.toString(),
                null,
                null,
                20,
                repository.page
            )
        }


    fun loadOldInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getSearchHistory(
                    100,
                    1,
                    "5"
                )
            }
            if (resp.ok()) {
                // A null data leaves historyList set to null, which clearOld treats as empty.
                historyList.value = resp.data?.list
            }
        }
    }

    fun clearOld() {
        var ids: String? = ""
        // A historyList not yet loaded by loadOldInfo counts as empty. An empty list sends an
        // empty id string.
        for (bean in historyList.value.orEmpty()) {
            // Ids are joined with commas, so beans with ids 3 and 7 produce "3,7".
            if (ids.isNullOrEmpty()) {
                ids = bean.id
            } else {
                ids += "," + bean.id
            }
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.delSearchHistory(
                    ids
                )
            }
            if (resp.ok()) {
                // On success only refreshing is set to false.
                refreshing.value = false
            }
        }
    }

    fun showCommentDialog(id:String) {
        // A missing token decodes to the empty default, so users without a stored token get the
        // login prompt.
        val token = MMKV.defaultMMKV().decodeString("token", "")
        if (token.isNullOrEmpty()) {
            val context = repository.context!!
            val dialog = ToLoginDialog(context)
            XPopup.Builder(context)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            // The confirm handler is attached after show(), once the dialog is already on screen.
            dialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(context, LoginActivity::class.java)
            }
        } else {
            val dialog = CommentDialog(repository.context!!, "-1")
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()

            dialog.setOnConfirm {
                // Only a confirm result of "1" opens ReportActivity, passing this id with the type
                // "6".
                if (it == "1") {
                    IntentNavigator.startActivityWithBundle(
                        repository.context, ReportActivity::class.java,
                        BundleBuilder()
                            .addString("type", "6")
                            .addString("id", id)
                            .bundle
                    )
                }
            }
        }
    }

    fun loadHotInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getTopSearch(
                    "forum",
                    null,
                    null
                )
            }
            if (resp.ok()) {
                // Top searches are written into searchResults, so they reach the same observers as
                // search results.
                searchResults.value = resp.data?.list
            }
        }
    }

}
