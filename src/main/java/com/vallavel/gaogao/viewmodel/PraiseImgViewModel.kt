/*
 * Backs a list screen of praised items: it loads pages of tagged articles and runs collect, share,
 * forward, switch, delete and cancel-praise requests through the repository. Each successful list
 * action writes a code into actionType and then posts a position to indexLiveData, so an observer
 * reads the pair together to learn which row changed and how. share stores the chosen bean and its
 * position, and transmit and switchSet later reuse them, so share must run first. Edit mode is
 * driven by switchState, which is copied into switchStateNotify.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.model.MyPraiseBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.PushArticComDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class PraiseImgViewModel(application: Application) : BRViewModel<BRRepository>(application) {

    val loadingState2 = MutableLiveData<Boolean>(false)

    val switchState = MutableLiveData<Boolean>(false)
    val switchStateNotify = MutableLiveData<Boolean>(false)

    /**
     * Action code read together with indexLiveData: "1" row marked deleted, "2" delete all, "3"
     * praise cancelled, "4" collected, "5" switch set; every method assigns it before
     * indexLiveData so the observer sees the matching code.
     */
    var actionType: String? = null
    val indexLiveData = MutableLiveData<Int>()

    val shareLiveData = MutableLiveData<ShareUrBean>()

    var editing = false

    /**
     * Must be set before cancelPraise runs, because cancelPraise force-unwraps it as the popup's
     * host view.
     */
    var container: LinearLayout? = null

    //分享
    var position = 0
        private set
    /**
     * Set only by share; until then it is null, and transmit and switchSet send a null id.
     */
    var currentBean: MyPraiseBean? = null
        private set

    /**
     * Each page request asks for 20 items at the repository's current page.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getTagsArticle(
            20,
            repository.page
        )
    }

    fun transmit() {
        viewModelScope.launch {
            repository.request {
                ApiClient.service.articleTransmit(currentBean?.item_id)
            }
        }
    }

    fun deleteAll(id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batImgchesDel(id, "8")
            }
            if (resp.ok(true)) {
                RxBus.get()
                    .post("VIDEO_REFRESH_NUMBER", "")
                // Index 0 is posted after the shared refresh event because the whole list is
                // affected rather than a single row.
                actionType = "2"
                indexLiveData.value = 0
            }
        }
    }

    /**
     * Sends no request; the observer only learns that the row at index should be removed.
     */
    fun markDeleted(index: Int?) {
        actionType = "1"
        indexLiveData.value = index
    }

    fun toggleEditMode() {
        editing = true
        // Both values start as false, so the !! holds; for example, false becomes true and
        // switchStateNotify then receives true.
        switchState.value = !switchState.value!!
        switchStateNotify.value = switchState.value!!
    }

    fun collect(status: Int?, id: String?, type: String?, is_pub: Int?, index: Int?) {
        // a status of 0 means the article has been taken down
        if (status != null) {
            if (status == 0) {
                showToast("已下架！")
                return
            }
        }
        if (is_pub != null) {
            val pub = is_pub.toInt()
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.articleCollect(id, type)
            }
            if (resp.ok(true)) {
                actionType = "4"
                indexLiveData.value = index
            }
        }
    }

    fun showCommentDialog(status: Int?, id: String?, urlId: String?, switchOpen: Int?) {
        if (status != null) {
            if (status == 0) {
                showToast("已下架！")
                return
            }
        }
        // id and urlId must be non-null here; a null switchOpen becomes the text "null".
        val dialog = PushArticComDialog(
            repository.context!!,
            id!!, urlId!!, switchOpen.toString()
        )
        // The popup is destroyed on dismiss, so every call builds and shows a new dialog.
        XPopup.Builder(repository.context)
            .moveUpToKeyboard(false)
            .enableDrag(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    fun cancelPraise(id: String?, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!, "确定要取消点赞么", "确定",
            container!!, object : ConfirmCallback {
                // The delete request runs only after the user confirms in the popup.
                override fun onRestuse(msg: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batImgchesDel(id, "8")
                        }
                        if (resp.ok(true)) {
                            RxBus.get()
                                .post("VIDEO_REFRESH_NUMBER", "")
                            actionType = "3"
                            indexLiveData.value = index
                        }
                    }
                }
            })
    }

    fun share(bean: MyPraiseBean?, position: Int) {
        val normal = bean?.is_normal
        if (normal != null) {
            // An is_normal of 0 blocks sharing, like the status check in collect; a null value
            // skips the check.
            if (normal.toInt() == 0) {
                showToast("已下架！")
                return
            }
        }
        this.currentBean = bean
        this.position = position
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getShareUrl(
                    "article",
                    bean?.article_id,
                    bean?.url_id
                )
            }
            // Only the share URL is published here; currentBean and position were stored before
            // the request for the follow-up calls.
            if (resp.ok()) {
                shareLiveData.value = resp.data
            }
        }
    }

    fun switchSet() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.switchSet(currentBean?.url_id, "8")
            }
            if (resp.ok(true)) {
                actionType = "5"
                // Reuses the position stored by the last call to share.
                indexLiveData.value = position
            }
        }
    }
}
