/*
 * Backs a screen that shows one reply and its paged comments, using the reply id and parent id
 * held in fields. Each network call runs on viewModelScope through repository.requestWithDialog.
 * Results go into LiveData fields that the UI observes. After a comment is posted or the answer
 * type changes, refreshData reruns the list request from getRequestBlock. Successful likes,
 * comments and deletes post "ANSWER_OPATE" on RxBus. Per-item results set status before
 * itemPosition, so an observer of itemPosition should read status to tell a like from a delete.
 * Dialogs and navigation use repository.context, which must be non-null.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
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
import com.vallavel.gaogao.model.ReplyListBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.ReportDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class AnswerVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Written only by getInfo; toReport reads its user_id to decide whether the current user owns
     * the reply.
     */
    val replyDetail = MutableLiveData<ReplyListBean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Holds a number as text, because toAnswerZan parses it; if it is null or not numeric, the
     * parse throws, the exception is swallowed, and the count stays as it was.
     */
    val likeCount= MutableLiveData<String>()
    /**
     * toAnswerZan treats 1 as liked and any other value, null included, as not liked, so the first
     * successful toggle sets it to 1.
     */
    val zanStatus= MutableLiveData<Int>()
    var questionId: String? = null
    val commentCount= MutableLiveData<String>()
    /**
     * String form of the selected type, sent as the last argument of the comment-list request.
     */
    var answerType="1"
    val typeOneFlag=MutableLiveData(true)

    /**
     * Set to 1 by toItemZan and to 2 by the comment delete, just before itemPosition changes.
     */
    var status:Int=1
    /**
     * Sent both in the list request and in commentReply, so it must be set before either runs.
     */
    var parentId: String? = "" //父级id
    val itemPosition= MutableLiveData<Int>()
    /**
     * Identifies the reply that is liked, commented on, reported or deleted.
     */
    var replyId: String? = ""
    val deletedCommentId= MutableLiveData<String>()
    /**
     * While false, failures in setVideoContent, setSecondContent and the reply delete are silent.
     */
    var isShowError=false

    init {
        pageable = false
    }

    /**
     * For example, type 2 gives answerType "2" and typeOneFlag false; any value other than 1
     * clears the flag, and the list is always reloaded.
     */
    fun selectAnswerType(type:Int){
        answerType=type.toString()
        if (type==1){
            typeOneFlag.value=true
        }else{
            typeOneFlag.value=false
        }
        refreshData()
    }

    /**
     * On failure the server message is toasted; on success with no data, replyDetail becomes null.
     */
    fun getInfo(id: String?) {
        viewModelScope.launch {
            val resp= repository.requestWithDialog {
                ApiClient.service.getReplyInfo(id)
            }
            if (resp.ok()){
                replyDetail.value=resp.data?.detail
            }else{
              showToast(resp.msg)
            }

        }
    }



    /**
     * Toggles the like locally instead of fetching the reply again: with zanStatus 1 and likeCount
     * "5", a success gives 0 and "4"; otherwise it gives 1 and "6".
     */
    fun toAnswerZan() {

        viewModelScope.launch {
            val resp=repository.requestWithDialog {
                ApiClient.service.forumTags("3", replyId)
            }
            if (resp.ok(true)) {
                if (zanStatus.value==1){
                    zanStatus.value=0
                    try {
                        likeCount.value = (likeCount.value!!.toInt() - 1).toString()
                    }catch (e:Exception){}

                }else{
                    zanStatus.value=1
                    try {
                        likeCount.value = (likeCount.value!!.toInt() + 1).toString()
                    }catch (e:Exception){}

                }
                // Posted only after a successful request, so other screens hear about confirmed
                // changes only.
                RxBus.get().post("ANSWER_OPATE","")
            }
        }
    }

    /**
     * isDelete 0 means the comment still exists; null or any other value only shows the deleted
     * toast. The listener is attached after show, and confirmed text is sent as a reply to id.
     */
    fun showSecondCommentDialog(
        isDelete: Int?,
        id: String?,
        headimg: String?,
        content: String?,
        name: String
    ) {
        if (isDelete == 0) {
            val pressSendDialog = PressSendDialog(repository.context!!, headimg, content,name)
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                .asCustom(pressSendDialog).show()
            pressSendDialog.setOnConfirm {
                setSecondContent(it,id)
            }
        } else {
            showToast("评论被删除")
        }

    }

    /**
     * Posts a comment under parentId and replyId; on success it toasts the server message in the
     * centre and reloads the list.
     */
    fun setVideoContent(content: String?) {
        viewModelScope.launch {
            val resp= repository.requestWithDialog {
                ApiClient.service.commentReply(parentId,replyId,content)
            }
            if (resp.ok()){
                RxBus.get().post("ANSWER_OPATE","")
                showCenterToast(resp.msg)
                refreshData()
            }else if(isShowError){
                showToast(resp.msg)
            }
        }
    }

    /**
     * Same flow as setVideoContent, but the comment is attached to the comment with the given id.
     */
    fun setSecondContent(content: String?,id: String?) {
        viewModelScope.launch {
            val resp =repository.requestWithDialog {
                ApiClient.service.forumSecondComment(id,content)
            }
            if (resp.ok()){
                RxBus.get().post("ANSWER_OPATE","")
                showCenterToast(resp.msg)
               refreshData()
            }else if(isShowError){
                showToast(resp.msg)
            }

        }
    }

    /**
     * Publishes pid only while the comment exists (isDelete 0); otherwise it shows the same
     * deleted toast as showSecondCommentDialog.
     */
    fun onDeleteResult(isDelete: Int?, pid: String) {
        if (isDelete == 0) {
            deletedCommentId.value = pid
        } else {
            showToast("评论被删除")
        }
    }

    /**
     * status is set before itemPosition so that an observer reacting to the position sees 1 (like)
     * and not a stale 2; position may be null.
     */
    fun toItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val result =repository.requestWithDialog {
                ApiClient.service.forumTags("8", id)
            }
            if (result.ok(true)) {
                status=1

                itemPosition.value = position
                RxBus.get().post("ANSWER_OPATE","")
            }
        }
    }

    fun toReport() {

        // If both the current user and replyDetail are null, or both ids are null, they compare
        // equal and the owner flag 1 is chosen.
        val popupFlag = if (User.get()?.id ==
            replyDetail.value?.user_id
        ) {
            1
        } else {
            0
        }
        var reportDialog = ReportDialog(repository.context!!,popupFlag)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(reportDialog).show()
        // "1" means report; any other choice deletes the whole reply.
        reportDialog.setOnConfirm {
            when (it) {
                "1" -> {

                    // An empty or missing stored token means no login, so a login prompt is shown
                    // instead of the report screen.
                    val token = MMKV.defaultMMKV().decodeString("token", "")
                    if (token.isNullOrEmpty()) {
                        //跳到登陆界面
                        val context = repository.context!!
                        var popupBuilder = ToLoginDialog(context)
                        XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(popupBuilder).show()
                        popupBuilder.setOnConfirm {
                            IntentNavigator.startActivityWithAnim(context, LoginActivity::class.java)
                        }
                    } else {
                        //跳到举报界面
                        IntentNavigator.startActivityWithBundle(
                            repository.context,
                            ReportActivity::class.java,
                            BundleBuilder()
                                .addString(
                                    "type",
                                    "11"
                                )
                                .addString("id", replyId)
                                .bundle
                        )
                    }
                }
                else -> {
                    // Deletes with type "7". On success it posts "VIDEO_PUSH_COMMENT" and finishes
                    // the screen, so context must be an Activity here.
                    viewModelScope.launch {
                        val resp=repository.requestWithDialog {
                            ApiClient.service.batchesForumDel(replyId, "7")
                        }
                        if (resp.ok(true)){
                            //删除当前评论
                            RxBus.get().post("VIDEO_PUSH_COMMENT","")
                            (repository.context as Activity).finish()


                        }else if(isShowError){
                           showToast(resp.msg)
                        }



                    }
                }
            }
        }

    }

    /**
     * 删除或举报评论
     */
    fun toReport(id: String?, position: Int?, userId: String?) {
        // Overload for a single comment: "1" opens the report screen with type "12"; any other
        // choice deletes with type "9".
        val reportDialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true)
            .asCustom(reportDialog).show()
        reportDialog.setOnConfirm {
            when (it) {
                "1" -> {
                    // Same login check as the reply-level toReport.
                    val token = MMKV.defaultMMKV().decodeString("token", "")
                    if (token.isNullOrEmpty()) {
                        //跳到登陆界面
                        val context = repository.context!!
                        val popupBuilder = ToLoginDialog(context)
                        XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                            .asCustom(popupBuilder).show()
                        popupBuilder.setOnConfirm {
                            IntentNavigator.startActivityWithAnim(
                                context,
                                LoginActivity::class.java
                            )
                        }

                    } else {
                        //跳到举报界面
                        IntentNavigator.startActivityWithBundle(
                            repository.context,
                            ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "12")
                                .addString("id", id)
                                .bundle
                        )
                    }

                }
                else -> {
                    //删除评论
                    viewModelScope.launch {
                        val resp=repository.requestWithDialog {
                            ApiClient.service.batchesForumDel(id, "9")
                        }
                        if (resp.ok(true)){
                            // Marks the change as a delete before the position is published.
                            status=2
                            //删除当前评论
                            itemPosition.value = position
                            RxBus.get().post("ANSWER_OPATE","")
                        }else{
                            // Unlike the reply delete, this failure message is shown whatever
                            // isShowError holds.
                            showToast(resp.msg)
                        }


                    }
                }
            }
        }

    }
    /**
     * The first Toast is only created and cancelled; the message actually appears in a new Toast
     * built from the toast_center layout and centred on screen.
     */
    fun showCenterToast(msg:String?){
        val toast = Toast.makeText(repository.context, msg, Toast.LENGTH_SHORT)
        //获取到View视图
        val inflater = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        //通过id找到文本框
        val toastTv = inflater.findViewById<TextView>(R.id.toast_text)
        //设置文本框文字
        toastTv.text = msg
        if (toast != null) {
            toast.cancel()
        }
        //重新实例化Toast
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.duration = Toast.LENGTH_SHORT
        centerToast.view = inflater
        //显示出来
        centerToast.show()

    }

    /**
     * Supplies the list request for the base class: a fixed 20, the repository's current page,
     * parentId, replyId and answerType.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getReplyComListInfo(20,repository.page,parentId,replyId,answerType)
    }

}
