/*
 * Backs a paged list of praise comments. The block pages by repository.page. Replies go through
 * PressSendDialog. Cancelling one entry, deleting in bulk and removing a row locally each report
 * through state and then deletedIndex, so observers can tell the action by state. praiseState and
 * praiseChangeState are flipped locally without any request.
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

class SpraiseCommentViewModel(application: Application) : BRViewModel<BRRepository>(application) {


    var state: String?=null
    val sendingState = MutableLiveData<Boolean>(false)
    val  praiseState = MutableLiveData<Boolean>(false)
    val  praiseChangeState = MutableLiveData<Boolean>(false)

    var container: LinearLayout? = null
    /**
     * repository.page is read each time the block runs, so every request uses the current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = { ApiClient.service.getSupTagsComment(20,repository.page) }

    val deletedIndex = MutableLiveData<Int>()

    /**
     * Only a failure shows the server's message, and success leaves the list untouched.
     */
    fun setSecondContent(content: String, id: String) {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.secondComment(id, content)
            }
            if (!result.ok(true)) {
                showToast(result.msg)
            }
        }
    }

    fun toAllDelete(id: String?) {
        viewModelScope.launch {
            val deleteAllReus = repository.requestWithDialog {
                // Sends the same type "7" request as toDelete, for the given id.
                ApiClient.service.batchesSupplierDel(id,"7")
            }
            if (deleteAllReus.ok(true)){
                // Posted only after the server confirms the delete.
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // State is set before deletedIndex because assigning a LiveData value notifies
                // observers immediately, so they must already see the new state.
                state = "2"
                // Index 0 is posted for the whole batch, so observers need state "2" to tell this
                // apart from the first row.
                deletedIndex.value = 0
            }
        }
    }

    fun markDeleted(index: Int?) {
        // State "1" marks a local removal, "2" follows toAllDelete and "3" a cancelled praise;
        // deletedIndex observers tell these apart by it.
        state = "1"
        deletedIndex.value = index
    }


    /**
     * Only this method sets toggled, always to true, and nothing in this class resets it.
     */
    fun togglePraise() {
        toggled = true
        // praiseState starts at false and is only given non-null values here, so the !! holds.
        praiseState.value = !praiseState.value!!

        // praiseChangeState mirrors praiseState after the flip, so both end up with the same
        // value.
        praiseChangeState.value = praiseState.value!!

    }

    var toggled = false

    fun showPressSendDialog(
        status: Int?,
        id: Int?,
        headimg: String,
        content: String,
        name: String
    ) {
        // Status 0 opens nothing. Any other status, null included, opens the reply dialog.
        if (status == 0) {
            return
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(
            repository.context!!
        ).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(
            dialog
        ).show()
        dialog.setOnConfirm {
            // The Int id is sent as text, so 42 becomes "42" and a null id becomes "null".
            setSecondContent(it, id.toString())
        }
    }
    fun toDelete(id: String, index: Int?) {
        // repository.context and container must be set first, or this throws.
        DeleteTipsPopup.show(repository.context!!, "确定要取消点赞么", "确定", container!!, object : ConfirmCallback {
            // Runs only after the user confirms in the popup. The result string is not used.
            override fun onRestuse(result: String) {
                viewModelScope.launch {
                    val deleteAllReus = repository.requestWithDialog {
                        ApiClient.service.batchesSupplierDel(id,"7")
                    }
                    if (deleteAllReus.ok(true)){
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        state = "3"
                        // Unlike toAllDelete, this reports the cancelled row's own index.
                        deletedIndex.value = index
                    }
                }
            }
        })
    }

}
