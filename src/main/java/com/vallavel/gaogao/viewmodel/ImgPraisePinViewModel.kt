/*
 * Backs a screen of image comments and praise: LiveData fields expose the praise state and a
 * position/deleteType pair that observers read together. Requests run in viewModelScope through
 * repository.requestWithDialog. A successful delete posts "VIDEO_REFRESH_NUMBER" on RxBus and then
 * publishes a position. The popups need repository.context, and confirmCancelPraise also needs
 * praiseLayout set beforehand; both are force-unwrapped.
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
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup

class ImgPraisePinViewModel(app: Application) : BRViewModel<BRRepository>(app) {
    val loading = MutableLiveData(false)

    /**
     * 是否点赞
     */
    val isPraise = MutableLiveData(false)

    /**
     * 点赞结果
     */
    val praiseResult = MutableLiveData(false)
    val position = MutableLiveData<Int>()
    /**
     * Set to true by togglePraise; nothing in this class resets it.
     */
    var praised = false
    /**
     * Tags which path last set position: "1" selectPosition, "2" toAllDelete, "3"
     * confirmCancelPraise.
     */
    var deleteType: String? = null

    /**
     * 对信息评论之后对second_content赋值
     */
    fun setSecondContent(secondContent: String?, articleId: String?) {
        viewModelScope.launch {
            val body = repository.requestWithDialog() {
                ApiClient.service.secondImgCommend(articleId, secondContent)
            }
            // On failure the server message is shown as a toast; success is silent.
            if (!body.ok(true)) {
                showToast(body.msg)
            }
        }
    }

    fun toAllDelete(articleId: String?) {
        viewModelScope.launch {
            val body = repository.requestWithDialog {
                ApiClient.service.batImgchesDel(articleId, "9")
            }
            if (body.ok(true)) {
                RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                // deleteType is assigned before position so an observer of position reads the
                // matching tag.
                deleteType = "2"
                position.value = (0)
            }
        }
    }

    fun selectPosition(it: Int?) {
        deleteType = "1"
        position.value = (it)
    }

    fun togglePraise() {
        praised = true
        // The !! needs isPraise to hold a value, which its initial false provides; e.g. false
        // becomes true in both isPraise and praiseResult.
        val wasPraised = isPraise.value!!
        isPraise.value = (!wasPraised)
        praiseResult.value = (isPraise.value!!)
    }

    fun showDeleteDialog(
        position: Int?, articleId: String?,
        headimg: String?, content: String?, name: String?
    ) {
        // position 0 opens no reply dialog
        if (position == null || position != 0) {
            val view = PressSendDialog(repository.context!!, headimg, content, name)
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(view)
                .show()
            // The confirmed text is sent through setSecondContent for the same articleId.
            view.onConfirm = {
                setSecondContent(it, articleId)
            }
        }
    }

    var praiseLayout: LinearLayout? = null
    /**
     * The confirm callback sends the request and, on success, publishes type "3" with the given
     * position, which may be null.
     */
    fun confirmCancelPraise(articleId: String?, position: Int?) {
        DeleteTipsPopup.show(
            repository.context!!,
            "确定要取消点赞么",
            "确定",
            praiseLayout!!, object : ConfirmCallback {
                override fun onRestuse(text: String?) {
                    viewModelScope.launch {
                        val body = repository.requestWithDialog {
                            ApiClient.service.batImgchesDel(articleId, "9")
                        }
                        if (body.ok(true)) {
                            RxBus.get().post("VIDEO_REFRESH_NUMBER", "")
                            deleteType = "3"
                            this@ImgPraisePinViewModel.position.value = (position)
                        }
                    }

                }
            })
    }


    /**
     * Passes 20 and the repository's current page to getArticleTagsComment.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getArticleTagsComment(20, repository.page)
    }

}
