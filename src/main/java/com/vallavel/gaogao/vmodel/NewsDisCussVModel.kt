/*
 * Backs a news comment list screen: the base view model pages comments through getRequestBlock,
 * and the other methods delete comments, send second-level replies and flip a local like flag.
 * Results reach the UI through LiveData. Each path that moves positionState writes sourceType
 * first, so an observer of positionState can read which path fired. Successful deletions also post
 * "VIDEO_REFRESH_NUMBER" on RxBus. The dialog methods need repository.context set, and toDelete
 * also needs container, or the !! calls throw.
 */
package com.vallavel.gaogao.vmodel

import android.app.Application
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.callback.ConfirmCallback
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog2.DeleteTipsPopup
import com.vallavel.gaogao.utils.net.ApiClient
import com.vallavel.gaogao.viewmodel.context
import com.vallavel.gaogao.viewmodel.page
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class NewsDisCussVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /* ---------------- 状态（LiveData） ---------------- */
    val loadingState4 = MutableLiveData(false)
    /**
     * Starts false rather than null, which the !! reads in toggleLike rely on.
     */
    val likedState = MutableLiveData(false)
    val likeResult = MutableLiveData(false)
    val positionState = MutableLiveData<Int>()

    /**
     * Set to "1", "2" or "3" by updatePosition, toAllDelete and toDelete, always just before
     * positionState is written.
     */
    var sourceType: String? = null
    var isPressed = false
    var container: LinearLayout? = null

    /* ----------------------------------------------------------
       新闻评论列表
       ---------------------------------------------------------- */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getPressTagsComment(20, repository.page)
    }

    /* ----------------------------------------------------------
        删除文本评论
        ---------------------------------------------------------- */
    fun toAllDelete(id: String) {
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared.
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.batchesPressDel(id, "5")
            }
            if (resp.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                sourceType = "2"
                // On success the position is reset to 0. A failed response changes no state.
                positionState.value = 0
            }
        }
    }

    /**
     * Null is accepted and passed on to observers unchanged.
     */
    fun updatePosition(position: Int?) {
        sourceType = "1"
        positionState.value = position
    }

    /**
     * Each call flips the flag and mirrors it into likeResult: false gives true, and a second call
     * gives false again. isPressed stays true after the first call.
     */
    fun toggleLike() {
        isPressed = true
        likedState.value = likedState.value!!.not()
        likeResult.value = likedState.value!!
    }

    fun showSendDialog(
        isNormal: Int?,
        id: String,
        headimg: String,
        content: String,
        name: String
    ) {
        // isNormal 0 opens no reply dialog.
        if (isNormal == 0) return
        PressSendDialog(
            repository.context!!,
            headimg,
            content,
            name
        ).also { dialog ->
            com.lxj.xpopup.XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            // Assigned after show(); confirming sends the typed text as a reply to this comment
            // id.
            dialog.onConfirm = { text ->
                //请求接口
                setSecondContent(text, id)
            }
        }
    }

    /* ---------- 二级回复 ---------- */
    fun setSecondContent(content: String, id: String) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.pressSecondComment(
                    id,
                    content
                )
            }
            // Only failures give feedback, a toast with the server message.
            if (!resp.ok(true)) {
                showToast(resp.msg)
            }
        }
    }

    fun toDelete(id: String, index: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消点赞么",
            "确定",
            container!!,
            object : ConfirmCallback {
                override fun onRestuse(input: String) {
                    viewModelScope.launch {
                        val resp = repository.requestWithDialog {
                            ApiClient.service.batchesPressDel(id, "5")
                        }
                        if (resp.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            sourceType = "3"
                            // index may be null and is posted as is.
                            positionState.value = index
                        }
                    }
                }
            })
    }

}
