/*
 * Pages a list of 20 items per request and handles comment dialogs and deletions for it. deleteAll
 * and deleteItem send the same delete request with "5" and no confirmation step. On success they
 * post an RxBus refresh event and set actionType before indexLive, as the sibling list model does:
 * "2" with index 0 for bulk and "3" with the row index for one item. postIndex uses "1".
 * showCommentDialog needs a non-null repository.context.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.utils.dialog.PushFourmCommentDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class ZanProblemVModel(application: Application) : BRViewModel<BRRepository>(application) {

    override fun getRequestBlock(): suspend () -> IResp<*> =
        {
            ApiClient.service.getTagsForum(20, getRepository().getPage())
        }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            // requestWithDialog wraps the call; state changes only when ok(true) passes.
            val resp = repository.requestWithDialog { ApiClient.service.batchesForumDel(id, "5") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "") //同时发通知刷新
                actionType = "2"
                indexLive.value = 0
            }
        }
    }

    var parentLayout: LinearLayout? = null
    var editing: Boolean = false
    var actionType: String? = null
    val loadingState5 = MutableLiveData(false)
    val selectMode = MutableLiveData(false)
    val showAction = MutableLiveData(false)
    val indexLive = MutableLiveData<Int>()

    fun postIndex(index: Int?) {
        actionType = "1"
        indexLive.value = index
    }

    fun toggleSelectMode() {
        editing = true
        // selectMode starts false, so the toggle alternates true and false, and showAction mirrors
        // each result.
        selectMode.value = !selectMode.value!!
        showAction.value = selectMode.value!!
    }

    fun showCommentDialog(state: Int?, id: String?, switchOpen: Int?) {

        // A null state also differs from 0 and so opens the dialog; only exactly 0 shows the
        // toast.
        if (state != 0) {
            val dialog = PushFourmCommentDialog(
                repository.context!!,
                id!!,
                null,
                switchOpen.toString()
            )
            // isDestroyOnDismiss(true) discards the dialog on close, so each call builds a fresh
            // one.
            XPopup.Builder(repository.context!!).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(dialog).show()
        } else {
            showToast("已下架！")
        }
    }

    /**
     * Unlike confirmDelete in the discussion model, this deletes at once without a confirmation
     * popup.
     */
    fun deleteItem(id: String?, index: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesForumDel(
                    id,
                    "5"
                )
            }
            if (resp.ok(true)) {
                RxBus.get()
                    .post("VIDEO_REFRESH_NUMBER", "") //同时发通知刷新
                actionType = "3"
                indexLive.value = index
            }
        }
    }
}
