/*
 * Runs a video's comment list. It supplies the paged list request, posts top-level comments and
 * replies, toggles likes, reports or deletes comments, and flips the video's comment switch.
 * Results reach the UI through the LiveData fields, and reach other subscribers through the RxBus
 * events "VIDEO_PUSH_COMMENT" and "VIDEO_SWITCH_OPEN". The list request, top-level posts and the
 * switch call all pass videoId, so it should hold the current video before they run. Every dialog
 * is built on repository.context with a non-null assertion, so these calls throw if the context is
 * missing.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class SpCommentViewModel(application: Application) : BRViewModel<BRRepository>(application) {


    /**
     * Defaults to an empty string, not null, so requests made before it is set send an empty id.
     */
    var videoId: String? = ""
    /**
     * getRequestBlock reads this value, so a new sort order only takes effect on the next list
     * load.
     */
    var sortType = "1"
        private set

    /**
     * Position 1 gives sortType "1" and sortEnabled true. Position 0 gives sortType "0" and
     * sortEnabled false. Either way the list then reloads with the new order.
     */
    fun switchSortType(position:Int){
        sortType = position.toString()
        sortEnabled.value = position == 1
        refreshData()
    }

    val sortEnabled = MutableLiveData<Boolean>(true)

    /**
     * 发布一级评论
     */
    fun postVideoComment(text: String?) {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.firstComment(videoId, text)
            }
            // On failure a toast appears unless the result code is -1. On success the
            // "VIDEO_PUSH_COMMENT" event carries an empty payload and the list reloads.
            if (result.ok()) {
                showCenterToast(result.msg)
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else {
                if (result.code != -1) showToast(result.msg)
            }
        }
    }

    /**
     * 发布二级评论
     */
    fun postSecondComment(text: String?, id: String?) {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                // A reply is sent with the parent comment's id only; videoId is not passed.
                ApiClient.service.secondComment(id, text)
            }
            if (result.ok()) {
                showCenterToast(result.msg)
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else {
                if (result.code != -1) showToast(result.msg)
            }
        }
    }

    fun showPressSendDialog(
        status: Int?,
        id: String?,
        headimg: String?,
        content: String?,
        name: String?
    ) {
        // A null status also takes this branch, because null != 0, so only an explicit 0 opens the
        // reply dialog.
        if (status != 0) {
            showToast("评论被删除")
            return
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        val popup = com.lxj.xpopup.XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
        popup.show()
        // The listener is attached after show(). Confirmed text is posted as a reply to the given
        // comment id.
        dialog.setOnConfirm {
            postSecondComment(it, id)
        }
    }

    fun showCommentContent(status: Int?, content: String?) {
        if (status != 0) {
            showToast("评论被删除")
            return
        }
        // Publishes the text for an observer; deleted comments never reach commentLive.
        commentLive.value = content
    }

    val messageLive = MutableLiveData<String>()

    /**
     * Page size is fixed at 20. The page number comes from repository.page, not from this class's
     * page field.
     */
    override fun getRequestBlock(): suspend () -> IResp<*>? =
        { ApiClient.service.getCommentList(20, repository.page, videoId, sortType) }


    fun toggleItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.supplierTags(id, "11")
            }
            // A successful like does not reload the list. It sets page to 1, emits the row
            // position on positionLive and broadcasts the comment event.
            if (result.ok(true)) {
                page = 1
                positionLive.value = position
                com.hwangjr.rxbus.RxBus.get().post("VIDEO_PUSH_COMMENT", "")
            }
        }
    }

    /**
     * 举报或者删除评论
     */
    fun showReportDialog(id: String?, position: Int?, userId: String?) {
        val dialog = CommentDialog(repository.context!!, userId)
        val popup = com.lxj.xpopup.XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
        popup.show()
        dialog.setOnConfirm {
            // The dialog's result "1" means report; any other value, including null, falls through
            // to delete.
            if (it == "1") {
                //举报
                val token: String? = MMKV.defaultMMKV().decodeString("token", "")
                // A null or empty stored token shows a login prompt. Confirming it opens
                // LoginActivity with clear-top.
                if (token.isNullOrEmpty()) {
                    val dialog = ToLoginDialog(repository.context!!)
                    val popup = com.lxj.xpopup.XPopup.Builder(repository.context)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                    popup.show()
                    dialog.setOnConfirm {
                        IntentNavigator.startActivityClearTop(repository.context, LoginActivity::class.java)
                    }
                } else {
                    // ReportActivity receives type "14" and the comment id in its bundle.
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        ReportActivity::class.java,
                        BundleBuilder()
                            .addString("type", "14")
                            .addString("id", id).bundle
                    )
                }
            } else {
                //删除
                viewModelScope.launch {
                    val result = repository.requestWithDialog {
                        ApiClient.service.batchesSupDel(id, "1")
                    }
                    if (result.ok(true)) {
                        // After a successful delete, page becomes 2 rather than 1. The deleted
                        // row's position is emitted on positionLive.
                        page = 2
                        positionLive.value = position
                        com.hwangjr.rxbus.RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else {
                        if (result.code != -1) showToast(result.msg)
                    }
                }
            }
        }
    }

    val positionLive = MutableLiveData<Int>()

    val commentLive = MutableLiveData<String>()

    fun onSwitchClick() {
        toggleSwitchSet()
    }

    /**
     * A separate counter from repository.page; the list request never reads it.
     */
    var page = 1

    /**
     * 评论开关
     */
    fun toggleSwitchSet() {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.switchSet(videoId, "11")
            }
            if (result.ok(true)) {
                // The state flips locally on success. It starts as null, so the first success sets
                // it to 1 and posts "1"; the next success sets it to 0 and posts "0".
                if (switchStateLive.value != 1) {
                    switchStateLive.value = 1
                    com.hwangjr.rxbus.RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
                } else {
                    switchStateLive.value = 0
                    com.hwangjr.rxbus.RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
                }
            }
        }
    }

    /**
     * Inflates toast_center and puts msg in its text view. The view is then shown in a new Toast
     * centered at offset 0,0 for the short duration.
     */
    fun showCenterToast(msg: String?) {
        val context = repository.context
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.toast_center, null)
        val textView = view.findViewById<View>(R.id.toast_text) as TextView
        textView.text = msg
        if (toast != null) {
            toast.cancel()
            //再显示
        }
        val _toast = Toast(context)
        _toast.setGravity(Gravity.CENTER, 0, 0)
        _toast.duration = Toast.LENGTH_SHORT
        _toast.view = view
        _toast.show()
    }

    /**
     * Null until the first successful switch toggle; nothing in this class loads its initial
     * value.
     */
    val switchStateLive = MutableLiveData<Int>()
}
