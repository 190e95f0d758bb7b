/*
 * Drives a paged praise/comment list screen with selection and deletion. getRequestBlock gives
 * BRViewModel its page fetch, and toggleSelectAll keeps selectAll and selectAllMirror equal.
 * onIndexChanged, confirmDelete and deleteAll each set type before publishing to indexLive: "1"
 * for a change, "3" for a single delete and "2" for delete-all. Deletions run in viewModelScope
 * and, on success, post a refresh event on RxBus.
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
import kotlinx.coroutines.launch

class PraPingVModel(application: Application) : BRViewModel<BRRepository>(application) {

    val deleteEnabled = MutableLiveData(false)
    val selectAll = MutableLiveData(false)
    val selectAllMirror = MutableLiveData(false)
    var flagged: Boolean = false
    val indexLive = MutableLiveData<Int>()
    var type: String? = null

    var container: LinearLayout? = null

    /**
     * Each call requests 20 items for the repository's current page, so paging follows
     * repository.page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.praiseCommentList(20, this.repository.page)
    }

    fun toggleSelectAll() {
        flagged = true
        // The !! relies on selectAll holding a non-null value; it starts as false.
        selectAll.value = !selectAll.value!!
        selectAllMirror.value = selectAll.value!!
    }

    fun onIndexChanged(index: Int?) {
        this.type = "1"
        indexLive.value = index
    }

    fun confirmDelete(id: String, index: Int?) {
        // The popup needs both a non-null repository context and a non-null container, or the !!
        // throws before anything is shown.
        DeleteTipsPopup.show(repository.context!!, "确定要删除该信息", "确定", container!!,  object : ConfirmCallback {
            override fun onRestuse(result: String?) {

                viewModelScope.launch {

                    val resp = repository.requestWithDialog {
                        ApiClient.service.batchesForumDel(id, "1")
                    }

                    // Type is assigned before indexLive so that an observer fired by the emission
                    // reads the matching code.
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        type = "3"
                        this@PraPingVModel.indexLive.value = index
                    }
                }
            }
        })

    }


    fun deleteAll(id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(id, "1")
            }
            if (resp.ok(true)) {

                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                type = "2"

                // A bulk delete publishes index 0.
                this@PraPingVModel.indexLive.value = 0
            }
        }
    }

}
