/*
 * Drives a paged discussion list and deletes entries from it. The base class runs the request
 * block to fetch each page of 20 for the current subjectId. Deletions go through
 * repository.requestWithDialog. A successful one posts an RxBus refresh event, then sets
 * actionType before it pushes a value to indexLive. Observers can therefore read actionType to
 * tell a plain index post ("1") from a bulk delete ("2") or a confirmed single delete ("3").
 * parentLayout and repository.context must be set before confirmDelete runs.
 */
package com.vallavel.gaogao.viewmodel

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
import com.hwangjr.rxbus.RxBus
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class DiscussAnswerVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * The block reads subjectId and the repository's page at each call, so a later subjectId
     * change affects the next load.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> =
        {
            ApiClient.service.myDiscuss(
                "2",
                subjectId,
                20,
                getRepository().getPage()
            )
        }

    var parentLayout: LinearLayout? = null
    var editing: Boolean = false
    var actionType: String? = null
    val loadingState6 = MutableLiveData(false)
    var subjectId: String? = null
        set(value) {
            field = value
            // notify bound views of the change
            notifyPropertyChanged2(BR.userId);
        }
    val selectMode = MutableLiveData(false)
    val showAction = MutableLiveData(false)
    val indexLive = MutableLiveData<Int>()

    /**
     * actionType is set first so that an observer woken by indexLive already sees "1".
     */
    fun postIndex(index: Int?) {
        actionType = "1"
        indexLive.value = index
    }

    fun toggleSelectMode() {
        editing = true
        // selectMode starts false, so the first call flips it to true and showAction copies that
        // true.
        selectMode.value = !selectMode.value!!
        showAction.value = selectMode.value!!
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            // Only a response passing ok(true) changes state; on failure actionType and indexLive
            // keep their old values.
            val resp = repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "9") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "") //同时发通知刷新
                actionType = "2"
                // A bulk delete has no single row, so it reports index 0 together with actionType
                // "2".
                indexLive.value = 0
            }
        }
    }

    /**
     * Both !! dereferences throw if context or parentLayout is still null; the delete itself runs
     * only inside the popup's confirm callback.
     */
    fun confirmDelete(id: String?, index: Int?){
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要删除该信息",
            "确定",
            parentLayout!!,
            object : ConfirmCallback {
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesForumDel(
                                id,
                                "9"
                            )
                        }
                        if (resp.ok(true)) {
                            RxBus.get()
                                .post("VIDEO_REFRESH_NUMBER", "") //同时发通知刷新
                            actionType = "3"
                            // The deleted row's index is reported as given, including null.
                            indexLive.value = index
                        }

                    }
                }
            }
        )
    }
}
