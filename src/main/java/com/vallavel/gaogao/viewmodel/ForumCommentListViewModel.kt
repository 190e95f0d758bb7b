package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.ReportDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.Resp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ForumCommentListViewModel(application: Application) :
    BRViewModel<BRRepository>(application) {
    val sortEnabled = MutableLiveData(true)

    fun setSortType(type: Int) {
        sortType = type.toString()
        // Sort stays enabled only for type 1, matching the default sortType of "1".
        sortEnabled.value = type == 1
        // The list reloads so the new sortType goes into the next request.
        refreshData()
    }

    // Loads the reply list, 20 items per page
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService().getReplyComListInfo(20, repository.page, parentId, rootId,sortType)
        }
    }

    fun submitVideoComment(content: String?) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().commentReply(parentId, rootId, content)
            }
            if (result.ok()) {
                showCenterToast(result.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if(result.code!=-1){
                showToast(result.msg)
            }
        }
    }

    var rootId: String? = null
    /**
     * parentId starts as an empty string while rootId starts null; both are sent as they are with
     * every request.
     */
    var parentId:String?=""
    var sortType:String="1"
    val message = MutableLiveData<String>()
    val videoSwitch = MutableLiveData<Int>()

    fun onSwitchClicked() {
        toggleVideoSwitch()
    }

    fun showPressSendDialog(
        code: Int?,
        id: String?,
        headimg: String?,
        commentContent: String?,
        name: String?
    ) {
        // Only code 0 opens the dialog; a null or any other code shows the deleted message and
        // stops.
        if (code == null || code != 0) {
            showToast("评论被删除")
            return
        }
        val dialog =
            PressSendDialog(
                repository.context!!,
                headimg,
                commentContent,
                name
            )
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // The handler is attached after the dialog is shown, and it runs only when the user
        // confirms, sending the text as a reply to id.
        dialog.setOnConfirm { content ->
            submitSecondComment(content, id)
        }
    }

    // Set to 1 after a like and to 2 after a delete
    var status: Int = 1
    val position = MutableLiveData<Int>()
    fun toggleItemLike(id: String?, position: Int?) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().forumTags("8", id)
            }
            if (result.ok(true)) {
                // Status is set before position because setting position notifies observers right
                // away, and they must see status 1 for this like.
                status = 1
                this@ForumCommentListViewModel.position.value = position

                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
            }
        }
    }

    val resultMessage = MutableLiveData<String>()
    fun postDeleteResult(code: Int?, msg: String?) {
        // Same rule as the send dialog: resultMessage is updated only for code 0.
        if (code == null || code != 0) {
            showToast("评论被删除")
            return
        }
        resultMessage.value = msg
    }

    fun submitSecondComment(
        content: String?,
        id: String?
    ) {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().forumSecondComment(id, content)
            }
            if (result.ok()) {
                showCenterToast(result.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if(result.code!=-1){
                showToast(result.msg)
            }
        }
    }

    fun showReportDialog(id: String?, position: Int?, reportType: Int?) {
        val dialog = ReportDialog(repository.context!!, reportType)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        dialog.setOnConfirm { it ->
            if (it == "1") {
                // Without a stored token, a login prompt is shown instead of opening the report
                // screen.
                if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
                    val context = Ref.ObjectRef<Context>().apply { element = repository.context!! }
                    val dialog = ToLoginDialog(context.element)
                    XPopup.Builder(context.element)
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(dialog)
                        .show()
                    dialog.setOnConfirm(reportLoginNavigator(context))
                } else {
                    IntentNavigator.startActivityWithBundle(
                        repository.context,
                        ReportActivity::class.java,
                        BundleBuilder()
                            .addString("type", "12")
                            .addString(
                                "id",
                                id
                            ).bundle
                    )
                }
            } else {
                viewModelScope.launch {
                    val result: Resp<Any> = repository.requestWithDialog {
                        ApiClient.getService().batchesForumDel(id, "9")
                    }
                    if (result.ok(true)) {
                        // Status 2 is set before position so observers of position see this as a
                        // delete, not a like.
                        status = 2
                        this@ForumCommentListViewModel.position.value = position
                        RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else if(result.code!=-1){
                        showToast(result.msg)
                    }
                }
            }
        }
    }

    fun toggleVideoSwitch() {
        viewModelScope.launch {
            val result: Resp<Any> = repository.requestWithDialog {
                ApiClient.getService().switchSet(parentId, "1")
            }
            if (result.ok(true)) {
                // A null value counts as off, so the first successful call sets 1; each later
                // success flips between 0 and 1.
                if (videoSwitch.value == 1) {
                    videoSwitch.value = 0
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
                } else {
                    videoSwitch.value = 1
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
                }
            }
        }
    }

    // Shows the message in a centered custom toast
    fun showCenterToast(msg: String?) {
        val toast = Toast.makeText(repository.context, msg, Toast.LENGTH_SHORT)
        val view =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val tv = view.findViewById<TextView>(R.id.toast_text)
        tv.text = msg
        toast?.cancel()
        // Only this second toast is shown, so the message appears centered with the custom layout.
        Toast(repository.context).apply {
            this.setGravity(Gravity.CENTER, 0, 0)
            this.duration = Toast.LENGTH_SHORT
            this.view = view
        }.show()
    }
}
