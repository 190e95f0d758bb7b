/*
 * Backs a forum post detail screen by loading the post, its comments and a share link into
 * LiveData fields the screen observes, and by turning user actions (likes, follow, replies,
 * reports, deletes) into coroutine requests on viewModelScope. Every dialog, toast and navigation
 * call goes through repository.context, and most force it non-null, so those methods need the
 * context to be set. Report, reply and publish paths first look for a stored "token" in the
 * default MMKV and show a login prompt when it is missing or empty. Successful like and follow
 * actions post "REFRESH_OWN_OPERATE" on RxBus, while posted replies reload through refreshData or
 * loadComments.
 */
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
import com.vallavel.gaogao.activity.MemberActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.ask.AnswerActivity
import com.vallavel.gaogao.activity.ask.PubAnswerActivity
import com.vallavel.gaogao.activity.ask.PubIssuesActivity
import com.vallavel.gaogao.model.CommentListInfo
import com.vallavel.gaogao.model.ForumInfoBean
import com.vallavel.gaogao.model.ReplyListBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.PushFourmCommentDialog
import com.vallavel.gaogao.utils.dialog.ReportDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The base view model supplies repository, pageable, showToast and refreshData; getRequestBlock is
 * the hook through which it pages the reply list for forumId.
 */
class ForumDetailsVModel(application: Application) : BRViewModel<BRRepository>(application) {


    /**
     * Follow state, where 0 means not followed; toggleFollow reads it to choose the value to send
     * and, after success, copies it into forumDetail's is_collect.
     */
    val collectStatus = MutableLiveData<Int>()
    /**
     * Starts at 1 and is flipped between 0 and 1 by toggleSwitch; showPushCommentDialog forces it
     * non-null, so a null written by loadForumInfo makes that dialog throw.
     */
    val switchOpen = MutableLiveData<Int>(1)
    val likeStatus = MutableLiveData<Int>()
    val likeNum = MutableLiveData<String>()
    val forumDetail = MutableLiveData<ForumInfoBean.DetailBean>()
    /**
     * Must be set before showPushCommentDialog, which forces it non-null; it is also read by the
     * reply paging request and passed to PubAnswerActivity.
     */
    var forumId: String? = null
    /**
     * Written only through setListPosition, which then reloads the comments.
     */
    val listPosition = MutableLiveData<Int>(1)
    val commentList = MutableLiveData<CommentListInfo>()
    /**
     * Set after a successful like together with zanType, so an observer can tell which row changed
     * and which kind of like it was: 1 from toggleItemZan, 2 from toggleAnswerZan (with
     * answerPosition), 3 from toggleItemAnswerZan.
     */
    val itemPosition = MutableLiveData<Int>()
    val replyCount = MutableLiveData<String>()
    val shareTitle = MutableLiveData<String>()
    /**
     * Only written by toggleAnswerZan, as the inner position within the row given by itemPosition.
     */
    var answerPosition: Int? = 0
    var zanType = 0
    val shareInfo = MutableLiveData<ShareUrBean>()
    var forumTitle: String? = ""
    var subTitle: String? = ""
    var searchKeyword: String? = null
    /**
     * When false, failed reply submissions show nothing; when true the server message is shown
     * with showToast.
     */
    var toastOnError = false
    val isFollowed = MutableLiveData<Boolean>(false)
    val title = MutableLiveData<String>()
    val followEnabled = MutableLiveData<Boolean>(false)
    /**
     * Holds the comment dialog from showPushCommentDialog; it is built with
     * isDestroyOnDismiss(true), so the view is destroyed once dismissed.
     */
    var popupView: BasePopupView? = null


