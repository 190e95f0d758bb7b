/*
 * Backs a screen listing the user's liked videos. Each action sends one request through the
 * repository. On success it records a status code string and then writes an item index to
 * indexLive, so observers read getStatus() alongside the index to learn which row changed and how.
 * toShare stores selectedBean and position, which transmitVideo and switchSet later reuse.
 * cancelPraise needs setParentView to have been called first.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushCommentDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient.api
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class PraiseVideosViewModel(app: Application) :
    BRViewModel<BRRepository>(app) {
    private var status: String? = null

    /**
     * Anchor view for the confirm popup in cancelPraise; it is forced non-null there.
     */
    private var container: LinearLayout? = null
    fun setParentView(parentView: LinearLayout?) {
        container = parentView
    }


    val selectedLive = MutableLiveData(false)
    val editModeLive = MutableLiveData(false)

    val allSelectedLive = MutableLiveData(false)


    val indexLive = MutableLiveData<Int?>()


    /**
     * Set only by toShare; stays null until a share has been started.
     */
    private var selectedBean: MyPraiseBean? = null
    fun setEditing(editing: Boolean) {
        isEditing = editing
    }

    private var position: Int? = 0


    val shareLive = MutableLiveData<ShareUrBean?>()


    private var isEditing = false

    fun transmitVideo() {
        viewModelScope.launch {
            // If toShare never ran, both ids are sent as null.
            val result: Resp<Any> = repository.request {
                api.videoTransmit(
                    selectedBean?.video_id,
                    selectedBean?.url_id
                )
            }
            if (result.ok()) {
                // On success the list reloads through refreshData rather than through an indexLive
                // update.
                refreshData()
            }
        }
    }

    fun setStatus(status: String?) {
        this.status = status
    }

    fun getStatus(): String? {
        return status
    }

    fun isEditing(): Boolean {
        return isEditing
    }

    fun deleteAll(url_id: String?) {
        viewModelScope.launch {
            // With url_id null the whole list is targeted by the same call cancelPraise uses for a
            // single item.
            val result: Resp<Any> =
                repository.requestWithDialog { api.batchesDel(url_id, "8") }
            if (result.ok(true)) {
                RxBus.get()
                    .post("VIDEO_REFRESH_NUMBER", "")
                // Status is set before indexLive because setValue notifies active observers at
                // once, and they read getStatus() during that notification.
                setStatus("2")
                indexLive.value = 0
            }
        }
    }

    fun resetIndex(index: Int?) {
        status = "1"
        indexLive.setValue(index)
    }

    fun toggleEdit() {
        // isEditing turns true on every toggle, even when edit mode switches off; only setEditing
        // clears it.
        isEditing = true
        editModeLive.setValue(!editModeLive.getValue()!!)
        // allSelectedLive copies the new edit mode, so entering edit mode preselects all and
        // leaving it clears the selection.
        allSelectedLive.setValue(editModeLive.getValue()!!)
    }

    fun toggleCollect(shelf: Int?, url_id: String?, collect: Int?, index: Int?) {
        // A null shelf counts as available; only exactly 0 is blocked and shows a toast.
        if (shelf == null || shelf != 0) {
            // Inverts the current state: collect 1 sends "0", while 0 or null sends "1".
            val collectStatus = if (collect != null && collect == 1) "0" else "1"
            viewModelScope.launch {
                val result: Resp<Any> = repository.requestWithDialog {
                    api.videoCollect(
                        url_id,
                        collectStatus
                    )
                }
                if (result.ok(true)) {
                    setStatus("4")
                    indexLive.value = index
                }
            }
        } else {
            showToast("已下架！")
        }
    }

    //推送到评论
    fun showPushComment(shelf: Int?, video_id: String?, url_id: String?, switch_open: Int?) {
        // Null shelf passes this check; null video_id or url_id then throws at the !! below.
        if (shelf != 0) {
            // A null switch_open becomes the text "null" through toString().
            val commentDialog = PushCommentDialog(
                repository.context!!, video_id!!, url_id!!, switch_open.toString()
            )
            XPopup.Builder(
                repository.context
            )
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(commentDialog)
                .show()
        } else {
            showToast("已下架！")
        }
    }

    fun getSelectedBean(): MyPraiseBean? {
        return selectedBean
    }

    fun getPosition(): Int? {
        return position
    }

    //取消点赞
    fun cancelPraise(url_id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消点赞么",
            "确定",
            container!!,
            object : ConfirmCallback {
                // The request is sent only after the user confirms in the popup.
                override fun onRestuse(result: String?) {
                    viewModelScope.launch {
                        val respon: Resp<Any> = repository.requestWithDialog {
                            api.batchesDel(
                                url_id,
                                "8"
                            )
                        }
                        if (respon.ok(true)) {
                            RxBus.get()
                                .post("VIDEO_REFRESH_NUMBER", "")
                            setStatus("3")
                            indexLive.value = index
                        }
                    }
                }
            }
        )
    }

    fun toShare(bean: MyPraiseBean?, index: Int?) {
        // A null bean gives a null shelf, so the share request still runs with null ids.
        val shelf = bean?.is_normal
        if (shelf != 0) {
            // Selection is stored before the request, so it remains even if the share request
            // fails.
            selectedBean = bean
            position = index
            viewModelScope.launch {
                val response: Resp<ShareUrBean> =
                    repository.requestWithDialog {
                        api.getShareUrl(
                            "video", bean?.video_id,
                            bean?.url_id
                        )
                    }
                if (response.ok()) {
                    shareLive.setValue(response.data)
                }
            }
        } else {
            showToast("已下架！")
        }
    }


    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        return {
            // Loads 20 items per page, using the page number kept by the repository.
            api.getTagsVideo(20, repository.page)
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            val respon: Resp<Any> = repository.requestWithDialog {
                // Acts on the item stored by the last toShare call.
                api.switchSet(
                    selectedBean?.url_id,
                    "7"
                )
            }
            if (respon.ok(true)) {
                setStatus("5")
                // Reuses the position saved by toShare, not an index passed in.
                indexLive.value = position
            }
        }
    }
}
