/*
 * Backs a video's comment screen: getRequestBlock gives the base class a paged fetch of 20
 * comments for videoId and sourceId in the current sortType, and the other methods post, reply to,
 * like, delete or report comments and flip a switch. Every network call goes through
 * repository.request inside viewModelScope. On success they post "VIDEO_PUSH_COMMENT" on RxBus,
 * then either call refreshData or publish a row position through LiveData for the view. The dialog
 * and toast methods read repository.context, so a context must be attached before they run.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class VideoCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    var videoId = ""
    var sourceId = ""
    /**
     * Only changeSort can set this, as the string form of its argument.
     */
    var sortType = "1"
        private set
    /**
     * True only while the sort type is 1, so changeSort(2) gives sortType "2" and sortEnabled
     * false.
     */
    val sortEnabled= MutableLiveData(true)

    val errorMessage = MutableLiveData<String>()
    val switchState = MutableLiveData<Int>()

    /**
     * Used as a marker rather than a page counter: likeItem sets it to 1 and the delete path sets
     * it to 2, each right before commentPosition is posted.
     */
    var pageNumber = 1
    val commentPosition = MutableLiveData<Int>()
    val deletedId = MutableLiveData<String>()

    override fun getRequestBlock(): suspend () -> IResp<*> {
        // The page comes from the repository, so refreshData and paging are handled by the base
        // class, and each fetch uses the current sortType.
        return { ApiClient.getService().getVideoCommentList(20, repository.page, "1", videoId, sourceId, sortType) }
    }

    fun postSecondComment(content: String, id: String) {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.getService().secondCommend(id, content) }
            // A failure with code -1 shows no toast; any other failing code shows the server
            // message.
            if (resp.ok()) {
                showCenterToast(resp.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (resp.code != -1) {
                showToast(resp.msg)
            }
        }
    }

    fun changeSort(type: Int) {
        sortType = type.toString()
        // setValue is allowed here because changeSort runs on the caller's thread, and
        // viewModelScope launches on the main thread for the later setValue calls.
        sortEnabled.setValue(type==1)
        refreshData()
    }

    fun postVideoComment(content: String) {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.getService().videoComment("1", videoId, sourceId, content) }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (resp.code != -1) {
                showToast(resp.msg)
            }
        }
    }

    fun toggleSwitch() {
        requestSwitchSet()
    }

    fun showPressSendDialog(code: Int?, id: String, headimg: String, content: String, name: String) {
        // A code of 0 means the comment can still be replied to. A null or other code only shows a
        // toast saying the comment was deleted.
        if (null != code && 0 == code) {
            val dialog = PressSendDialog(repository.context!!, headimg, content, name)
            //以弹窗方式显示
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
            // The text typed in the dialog is sent as a reply to the comment with this id.
            dialog.onConfirm = { messag -> postSecondComment(messag, id) }
        } else {
            showToast("评论被删除")
        }
    }

    fun handleDeleteResult(code: Int?, id: String) {
        if (null != code && 0 == code) {
            deletedId.setValue(id)
        } else {
            showToast("评论被删除")
        }
    }

    fun likeItem(id: String, position: Int?) {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.getService().videoTags("1", id) }
            // A like does not reload the list; it posts the row position so the view can update
            // that one item.
            if (resp.ok(true)) {
                pageNumber = 1
                commentPosition.setValue(position)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
            }
        }
    }

    fun showCommentDialog(id: String, position: Int?, userId: String) {
        val dialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        // The dialog answers "1" for report, which opens ReportActivity with type "2" and the
        // comment id. Any other answer deletes the comment.
        dialog.onConfirm = {
            if ("1" == it) {
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ReportActivity::class.java,
                    BundleBuilder().addString("type", "2").addString("id", id).bundle
                )
            } else {
                viewModelScope.launch {
                    val resp = repository.request { ApiClient.getService().batchesDel(id, "1") }
                    if (resp.ok(true)) {
                        pageNumber = 2
                        commentPosition.setValue(position)
                        RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else {
                        showToast(resp.msg)
                    }
                }
            }
        }
    }

    fun requestSwitchSet() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.getService().switchSet(videoId, "7") }
            if (resp.ok(true)) {
                // The state flips only after the server accepts the change. A null initial value
                // counts as "not 1", so the first success sets 1 and broadcasts "1".
                if (switchState.value == 1) {
                    switchState.setValue(0)
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
                } else {
                    switchState.setValue(1)
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
                }
            }
        }
    }

    fun showCenterToast(message: String?) {
        val mToast =
            Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        //获取Toast显示的view
        val toastView =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        //给布局中的控件设置内容
        val toastText = toastView.findViewById<TextView>(R.id.toast_text)
        toastText.text = message

        // The plain toast is cancelled without being shown. The centred toast below shows the
        // inflated layout with the message instead.
        mToast?.cancel()
        //Toast居中显示
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.duration = Toast.LENGTH_SHORT
        centerToast.view = toastView
        centerToast.show()
    }
}