    /**
     * A dialog result of "1" opens the report screen with type "11" (or a login prompt when there
     * is no token); any other result launches deleteAction with id, which must then be non-null.
     */
    fun reportForum(id: String?, type: Int?) {
        val reportDialog = ReportDialog(repository.context!!, type)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(reportDialog).show()

        reportDialog.setOnConfirm {
            if (it == "1") {
                // not logged in yet
                if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
                    // The context sits in a Ref.ObjectRef so the same holder can be passed to
                    // toReportLoginNavigator as the login dialog's confirm action.
                    val context = Ref.ObjectRef<Context>().apply { element = repository.context!! }
                    val loginDialog = ToLoginDialog(context.element)
                    XPopup.Builder(context.element).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(loginDialog).show()
                    loginDialog.setOnConfirm(toReportLoginNavigator(context))
                } else
                    IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java, BundleBuilder().addString("type", "11").addString("id", id).getBundle())
            } else
                viewModelScope.launch {
                    deleteAction(this@ForumDetailsVModel, id!!)
                }
        }

    }

    /**
     * Fires the request and ignores its response, so nothing here changes on success or failure.
     */
    fun transmitForum() {
        viewModelScope.launch {
            repository.request { SetTransmitRequest() }
        }
    }


    /**
     * Works like reportForum, but "1" opens the report screen with type "12", and any other result
     * runs ReportAnswerCoroutine with id forced non-null.
     */
    fun reportAnswer(id: String?, type: Int?) {
        val reportDialog = ReportDialog(repository.context!!, type)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(reportDialog).show()

        reportDialog.setOnConfirm {
            if (it == "1") {
                // not logged in yet
                if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
                    val context = repository.context!!
                    val loginDialog = ToLoginDialog(context)
                    XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(loginDialog).show()
                    loginDialog.setOnConfirm {
                        IntentNavigator.startActivityWithAnim(context, LoginActivity::class.java)
                    }
                } else
                    IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java, BundleBuilder().addString("type", "12").addString("id", id).getBundle())
            } else
                viewModelScope.launch {
                    ReportAnswerCoroutine(id!!)
                }


        }
    }


    /**
     * The local value is flipped only when resp.ok(true) passes; any value other than 1, including
     * null, becomes 1, so null goes to 1 and 1 goes to 0.
     */
    fun toggleSwitch() {
        viewModelScope.launch {
            val resp = repository.request { switchSetRequest(this@ForumDetailsVModel) }
            if (resp.ok(true)) {
                if (switchOpen.value == 1) {
                    switchOpen.value = 0
                } else {
                    switchOpen.value = 1
                }
            }
        }
    }

    /**
     * Shows msg in a centred toast built from the toast_center layout; the view is inflated with a
     * null parent and set on a new Toast.
     */
    fun showCenterToast(msg: String?) {
        val toast = Toast.makeText(repository.context, msg, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        layout.findViewById<TextView>(R.id.toast_text).text = msg
        toast?.cancel()
        val mToast = Toast(repository.context)
        mToast.setGravity(Gravity.CENTER, 0, 0)
        mToast.duration = Toast.LENGTH_SHORT
        mToast.view = layout
        mToast.show()
    }

    /**
     * Same as showCenterToast but uses the toast_follow layout; toggleFollow calls it when a
     * follow succeeds.
     */
    fun showFollowToast(msg: String?) {
        val toast = Toast.makeText(repository.context, msg, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        layout.findViewById<TextView>(R.id.toast_text).text = msg
        toast?.cancel()
        val mToast = Toast(repository.context)
        mToast.setGravity(Gravity.CENTER, 0, 0)
        mToast.duration = Toast.LENGTH_SHORT
        mToast.view = layout

        mToast.show()
    }

    /**
     * On success every field is overwritten from detail, so a missing detail sets all of them to
     * null, switchOpen included; a failed request leaves them as they were.
     */
    fun loadForumInfo() {
        viewModelScope.launch {
            val resp = repository.request { ForumInfoRequest() }
            if (resp.ok()) {
                val detailBean: ForumInfoBean.DetailBean? = resp.data?.detail
                forumDetail.value = detailBean
                collectStatus.value = detailBean?.is_collect
                switchOpen.value = detailBean?.switch_open
                title.value = detailBean?.title
                forumTitle = detailBean?.title
                likeNum.value = detailBean?.like_num
                likeStatus.value = detailBean?.is_like
            }
        }
    }

    /**
     * Replaces commentList wholesale with the response data on success; failure keeps the old
     * list.
     */
    fun loadComments() {
        viewModelScope.launch {
            val resp = repository.request { CommentListRequest() }
            if (resp.ok()) {
                commentList.value = resp.data
            }
        }
    }


    fun loadShareUrl() {
        viewModelScope.launch {
            val resp = repository.request { ShareUrlRequest() }
            if (resp.ok()) {
                shareInfo.value = resp.data
            }
        }
    }

    /**
     * context, forumId, id and switchOpen are all forced non-null, so a null in any of them throws
     * before the dialog opens.
     */
    fun showPushCommentDialog(id: String?) {
        val dialog = PushFourmCommentDialog(repository.context!!, forumId!!, id!!, switchOpen.value!!.toString())
        popupView = XPopup.Builder(repository.context).moveUpToKeyboard(false).enableDrag(true).isDestroyOnDismiss(true).asCustom(dialog).show()

    }

    /**
     * Sends a reply to replyId; on success the server message is shown centred and refreshData
     * reloads the screen, on failure the message appears only when toastOnError is set.
     */
    fun submitAnswerContent(content: String?, replyId: String?) {
        viewModelScope.launch {
            val resp = repository.request { SetAnswerContentRequest(replyId, content) }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                refreshData()
            } else if (toastOnError) {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Reached from showPressSendDialog; success and failure are handled as in submitAnswerContent.
     */
    fun submitAnswerSecondContent(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.request { SetAnswerSecondContentRequest(id, content) }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                refreshData()
            } else if (toastOnError) {
                showToast(resp.msg)
            }
        }
    }


    /**
     * The lambda reads forumId and repository.page each time it runs, not when it is built, so the
     * base can advance the page and reuse the same block; each page asks for 20 items.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> {
        val requestBlock: suspend () -> PageListResp<ReplyListBean> = {
            ApiClient.service.getReplyList(
                20, repository.page, forumId
            )

        }
        return requestBlock
    }

    /**
     * Unlike the answer submissions, success reloads only the comments through loadComments, not
     * the whole screen.
     */
    fun submitSecondContent(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.request { SetSecondContentRequest(id, content) }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                loadComments()
            } else if (toastOnError) {
                showToast(resp.msg)
            }
        }
    }

    /**
     * Same result handling as submitSecondContent, with only the content sent.
     */
    fun submitVideoContent(content: String?) {
        viewModelScope.launch {
            val resp = repository.request { SetVideoContentRequest(content) }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                loadComments()
            } else if (toastOnError) {
                showToast(resp.msg)
            }
        }
    }


    /**
     * Without a token, only the login prompt is shown and the method returns; otherwise the screen
     * gets forumId and the current title, which is null if loadForumInfo has not filled
     * forumDetail yet.
     */
    fun openPubAnswer() {
        // not logged in yet
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            val loginDialog = ToLoginDialog(repository.context!!)
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(loginDialog).show()
            loginDialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(repository.context, LoginActivity::class.java)

            }
            return
        }

        IntentNavigator.startActivityWithBundle(
            repository.context, PubAnswerActivity::class.java, BundleBuilder().addString("id", forumId).addString("title", forumDetail.value?.title).getBundle()
        )

    }

    /**
     * Any isDeleted other than 0, null included, shows the deleted-comment toast and opens
     * nothing; the dialog's text goes to submitAnswerSecondContent with id.
     */
    fun showPressSendDialog(isDeleted: Int?, id: String?, headimg: String?, content: String?, name: String?) {
        if (isDeleted != 0) {
            showToast("评论被删除")
            return
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm {
            submitAnswerSecondContent(it, id)
        }
    }

    /**
     * On success, zanType 2, the inner position and the outer row position are published so the
     * list can update one nested answer.
     */
    fun toggleAnswerZan(id: String?, position: Int?, faPosition: Int?) {
        viewModelScope.launch {
            val resp = repository.request { ToAnswerItemZanRequest(id) }
            if (resp.ok(true)) {
                zanType = 2
                answerPosition = position
                itemPosition.value = faPosition
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * The text entered in the dialog is submitted as a reply to replyId through
     * submitAnswerContent.
     */
    fun showPressDialog(replyId: String?) {
        val dialog = PressDialog(repository.context!!)
        XPopup.Builder(repository.context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm {
            submitAnswerContent(it, replyId)
        }


    }

    /**
     * Shows the comment action dialog for userId, and launches toDeleteAction with commentId
     * forced non-null for a result other than "1".
     */
    fun showCommentDialog(commentId: String?, userId: String?) {
        val commentDialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(commentDialog).show()
        commentDialog.setOnConfirm {

            // "1" opens the report screen with type "12" and commentId. Any other answer
            // reports the comment directly.
            if (it == "1") {

                // not logged in yet
                if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
                    val context = repository.context!!
                    val loginDialog = ToLoginDialog(context)
                    XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(loginDialog).show()
                    loginDialog.setOnConfirm {
                        IntentNavigator.startActivityWithAnim(context, LoginActivity::class.java)
                    }
                } else
                    IntentNavigator.startActivityWithBundle(repository.context, ReportActivity::class.java, BundleBuilder().addString("type", "12").addString("id", commentId).getBundle())

            } else {
                viewModelScope.launch {
                    toDeleteAction(this@ForumDetailsVModel, commentId!!)
                }

            }

        }
    }

    /**
     * Reloads the comments after storing the position, even when the position has not changed.
     */
    fun setListPosition(position: Int?) {
        this.listPosition.value = position
        loadComments()
    }

    /**
     * Sends the same switch request as toggleSwitch, so it flips switchOpen again rather than
     * reloading it.
     */
    fun refreshSwitch() {
        toggleSwitch()
    }

    /**
     * Same deleted check and dialog as showPressSendDialog, but the text goes to
     * submitSecondContent, which reloads only the comments.
     */
    fun showEditSecondDialog(isDeleted: Int?, id: String?, headimg: String?, content: String?, name: String?) {
        if (isDeleted != 0) {
            showToast("评论被删除")
            return
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm {
            submitSecondContent(it, id)
        }
    }

    /**
     * Turns off the base class's pageable flag when the view model is built.
     */
    init {
        pageable = false

    }


    /**
     * The target is fixed before the request from the current state: 0 gives 1, while 1, null or
     * any other value gives 0, so a user who follows (1) sends 0 and sees the unfollow toast.
     */
    fun toggleFollow() {
        val to = if (collectStatus.value == 0) 1 else 0
        viewModelScope.launch {

            val resp = repository.request { ToFollowRequest(to) }
            if (resp.ok()) {
                // After success the displayed state is set to the target that was sent, so it
                // matches what the server was asked for.
                if (to == 0) {
                    collectStatus.value = 0
                    showCenterToast("取消关注")
                } else {
                    collectStatus.value = 1
                    showFollowToast("关注成功!")
                }
                // Keeps the cached bean in step with the new state until loadForumInfo returns;
                // that reload then overwrites every field with server values.
                forumDetail.value?.is_collect = collectStatus.value!!
                loadForumInfo()
                RxBus.get().post("REFRESH_OWN_OPERATE", "")

            }
        }

    }

    /**
     * On success, zanType 3 and the row position are published for the list to update that row.
     */
    fun toggleItemAnswerZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.request { ToItemAnswerZanRequest(id) }
            if (resp.ok(true)) {
                zanType = 3
                itemPosition.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * Calls ApiClient.service.forumTags with "8" and id directly instead of a named request;
     * success publishes zanType 1 and the row position.
     */
    fun toggleItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.forumTags("8", id) }
            if (resp.ok(true)) {
                zanType = 1
                itemPosition.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * Opens the answer screen with type "1", the given data and the post title, which is null
     * before loadForumInfo has filled forumDetail.
     */
    fun openAnswerActivity(data: String?) {
        IntentNavigator.startActivityWithBundle(
            repository.context, AnswerActivity::class.java, BundleBuilder().addString("type", "1").addString("data", data).addString("name", forumDetail.value?.title).getBundle()
        )
    }

    fun openMemberActivity() {
        IntentNavigator.startActivityWithAnim(repository.context, MemberActivity::class.java)

    }

    /**
     * Any likeStatus other than 0, null included, counts as liked: it becomes 0 and likeNum drops
     * by one, otherwise it becomes 1 and likeNum rises by one, so "12" becomes "11" when unliking.
     */
    fun toggleProblemZan() {
        viewModelScope.launch {
            val resp = repository.request { problemZanRequest(this@ForumDetailsVModel) }
            if (resp.ok(true)) {
                if (likeStatus.value != 0) {
                    likeStatus.value = 0
                    try {
                        // A null or non-numeric count throws here and is caught, leaving the count
                        // unchanged; the count is not clamped, so "0" would become "-1".
                        likeNum.value = (likeNum.value?.toInt()!! - 1).toString()
                    } catch (e: Exception) {
                        // the count is left as it is when it is missing or not a number
                    }
                } else {
                    likeStatus.value = 1
                    try {
                        likeNum.value = (likeNum.value?.toInt()!! + 1).toString()
                    } catch (e: Exception) {
                        // the count is left as it is when it is missing or not a number
                    }
                }
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }

        }
    }

    /**
     * Without a token, only the login prompt opens; otherwise the publish screen opens with no
     * bundle.
     */
    fun openPubIssues() {
        // not logged in yet
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            val loginDialog = ToLoginDialog(repository.context!!)
            XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(loginDialog).show()
            loginDialog.setOnConfirm {
                IntentNavigator.startActivityWithAnim(repository.context, LoginActivity::class.java)
            }
        } else {
            IntentNavigator.startActivityWithAnim(repository.context, PubIssuesActivity::class.java)
        }
    }
}
