/*
 * Backs a comment list for one video. It holds the video id, sort order and screen state in
 * LiveData, builds the paged list request, and sends posting, reply, comment-action, delete,
 * report and switch requests through ApiClient inside viewModelScope. Each request goes through
 * repository.requestWithDialog, and successful writes post "VIDEO_PUSH_COMMENT" on RxBus. Dialogs
 * are built with XPopup on repository.getContext(), which is force-unwrapped, so a context must
 * exist before any dialog method runs. videoId must be set before loading, posting or toggling,
 * because those requests read it.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Application
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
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
import kotlinx.coroutines.launch
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup

class NeedCommentVModel(application: Application) : BRViewModel<BRRepository>(application) {


    var videoId: String? = ""
    /**
     * Sent as text in the list request and changed only through setSortType. The default "1"
     * matches the initial true in switchLive.
     */
    var sortType: String = "1"
        private set
    val switchLive = MutableLiveData<Boolean>(true)
    val messageLive = MutableLiveData<String>()
    val contentLive = MutableLiveData<String>()
    val switchStatusLive = MutableLiveData<Int>()
    /**
     * Set to 1 after a successful toItemZan and to 2 after a successful deletion. The list request
     * reads repository.page instead.
     */
    var  page=1
    /**
     * Receives the position passed to toItemZan or to a delete from showCommentDialog, and only
     * after the server accepts the request.
     */
    val positionLive= MutableLiveData<Int>()
    /**
     * For example, setSortType(2) stores "2" and sets switchLive to false. It then reloads, so the
     * next list request carries the new order.
     */
    fun setSortType(type: Int) {
        sortType = type.toString()
        switchLive.value = type == 1
        refreshData()
    }

    /**
     * The dialog opens only when code is 0; any other code only shows a toast. The confirm
     * callback's text is sent as a reply to comment id through postSecondComment.
     */
    fun showPressSendDialog(code: Int?,id:String?,headimg: String?,content:String?,name:String?) {
       if (code==0){
           val it = PressSendDialog(repository.getContext()!!, headimg, content, name)
           XPopup.Builder(repository.getContext()!!)
               .dismissOnBackPressed(true)
               .dismissOnTouchOutside(true)
               .asCustom(it)
               .show()
           it.setOnConfirm {
               postSecondComment(it, id)
           }
       }else{
           showToast("评论被删除")
       }

    }
    /**
     * When code is 0, the content goes to contentLive for an observer; otherwise the same toast as
     * showPressSendDialog is shown.
     */
    fun copyContent(code: Int?, content: String?){
        if (code==0){
            contentLive.value = content
        }else{
            showToast("评论被删除")
        }

    }

    fun toItemZan(id:String?,position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().demandCommentTags(id)
            }
            if (resp.ok(true)) {
                // 1 marks a like, 2 marks a deletion
                page = 1
                positionLive.value = position
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")

            }

        }
    }

    /**
     * The dialog's confirm value selects the action. "1" opens ReportActivity with type "17" and
     * the comment id. Any other value sends a delete request with "2" and, on success, updates
     * page and positionLive.
     */
    fun showCommentDialog( id:String?,position: Int?,userId: String?){
        val it = CommentDialog(repository.getContext()!!,userId)
        XPopup.Builder(repository.getContext()!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(it)
            .show()
        it.setOnConfirm {
            if (it=="1"){
                val bundle = BundleBuilder()
                    .addString("type", "17")
                    .addString("id", id)
                    .bundle
                IntentNavigator.startActivityWithBundle(repository.getContext(), ReportActivity::class.java, bundle)
            }else{
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.getService().demandDatchesDel(id,"2")
                    }
                    if (resp.ok(true)) {
                        page=2
                        positionLive.value = position
                        RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                    } else {
                        showToast(resp.msg)
                    }
                }
            }
        }

    }
    fun toggleSwitch() {
        toSwitchSet()
    }

    /**
     * The local status flips only after the server accepts the request. A null status counts as 0,
     * so the first success sets 1 and broadcasts "1".
     */
    fun toSwitchSet() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().switchSet(videoId,"12")
            }
            if (resp.ok(true)) {
              if (switchStatusLive.value?:0==1){
                  switchStatusLive.value = 0
                  RxBus.get().post("VIDEO_SWITCH_OPEN", "0")
              }else{
                  switchStatusLive.value = 1
                  RxBus.get().post("VIDEO_SWITCH_OPEN", "1")
              }
            }
        }

    }

    /**
     * Success shows a centered toast, notifies listeners and reloads. A code of -1 opens a login
     * prompt, and any other failure shows the server message.
     */
    fun postVideoComment(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().demandComment(videoId,content)
            }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (resp.code!=-1){
                showToast(resp.msg)
            }else{
                val it = ToLoginDialog(repository.getContext()!!)
                XPopup.Builder(repository.getContext()!!)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(it)
                    .show()
                it.setOnConfirm {
                    IntentNavigator.startActivityWithAnim(repository.getContext(), LoginActivity::class.java)
                }

            }
        }
    }

    /**
     * Follows the same three-way result as postVideoComment, but sends the text as a reply to
     * comment id.
     */
    fun postSecondComment(content: String?,id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().demandSecondComment(id,content)
            }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                RxBus.get().post("VIDEO_PUSH_COMMENT", "")
                refreshData()
            } else if (resp.code!=-1){
                showToast(resp.msg)
            }else{
                val it = ToLoginDialog(repository.getContext()!!)
                XPopup.Builder(repository.getContext()!!)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(it)
                    .show()
                it.setOnConfirm {
                    IntentNavigator.startActivityWithAnim(repository.getContext(), LoginActivity::class.java)
                }

            }
        }
    }

    /**
     * Asks for 20 items per page, using repository.page. videoId and sortType are read when the
     * block runs, so later changes apply to the next load.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        return {
            ApiClient.getService().getDemandCommentList(20,repository.page,videoId,sortType)
        }
    }
    /**
     * Inflates R.layout.toast_center, puts msg into its text view, and shows it as a short toast
     * at the screen center.
     */
    fun showCenterToast(msg: String?) {
        val toast=Toast.makeText(repository.getContext(), msg, Toast.LENGTH_SHORT)
        val view=LayoutInflater.from(repository.getContext()).inflate(R.layout.toast_center,null)
        view.findViewById<TextView>(R.id.toast_text).text=msg
        toast?.cancel()
           val centerToast= Toast(repository.getContext())
        centerToast.setGravity(Gravity.CENTER,0,0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }
}
