/*
 * Backs a paged list of demand comments: the base view model runs the request block page by page,
 * and the methods here send second-level replies, remove comments or cancel a like, reporting
 * results through LiveData. Each removal sets commentType and then removedIndexLive, and a UI
 * observer reads the two together. The dialog methods need repository.context, and
 * confirmCancelLike also needs container, to be set before they are called.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.graphics.Color
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.DemandCommtBean
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageListResp
import com.torverio.base.net.Resp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class DdCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var isReplying: Boolean = false
    val enabledLive = MutableLiveData(false)
    val expandedFlagLive = MutableLiveData(false)
    val expandedCopyLive = MutableLiveData(false)
    val removedIndexLive = MutableLiveData<Int>()
    var commentType : String? = null
    var container: LinearLayout? = null

    /**
     * The block reads repository.page each time it runs, so each call fetches whichever page the
     * repository currently points at, 20 items per page.
     */
    override fun getRequestBlock(): suspend () -> PageListResp<DemandCommtBean> =
        { ApiClient.getService().getDemandTagsComment(20, repository.page) }

    /**
     * Null and any status other than 0 or 1 fall to the last color; statusText uses the same
     * three-way split, so the two must change together.
     */
    fun colorForStatus(status: Int?): Int = when (status) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    fun statusText(status: Int?) = when (status) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }

    /**
     * Runs on viewModelScope, so the request is cancelled with the view model; only a failed
     * response gives feedback, as a toast of the server message.
     */
    fun sendSecondComment(content: String, id: String) {
        viewModelScope.launch {
            val resp: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().demandSecondComment(id, content)
            }
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    // 删除全部评论
    fun deleteAllComments(id: String) {
        viewModelScope.launch {
            val resp: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().demandDatchesDel(id, "5")
            }
            // commentType is set before removedIndexLive changes, so a reader of both sees the
            // matching kind: "1" single removal, "2" all removed (index 0), "3" like cancelled.
            if (resp.ok(true)) {
                // The refresh event and the LiveData update happen only on success; a failed
                // delete leaves commentType and removedIndexLive unchanged.
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                commentType = "2"
                removedIndexLive.value = 0
            }
        }
    }

    /**
     * A null index is passed as-is to observers of removedIndexLive.
     */
    fun updateRemovedIndex(index: Int?){
        commentType = "1"
        removedIndexLive.value = index
    }

    fun toggleExpanded(){
        isReplying = true
        // The !! relies on the LiveData starting at false; after one call both flags are true, and
        // after a second call both are false again.
        expandedFlagLive.value = !expandedFlagLive.value!!
        expandedCopyLive.value = expandedFlagLive.value!!
    }

    // 发送二次回复
    fun showPressSendDialog(status: Int?, id : String, headimg:String, commentContent:String, name : String){
        // Status 0 opens nothing; any other status, null included, shows the reply dialog.
        when (status) {
            0 -> {}
            else ->{
                val dialog = PressSendDialog(repository.context!!,headimg,commentContent,name)
                XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
                // The handler is set after show() and runs only when the user confirms, forwarding
                // the typed content with this comment's id.
                dialog.onConfirm = { content -> sendSecondComment(content, id) }
            }
        }

    }

    // 取消点赞
    fun confirmCancelLike(id : String, index: Int?) {
        // Throws if container or the repository context is null; the request runs only after the
        // user confirms in the popup, and the index passed in is what observers receive.
        DeleteTipsPopup.show(repository.context!!, "确定要取消点赞么", "确定", container!!, object : ConfirmCallback {
            override fun onRestuse(result: String) {
                viewModelScope.launch {
                    val resp: Resp<Any> = repository.requestWithDialog {
                        ApiClient.getService().demandDatchesDel(id, "5")
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                        commentType = "3"
                        removedIndexLive.value = index
                    }
                }
            }
        })

    }

}
