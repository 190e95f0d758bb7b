/*
 * Drives a paged list of tag comments with an edit mode, loaded 20 at a time through
 * getRequestBlock, and lets the user reply, delete entries or cancel a like. Each deletion sets
 * status before deletedIndex, so an observer of deletedIndex can read status to tell a bulk delete
 * ("2"), a plain index update ("1") and a cancelled like ("3") apart. Successful deletions also
 * post VIDEO_REFRESH_NUMBER on RxBus. Network calls run in viewModelScope through
 * repository.requestWithDialog.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class PraisePinVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var container: LinearLayout? = null
    var editing = false
    val editMode = MutableLiveData(false)
    val selected = MutableLiveData(false)
    val deleteEnabled = MutableLiveData(false)
    val deletedIndex = MutableLiveData<Int>()

    fun sendSecondComment(content: String, id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.secondCommend(id,content) }
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    var status: String? = null


    /**
     * This uses the same batchesDel call with "9" as confirmCancelLike, but it reports index 0
     * with status "2" instead of the caller's index.
     */
    fun deleteAllComments(id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.batchesDel(id, "9") }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                status = "2"
                deletedIndex.value = 0
            }
        }
    }


    fun updateDeletedIndex(index: Int?) {
        status = "1"
        deletedIndex.value = index
    }


    /**
     * The !! calls rely on selected still holding its initial non-null value, and deleteEnabled
     * always ends up equal to the new selection.
     */
    fun toggleEditing() {
        editing = true
        selected.value = !selected.value!!
        deleteEnabled.value = selected.value!!
    }

    fun showPressSendDialog(
        index: Int?,
        id: String,
        headimg: String,
        content: String,
        name: String,
    ) {
        // An index of 0 opens no reply dialog, and a null index still opens one.
        if (index != 0) {
            val dialog = PressSendDialog(repository.context!!, headimg, content, name)
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog)
                .show()
            dialog.onConfirm = { result -> sendSecondComment(result, id) }
        }
    }

    /**
     * Both repository.context and container must be set, or the !! operators throw before the
     * popup shows.
     */
    fun confirmCancelLike(id: String, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消点赞么",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(s: String) {
                    viewModelScope.launch {
                        val resp =
                            repository.requestWithDialog { ApiClient.service.batchesDel(id, "9") }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            status = "3"
                            deletedIndex.value = index
                        }
                    }
                }
            })
    }

    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getTagsComment(20, repository.page)
    }
}
