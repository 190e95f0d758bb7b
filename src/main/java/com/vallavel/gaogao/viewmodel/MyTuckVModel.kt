/*
 * Backs a paged list of collected videos: the repository fetches pages through getVideoCollect,
 * filtered by keyword. The action methods call the API inside viewModelScope. On success they
 * write actionType and then indexData, so one observer learns both what happened and which row.
 * Manage mode and selection are plain LiveData flags. share stores the chosen bean and position,
 * and switchSet reuses them later, so share must run first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.vallavel.gaogao.BR
import kotlinx.coroutines.launch

class MyTuckVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var layout: LinearLayout? = null

    var actionType: String? = null

    /**
     * Holds the row index touched by the last action. Every writer sets actionType first, so an
     * observer reading actionType on change sees the matching value.
     */
    val indexData = MutableLiveData<Int?>()

    val manageModeLive = MutableLiveData(false)

    val selectedLive = MutableLiveData(false)

    val allSelectedLive = MutableLiveData(false)

    var editing = false

    var bean: MyPraiseBean? = null
        private set

    var position: Int = 0
        private set

    /**
     * Each assignment notifies BR.content so the bound view refreshes, and the next page request
     * picks up the new value.
     */
    var keyword: String? = null
        set(value) {
            field = value
            notifyPropertyChanged2(BR.content)
        }

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        // Fetches 20 items per page at the repository's current page with the current keyword.
        return { ApiClient.service.getVideoCollect(keyword, 20, repository.page) }
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.batchesDel(
                    id,
                    "13"
                )
            }
            val ok = response.ok(true)
            if (ok) {
                // Posts the VIDEO_REFRESH_NUMBER event before this list is updated.
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                actionType = "2"
                // A batch delete reports index 0 instead of a specific row.
                indexData.value = 0
            }
        }
    }

    fun updateIndex(index: Int?) {
        actionType = "1"
        indexData.value = index
    }

    fun toggleSelection() {
        editing = true
        // Flips the selection flag and forces allSelectedLive to match it; for example, false
        // becomes true for both. Both start non-null, so the !! holds.
        selectedLive.value = !selectedLive.value!!
        allSelectedLive.value = selectedLive.value!!
    }

    /**
     * Requires repository.context to be an Activity, or the cast throws.
     */
    fun close() {
        (repository.context as Activity).finish()
    }

    fun showCommentDialog(status: Int, videoId: String?, urlId: String?, switchOpen: Int?) {
        if (status == 0) {
            showToast("已下架！")
            return
        }
        // videoId and urlId must be non-null or this throws. A null switchOpen is passed as the text
        // "null".
        val attachedView = PushCommentDialog(repository.context!!, videoId!!, urlId!!, switchOpen.toString())
        com.lxj.xpopup.XPopup.Builder(repository.context)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(attachedView)
            .show()
    }

    fun cancelCollect(id: String?, index: Int?) {
        // The delete request runs only after the user confirms in the popup. layout and
        // repository.context must be set before this call.
        DeleteTipsPopup.show(repository.context!!, "确定要取消收藏么", "确定", layout!!, object :  ConfirmCallback{
            override fun onRestuse(value: String?) {
                viewModelScope.launch {
                    val response = repository.requestWithDialog {
                        ApiClient.service.batchesDel(
                            id,
                            "13"
                        )
                    }
                    val ok = response.ok(true)
                    if (ok) {
                        com.hwangjr.rxbus.RxBus.get().post("VIDEO_REFRESH_NUMBER", "")

                        actionType = "3"
                        // Reports the caller's index so only that row is updated.
                        indexData.value = index
                    }
                }
            }

        })
    }

    fun toggleManageMode() {
        manageModeLive.value = !manageModeLive.value!!
    }

    val shareLive = MutableLiveData<ShareUrBean>()

    fun share(bean: MyPraiseBean?, position: Int) {
        val isNormal = bean?.is_normal
        // Only an explicit 0 blocks sharing. A null bean or a null is_normal goes ahead and sends
        // null ids.
        if (isNormal != null && isNormal == 0) {
            showToast("已下架！")
            return
        }
        // Saved before the request, so switchSet can act on this bean and row even if the share
        // request fails.
        this.bean = bean
        this.position = position
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.getShareUrl(
                    "video",
                    bean?.video_id,
                    bean?.url_id
                )
            }
            val ok = response.ok()
            if (ok) {
                shareLive.value = response.data
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.switchSet(
                    bean?.video_id,
                    "7"
                )
            }
            val ok = response.ok(true)
            if (ok) {
                actionType = "5"
                // Reports the row saved by share. Without an earlier share, position is 0 and
                // video_id is null.
                indexData.value = position
            }
        }
    }

    fun toggleLike(
        status: Int?,
        id: String?,
        index: Int?
    ) {
        // A null status is let through; only 0 stops the request and shows the toast.
        if (status == 0) {
            showToast("已下架！")
            return
        }
        viewModelScope.launch {
            val response = repository.requestWithDialog {
                ApiClient.service.videoTags(
                    "2",
                    id
                )
            }
            val ok = response.ok(true)
            if (ok) {
                actionType = "4"
                indexData.value = index
            }
        }
    }
}
