/*
 * Backs a screen that shows paged comments under one video and lets the user post, reply, like,
 * report or delete comments. The repository pages the list through getRequestBlock, using videoId
 * and sortType, and refreshData reloads it after sorting changes or a successful post. Dialogs are
 * built from repository.context, and their confirm callbacks start coroutines in viewModelScope
 * that call ApiClient. Results reach observers in two ways: LiveData fields, with itemState
 * written before positionLive so an observer can tell a like from a delete, and RxBus posts that
 * other screens can react to.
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
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import kotlinx.coroutines.launch

class NewsCommentVModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    /**
     * 要请求的数据
     */
    var videoId: String? = ""

    /**
     * （1最新顺序2最热顺序）
     */
    var sortType = "1"
        /**
         * Holds only "1" or "2" when set through setSortType, since it is sent to the server as
         * is.
         */
        private set

    /**
     * TRUE最新  FALSE最热
     */
    var sortFlag = MutableLiveData(true)
        /**
         * Kept in step with sortType by setSortType, so the UI can observe the sort choice without
         * parsing the string.
         */
        private set

    /**
     * 消息
     */
    var messageLive = MutableLiveData<String>()
        private set

    /**
     * 通知开关：1 已开启，否则未开启
     */
    var switchStatus = MutableLiveData<Int>()
        private set

    /**
     * 1.点赞  2删除回复
     */
    var itemState = 1

    /**
     * 点击处理的位置
     */
    var positionLive = MutableLiveData<Int>()
        private set

    /**
     * 点击删除后记录的要删除的数据
     */
    var deletedIdLive = MutableLiveData<String>()
        private set

    /**
     * 分页请求评论列表，每页 20 条
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getPressCommentList(
            20,
            repository.page,
            videoId,
            sortType
        )
    }

    /**
     * 弹出确认框以切换通知开关
     */
    fun showSwitchDialog() {
        // Both null and 0 count as "not open", so the user is asked to turn notifications on until
        // the status is exactly 1.
        val content = if (switchStatus.value != 1) {
            "确定关开启通知么？"
        } else {
            "确定关关闭通知么？"
        }
        // Only the confirm action is handled; cancelling just closes the popup and leaves
        // switchStatus unchanged.
        com.lxj.xpopup.XPopup.Builder(repository.context)
            .asConfirm("提示", content) {
                //确认事件
                toSwitchSet()
            }
            .show()
    }

    /**
     * 切换通知开关
     */
    fun toSwitchSet() {
        viewModelScope.launch {
            val data =
                repository.requestWithDialog { ApiClient.service.switchSet(videoId, "9") }
            // The new state is not read from the response: it is the old LiveData value flipped,
            // so a null status becomes 1.
            if (data.ok(true)) {
                if (switchStatus.value != 1) {
                    switchStatus.value = 1
                    // The same new value goes out on RxBus as a string, so other screens can
                    // update without holding this ViewModel.
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
                } else {
                    switchStatus.value = 0
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
                }
            }
        }
    }

    /**
     * 设置排序方式
     *
     * @param type 1最新顺序2最热顺序
     */
    fun setSortType(type: Int) {
        // For example, setSortType(2) sets sortType to "2" and sortFlag to false; any type other
        // than 1 also gives false.
        sortType = type.toString()
        sortFlag.value = type == 1
        // The list is reloaded from the first request so that results in the old order are not
        // mixed with the new one.
        refreshData()
    }

    /**
     * 要评论的内容
     *
     * @param content 评论内容
     */
    fun setVideoContent(content: String?) {
        viewModelScope.launch {
            val data =
                repository.requestWithDialog { ApiClient.service.pressComment(videoId, content) }
            // On success, the server's message is shown centred, other screens are notified on
            // RxBus, and the list is reloaded so the new comment appears.
            if (data.ok()) {
                showCenterToast(data.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else {
                // Code -1 is handled as the not-logged-in case and offers a route to LoginActivity
                // instead of showing the server message.
                if (data.code == -1) {
                    //未登录
                    val dialog = ToLoginDialog(repository.context!!)
                    com.lxj.xpopup.XPopup.Builder(repository.context!!)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show()
                    // The confirm listener is attached after show; it only runs when the user taps
                    // confirm, so the order does not matter.
                    dialog.setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                } else {
                    showToast(data.msg)
                }
            }
        }
    }

    /**
     * 对评论进行评论
     *
     * @param content 评论内容
     */
    fun setSecondContent(content: String?, pressId: String?) {
        viewModelScope.launch {
            val data =
                repository.requestWithDialog {
                    // The reply is sent against the parent comment's id, not videoId, so the
                    // posting paths differ only in this request.
                    ApiClient.service.pressSecondComment(pressId, content)
                }
            if (data.ok()) {
                showCenterToast(data.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else {
                if (data.code == -1) {
                    //未登录
                    val dialog = ToLoginDialog(repository.context!!)
                    com.lxj.xpopup.XPopup.Builder(repository.context!!)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show()
                    dialog.setOnConfirm {
                        IntentNavigator.startActivityWithAnim(
                            repository.context,
                            LoginActivity::class.java
                        )
                    }
                } else {
                    showToast(data.msg)
                }
            }
        }
    }

    /**
     * 显示弹出框
     *
     * @param uid 为 0 时可回复，否则提示评论被删除
     * @param content 显示的内容
     */
    fun showPressSendDialog(
        isDeleted: Int?,
        videoId: String?,
        headimg: String?,
        content: String?,
        name: String?
    ) {
        // A null isDeleted also differs from 0, so it shows the deleted-comment toast and opens no
        // dialog.
        if (isDeleted != 0) {
            // Returning here means no reply dialog is built for a deleted comment.
            showToast("评论被删除")
            return
        }
        //进行评论
        val dialog =
            PressSendDialog(repository.context!!, headimg, content, name)
        com.lxj.xpopup.XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // The videoId argument here, not the field, goes to setSecondContent as pressId, so
        // callers pass the parent comment's id through that parameter.
        dialog.setOnConfirm {
            //确认事件
            setSecondContent(it, videoId)
        }
    }

    /**
     * 标记删除
     *
     * @param uid 为 0 时记录，否则提示评论被删除
     * @param pid 点击项的id
     */
    fun markDeleted(uid: Int?, pid: String) {
        // As in showPressSendDialog, a null uid also differs from 0 and shows the deleted toast.
        if (uid != 0) {
            showToast("评论被删除")
            return
        }
        // This only records the id for observers; no delete request is sent from this method.
        deletedIdLive.value = pid
    }

    /**
     * 点赞项
     *
     * @param id 点击项的id
     * @param position 点击项处理的项position
     */
    fun toItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val data = repository.requestWithDialog { ApiClient.service.pressCommentTags(id) }
            if (data.ok(true)) {
                // itemState is written before positionLive so that an observer triggered by the
                // position change reads 1 (like).
                itemState = 1
                positionLive.value = position
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
            }
        }
    }


    /**
     * 举报或删除评论
     *
     * @param id 点击项的id
     * @param position 点击项处理的项position
     */
    fun showCommentDialog(
        id: String?,
        position: Int?,
        uid: String?,
    ) {
        val dialog =
            CommentDialog(repository.context!!, uid)
        com.lxj.xpopup.XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // A choice of "1" opens ReportActivity with the comment id; any other choice deletes the
        // comment.
        dialog.onConfirm = { s: String ->
            if ("1" == s) {
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ReportActivity::class.java,
                    BundleBuilder()
                        .addString("type", "9")
                        .addString("id", id)
                        .bundle
                )
            } else {
                viewModelScope.launch {
                    val data =
                        repository.requestWithDialog { ApiClient.service.pressDelComment(id) }
                    if (data.ok(true)) {
                        // itemState is set to 2 before the position is posted, so the same
                        // positionLive observer treats this change as a removal.
                        itemState = 2
                        positionLive.value = position
                        RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else {
                        showToast(data.msg)
                    }
                }
            }
        }
    }

    /**
     * 自定义 toast
     *
     * @param content toast 的内容
     */
    fun showCenterToast(content: String?) {
        // This plain toast is never shown; it is cancelled below, and only the custom-view toast
        // is displayed.
        val toast = Toast.makeText(repository.context, content, Toast.LENGTH_SHORT)
        val toastCustomer = LayoutInflater.from(repository.context)
            .inflate(R.layout.toast_center, null)
        // The text is placed on the inflated toast_center layout because the toast that is shown
        // uses this view rather than a default message.
        val tvToast = toastCustomer.findViewById<TextView>(R.id.toast_text)
        tvToast.text = content
        toast?.cancel()
        //用自己写的Toast覆盖系统的Toast
        val toastStart = Toast(repository.context)
        // Zero offsets keep the toast exactly at the screen centre.
        toastStart.setGravity(Gravity.CENTER, 0, 0)
        toastStart.setDuration(Toast.LENGTH_SHORT)
        toastStart.setView(toastCustomer)
        toastStart.show()
    }
}
