/*
 * Backs a paged list of praised items and handles the per-row actions on it: collect, switch
 * setting, delete one or all, share and local removal. Each server action runs in viewModelScope
 * through repository.requestWithDialog, and only on success writes a code to status and then posts
 * a row index to indexLiveData. Observers read status together with that index to decide how to
 * update the row. share must run before switchSet, because only share fills bean and index.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushDatumCommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class PraiseMeansViewModel(app: Application) : BRViewModel<BRRepository>(app) {
    /** 是否编辑状态 */
    val loading = MutableLiveData(false)

    /** 是否有修改 */
    var edited = false

    //最近一次成功的操作:1 markRemoved;2 deleteAll;3 delete;4 collect;5 switchSet
    var status: String? = null

    /**
     * Row position of the last successful action; deleteAll posts 0 because no single row applies.
     */
    val indexLiveData = MutableLiveData<Int>()
    val shareLiveData = MutableLiveData<ShareUrBean>()
    /**
     * Set only by share and read by switchSet, so switchSet on a fresh instance sends a null id
     * and index 0.
     */
    var bean: MyPraiseBean? = null
        private set

    var index = 0
        private set

    val checked = MutableLiveData(false)
    val checkedState = MutableLiveData(false)
    /**
     * Loads the list 20 items at a time for the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getTagsDatum(20, repository.page)
    }

    fun toggleChecked() {
        // Marks that the user changed something, then flips checked and copies the result into
        // checkedState.
        edited = true
        checked.value = checked.value!!.not()
        checkedState.value = checked.value!!
    }

    fun collect(normal: Int?, datumId: String?, urlId: String?, index: Int?) {
        // A value of 0 means the item is off the shelf; null or any other value goes ahead with
        // the request.
        if (normal == 0) {
            showToast("已下架！")
        } else {
            viewModelScope.launch {
                repository
                    .requestWithDialog {
                        ApiClient.service.datumCollect(
                            datum_id = datumId,
                            url_id = urlId
                        )
                    }
                    .let { resp -> if (resp.ok(true)) {
                        // status is set before the index is posted, so an observer triggered by
                        // indexLiveData already sees the new code.
                        status = "4"
                        indexLiveData.value = index
                    } }
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            repository
                .requestWithDialog {
                    ApiClient.service.switchSet(
                        id = bean?.url_id,
                        type = "7",
                    )
                }
                .let { resp -> if (resp.ok(true)) {
                    status = "5"
                    indexLiveData.value = index
                } }
        }
    }


    /**
     * Uses the same endpoint and type "8" as delete; only the status code and the posted index
     * differ.
     */
    fun deleteAll(id: String?) {
        viewModelScope.launch {
            repository.requestWithDialog {
                ApiClient.service.batchesMeansDel(id, "8")
            }.let { resp -> if (resp.ok(true)) {
                // On success, broadcasts on RxBus so subscribers to this tag can reload their
                // counts.
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                indexLiveData.value = 0
            } }
        }

    }

    var layout: LinearLayout? = null
    fun showCommentDialog(normal: Int?, datumId: String?, urlId: String?, switchOpen: Int?) {
        if (normal == 0) {
            showToast("已下架！")
        } else {
            // The !! calls throw if context, datumId or urlId is null, and a null switchOpen becomes
            // the text "null".
            PushDatumCommentDialog(repository.context!!, datumId!!, urlId!!, switchOpen.toString()).run {
                // isDestroyOnDismiss(true) means each call builds and shows a new dialog instead
                // of reusing one.
                XPopup.Builder(repository.context)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(this)
                    .show()
            }
        }


    }

    fun delete(id: String?, index: Int?) {
        viewModelScope.launch {
            repository
                .requestWithDialog { ApiClient.service.batchesMeansDel(id, "8") }
                .let { resp -> if (resp.ok(true)) {
                    RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                    status = "3"
                    indexLiveData.value = index
                } }
        }
    }

    fun share(bean: MyPraiseBean?, index: Int) {
        if (bean?.is_normal == 0) {
            showToast("已下架！")
        } else {
            this.bean = bean
            this.index = index
            viewModelScope.launch {
                repository
                    .requestWithDialog { ApiClient.service.getShareUrl("video", bean?.video_id, bean?.url_id) }
                    .let { resp -> if (resp.ok()) {
                        shareLiveData.value = resp.data
                    } }
            }
        }
    }

    /**
     * Sends no request; it only reports the row with code "1" to observers.
     */
    fun markRemoved(index: Int?) {
        status = "1"
        indexLiveData.value = index
    }
}
