/*
 * Backs a paged comment list for a video and the actions on it: posting comments and replies,
 * liking, deleting, reporting and toggling a switch setting. Each action runs a request through
 * repository.requestWithDialog inside viewModelScope. On success it either reloads the list with
 * refreshData or sets operationType and then positionUpdate so an observer can patch one row. Most
 * successful actions also post "VIDEO_PUSH_COMMENT" on RxBus. datumId and videoId should be set
 * before any call, because every request reads them as they stand.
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
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.PageListResp
import com.torverio.base.net.Resp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class DatumCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var datumId: String? = ""
    var videoId: String? = ""
    /**
     * Sent as the last argument of the list request, and changed only through setListType.
     */
    var listType = "1"
        private set
    /**
     * Holds true only while the list type is 1.
     */
    val switchState = MutableLiveData<Boolean?>(true)
    val commentText = MutableLiveData<String>()
    /**
     * Starts as null; toSwitchSet treats any value other than 1 as off.
     */
    val switchLabel = MutableLiveData<Int?>()
    /**
     * Tells positionUpdate observers what happened to the row: 1 after a like, 2 after a delete.
     * It is set before positionUpdate so the observer reads the matching value.
     */
    var operationType = 1
    val positionUpdate = MutableLiveData<Int>()
    val refreshTitle = MutableLiveData<String>()

    /**
     * Loads pages of 20 comments at the repository's current page, for videoId and listType.
     */
    override fun getRequestBlock(): suspend () -> PageListResp<VideoComtBean> {
        return {
            ApiClient.getService().getDatumCommentList(
                20,
                repository.page,
                videoId,
                listType
            )
        }
    }

    /**
     * For example, setListType(2) stores "2", sets switchState to false and reloads the list from
     * the new type.
     */
    fun setListType(type: Int) {
        listType = type.toString()
        switchState.value = type == 1
        refreshData()
    }

    fun setVideoContent(content: String?) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().datumComment(datumId, videoId, content)
            }
            // On failure a message is shown only when the code is not -1.
            if (result.ok()) {
                showCenterToast(result.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (result.code != -1) {
                showToast(result.msg)
            }
        }
    }

    /**
     * Delegates to toSwitchSet, so the switch also toggles only after the server accepts.
     */
    fun switchType() {
        toSwitchSet()
    }

    fun replyToBar(status: Int?, id: String?, headimg: String?, content: String?, name: String?) {
        // Only status 0 continues; null or any other status shows a toast and returns.
        if (status == null || status != 0) {
            showToast("\u8bc4\u8bba\u88ab\u5220\u9664")
            return
        }
        val commentRightTextPopupView = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(commentRightTextPopupView)
            .show()
        // The confirmed text is sent as a reply to the comment with the given id.
        commentRightTextPopupView.setOnConfirm { hint ->
            setSecondContent(hint, id)
        }
    }

    /**
     * Uses the same status gate as replyToBar before publishing the title.
     */
    fun updateRefreshTitle(status: Int?, title: String?) {
        if (status == null || status != 0) {
            showToast("\u8bc4\u8bba\u88ab\u5220\u9664")
            return
        }
        refreshTitle.value = title
    }

    /**
     * Posts a reply under the comment id. On success it shows a toast, notifies RxBus and reloads
     * the list, the same way setVideoContent does.
     */
    fun setSecondContent(content: String?, id: String?) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().secondDatumCommend(id, content)
            }
            if (result.ok()) {
                showCenterToast(result.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (result.code != -1) {
                showToast(result.msg)
            }
        }
    }

    /**
     * 弹窗 删除 举报
     */
    fun toReport(commentId: String?, position: Int?, userId: String?) {
        // The dialog receives userId. A confirm value of "1" means report, and any other value
        // means delete.
        val commentLongPress = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(commentLongPress)
            .show()
        commentLongPress.setOnConfirm { i ->
            if (i == "1") {
                //举报
                val bundle = BundleBuilder()
                // Opens ReportActivity with type "4" and the comment id.
                bundle.addString("type", "4")
                    .addString("id", commentId)
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ReportActivity::class.java,
                    bundle.bundle
                )
            } else {
                //删除
                viewModelScope.launch {
                    val result: Resp<Any> = repository.requestWithDialog {
                        ApiClient.getService().delComment(commentId)
                    }
                    // The list is not reloaded after a delete; the view removes the row at
                    // position through positionUpdate with operationType 2.
                    if (result.ok(true)) {
                        operationType = 2
                        positionUpdate.value = position
                        RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else {
                        showToast(result.msg)
                    }
                }
            }
        }
    }

    /**
     * Sends a like for the comment, then publishes position with operationType 1.
     */
    fun toItemZan(commentId: String?, position: Int?) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().commentTags(commentId)
            }
            if (result.ok(true)) {
                operationType = 1
                positionUpdate.value = position
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
            }
        }
    }


    /**
     * Flips switchLabel only after a successful request. For example, null becomes 1 and posts
     * "1", and the next call turns 1 into 0 and posts "0".
     */
    fun toSwitchSet() {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().switchSet(datumId, "7")
            }
            if (result.ok(true)) {
                if (switchLabel.value == 1) {
                    switchLabel.value = 0
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
                } else {
                    switchLabel.value = 1
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
                }
            }
        }
    }

    /**
     * Shows str in a centered toast built from the toast_center layout.
     */
    fun showCenterToast(str: String?) {
        val toast = Toast.makeText(repository.context, str, Toast.LENGTH_SHORT)
        val view = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val tv = view.findViewById<View>(R.id.toast_text) as TextView
        tv.text = str
        // 关闭原来的toast
        toast?.cancel()
        // 显示Toast
        val t = Toast(repository.context)
        t.setGravity(Gravity.CENTER, 0, 0)
        t.duration = Toast.LENGTH_SHORT
        t.view = view
        t.show()
    }

}
