/*
 * ViewModel for one article's comment list. The paging request block loads 20 comments per page
 * for the current articleId, commentId and sortType. Posting, replying, liking and deleting call
 * the API through requestWithDialog and, on success, post "VIDEO_PUSH_COMMENT" on RxBus. Posting
 * and replying reload the list, while liking and deleting instead publish actionState and
 * positionLive for an observer. The dialogs are built from repository.context, which must be
 * non-null when they open.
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

class ArticCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {

    /**
     * The block runs on every load, so it reads page, articleId, commentId and sortType at request
     * time rather than when it is built.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = suspend {
            ApiClient.service.getArticleCommentList(
                20,
                repository.page,
                articleId,
                commentId,
                sortType
            )
        }

    var articleId: String? = ""
    var commentId: String? = ""

    /**
     * Stores the number as text (2 becomes "2"). hotSortLive is true only for 1, and the list
     * reloads straight away with the new order.
     */
    fun setSortType(tp :Int){
        sortType = ""+tp
        hotSortLive.value = tp ==1
        refreshData()
    }

    var sortType :String  = "1"
        private set
    val hotSortLive = MutableLiveData(true)

    val errorMessage = MutableLiveData<String>()
    val switchStatus = MutableLiveData<Int>()
    /**
     * Set to 1 after a like and 2 after a delete, always before positionLive changes, so an
     * observer of positionLive can tell which action hit that row.
     */
    var actionState :Int = 1
    val positionLive = MutableLiveData<Int>()
    val deleteMessage = MutableLiveData<String>()


    /**
     * Replies to the comment with this id. On success it shows the server message as a centred
     * toast and reloads; on failure the toast is skipped when the code is -1.
     */
    fun sendSecondComment(content: String,id :String){
        viewModelScope.launch {
            val res =  repository.requestWithDialog {  ApiClient.service.articleSecondCommend(id,content) }
            if (res.ok()){
                showCenterToast(res.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT","");
                refreshData()
            }else{
                if (res.code != -1) showToast(res.msg)
            }
        }

    }

    fun sendComment(content: String){
        viewModelScope.launch {
            // Unlike sendSecondComment, this targets the stored articleId and commentId rather
            // than a passed id.
            val res =  repository.requestWithDialog {  ApiClient.service.articleComment(articleId,commentId,content) }
            if (res.ok()){
                showCenterToast(res.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT","");
                refreshData()
            }else{
                if (res.code != -1) showToast(res.msg)
            }
        }

    }


    fun onSwitchClicked() {
        toggleSwitch()
    }

    /**
     * The new state is worked out locally from switchStatus, not from the response: 1 becomes 0
     * and posts "0", and any other value, including null before the first set, becomes 1 and posts
     * "1".
     */
    fun toggleSwitch() {
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.switchSet(articleId, "8")
            }
            if (result.ok(true)) {
                if (switchStatus.value == 1) {
                    switchStatus.value = 0
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "0")

                } else {
                    switchStatus.value = 1
                    RxBus.get().post("VIDEO_SWITCH_OPEN", "1")

                }
            }
        }
    }

    fun showPressSendDialog( status: Int?, commentId:String,headimg :String,content :String,name :String) {

        // Any status other than 0, including null, shows the deleted-comment toast and opens no
        // dialog.
        if (status != 0) {
            showToast( "评论被删除")
            return
        }

        var dialog = PressSendDialog(
            repository.context!!,headimg,content,name
        );
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        // The listener is set after show(); the text it receives becomes the reply to commentId.
        dialog.setOnConfirm {
            sendSecondComment(it,commentId)
        }

    }


    fun handleDeleteResult(status: Int?, message: String) {

        // Same status rule as showPressSendDialog: only status 0 passes the message on through
        // deleteMessage.
        if (status != 0) {
            showToast( "评论被删除");
            return
        }
        deleteMessage.value = message

    }

    fun likeItem(id :String, position :Int?){
        viewModelScope.launch {
            val result = repository.requestWithDialog {
                ApiClient.service.commentArticleTags(id)
            }
            if (result.ok(true)) {
                actionState = 1
                // The position may be null, and it is published unchanged.
                positionLive.value = position
                RxBus.get().post("VIDEO_PUSH_COMMENT","");
            }
        }
    }


    fun showCenterToast(text :String){
        // This first toast is cancelled at once and replaced by a plain Toast that shows the
        // inflated toast_center view, centred with no offset.
        var toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        val inflate = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val tv = inflate.findViewById<TextView>(R.id.toast_text)
        tv.text = text
        toast?.cancel()
        toast = Toast(repository.context)
        toast.setGravity(Gravity.CENTER,0,0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = inflate
        toast.show()
    }

    fun showCommentDialog(id :String ,position : Int?,userId :String) {
        var dialog = CommentDialog(repository.context!!,userId);
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        dialog.setOnConfirm {
            // "1" opens the report screen; any other value deletes the comment.
            if (it == "1"){
                //去举报
                IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java, BundleBuilder().addString("type","8").addString("id",id ).bundle)
            }else{
                //删除
                viewModelScope.launch {
                    val result = repository.requestWithDialog {
                        ApiClient.service.articleBatchesDel(id)
                    }
                    if (result.ok(true)) {
                        actionState = 2;
                        positionLive.value = position
                        RxBus.get().post("VIDEO_PUSH_COMMENT","");

                    } else {
                        // Unlike the send methods, a failed delete shows the server message
                        // whatever the code.
                        showToast(result.msg)
                    }
                }
            }
        }
    }
}
