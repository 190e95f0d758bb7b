/*
 * Backs a list of image-text articles: it supplies the paged request that the base view model
 * runs, and shows confirmation popups anchored on container to delete or take down an entry.
 * Deleting calls the API and reports the removed position through deletedIndex, while the
 * take-down prompt only sets refuseResult. container and a repository context must be set before
 * either popup is shown.
 */
package com.vallavel.gaogao.vmodel

import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyImgTextVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    var container: LinearLayout? = null
    /**
     * "1" selects the bound-article list in getRequestBlock; any other value, null included,
     * selects the user's own article list.
     */
    var apiType: String? = "1"
    var sourceId: String? = null
        set(value) {
            field = value
            // Notifies BR.userId, so bindings on userId refresh whenever sourceId changes.
            notifyPropertyChanged2(BR.userId)
        }
    val deletedIndex = MutableLiveData<Int>()
    val refuseResult = MutableLiveData<Boolean>()

    fun showOfflineDialog() {
        DeleteTipsPopup.show(repository.context!!,
            "下架图文需联系客服",
            "联系客服",
            container!!,
            object :
                ConfirmCallback {
                override fun onRestuse(content: String?) {
                    refuseResult.value = true
                }
            })
    }

    fun toDelete(id: String?, index: Int?) {
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!,
            choiceData =
            object :
                ConfirmCallback {
                override fun onRestuse(content: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesArticleDel(id, "5")
                        }
                        // deletedIndex is posted only on success, so a failed request leaves the
                        // list untouched.
                        if (resp.ok(true)) {
                            deletedIndex.value = index
                        }
                    }
                }

            })
    }

    /**
     * Both branches ask for 20 items of repository.page, filtered by sourceId.
     */
    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return if (apiType == "1")
            suspend { ApiClient.service.getArticleBoundList(sourceId,20,repository.page) }
        else
            suspend { ApiClient.service.getMyArticleList(sourceId,20,repository.page) }
    }
}
