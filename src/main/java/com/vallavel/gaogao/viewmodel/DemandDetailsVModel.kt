/*
 * Backs a demand's detail screen. loadDetail fetches the demand and spreads its fields into
 * LiveData, while getRequestBlock supplies the comment-page request with the demand id and the
 * current sort. Likes, collecting and the comment switch change local state only after the server
 * accepts; likes and collects also post a bus event. Comment actions report through
 * commentPosition, with commentAction set first so observers know whether it was a like or a
 * deletion. demandId must be set before any request, and the dialogs need repository.context.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.activity.LoginActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.DemandDetailBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.dialog.ToLoginDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * 需求详情: the demand's detail, its comments (the list), likes, collect, share and the comment switch.
 * Written from its callers: DemandDetailsActivity, DemandDetailsBindingImpl and the comment rows.
 */
class DemandDetailsVModel(application: Application) : BRViewModel<BRRepository>(application) {

    private var demandId: String? = null
    private var splash: String? = null
    /**
     * Set by the caller; while false, sendComment shows the login prompt instead of posting.
     */
    private var login = false
    /**
     * Sent with each comment page request; setCommentType changes it and reloads.
     */
    private var sortType = "1"
    private var shareTitle: String? = null
    private var shareDesc: String? = null
    /** 1 like of a comment, 2 deletion of a comment, read by commentPosition observers */
    private var commentAction = 0

    private val detail = MutableLiveData<DemandDetailBean.DetailBean>()
    /**
     * A plain list rather than LiveData, and nothing in this class fills it.
     */
    private val fileList = arrayListOf<VideoTypeBean>()
    private val headImg = MutableLiveData<String>()
    private val shareUrl = MutableLiveData<ShareUrBean>()
    private val commentPosition = MutableLiveData<Int>()
    private val commentCount = MutableLiveData<String>()
    private val locateCommentId = MutableLiveData<String>()
    private val showGoTop = MutableLiveData(false)
    private val openSwitch = MutableLiveData(1)

    val commentEnabled = MutableLiveData(true)// true: sort by time
    val likeState = MutableLiveData<Int>()
    val browseText = MutableLiveData<String>()// 点赞数
    val startState = MutableLiveData<Int>()// 收藏状态
    val statusText = MutableLiveData<String>()// 收藏数

    init {
        pageable = false
    }

    fun demandId() = demandId
    fun setDemandId(id: String?) { demandId = id }
    fun splash() = splash
    fun setSplash(splash: String?) { this.splash = splash }
    fun setLogin(login: Boolean) { this.login = login }
    fun shareTitle() = shareTitle
    fun setShareTitle(title: String?) { shareTitle = title }
    fun shareDesc() = shareDesc
    fun setShareDesc(desc: String?) { shareDesc = desc }
    fun commentAction() = commentAction

    fun detail() = detail
    fun fileList() = fileList
    fun headImg() = headImg
    fun shareUrl() = shareUrl
    fun commentPosition() = commentPosition
    fun commentCount() = commentCount
    fun locateCommentId() = locateCommentId
    fun showGoTop() = showGoTop
    fun openSwitch() = openSwitch

    /** 0 待解决，1 已解决，其余为开源项目 */
    fun statusLabel(isOver: Int): String = when (isOver) {
        0 -> "待解决"
        1 -> "已解决"
        else -> "开源项目"
    }

    fun statusColor(isOver: Int): Int = when (isOver) {
        0 -> Color.parseColor("#FFAF18")
        1 -> Color.parseColor("#46D169")
        else -> Color.parseColor("#2A63F3")
    }

    /**
     * Page size is 20, and sortType is read at each call, so a new sort applies to the next load.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getDemandCommentList(20, repository.page, demandId, sortType)
    }

    fun loadDetail() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getDemandInfo(demandId, null, null) }
            if (resp.ok()) {
                // A missing detail ends the coroutine without touching any LiveData.
                val bean = resp.data?.detail ?: return@launch
                shareTitle = bean.title
                openSwitch.value = bean.switch_open
                likeState.value = bean.is_like
                browseText.value = bean.like_num
                startState.value = bean.is_collect
                statusText.value = bean.collect_num
                // detail is set last, so its observers find likeState, the counts and openSwitch
                // already updated.
                detail.value = bean
            }
        }
    }

    /** 评论排序：1 按时间，2 按热度 */
    fun setCommentType(type: Int) {
        sortType = type.toString()
        // Type 1 sorts by time and sets commentEnabled true; any other type, such as 2, sets it
        // false before refreshData is called with the new sort.
        commentEnabled.value = type == 1
        refreshData()
    }

    fun exitToMain() {
        val activity = repository.context as Activity
        // With splash set, MainActivity is started in a new task before this screen finishes;
        // otherwise the screen only finishes.
        if (splash != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    fun toggleLike() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandTags(demandId) }
            if (resp.ok(true)) {
                // Flips only after success: 1 becomes 0, and 0 or null becomes 1.
                likeState.value = if (likeState.value == 1) 0 else 1
                try {
                    // The like count moves by one with the new state, so "12" becomes "13" on a
                    // like. A null or non-numeric count throws, the exception is swallowed, and
                    // the text stays as it was.
                    browseText.value = (browseText.value!!.toInt() + if (likeState.value == 1) 1 else -1).toString()
                } catch (e: Exception) {
                }
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    fun toggleCollect() {
        // The status sent is the one asked for: 1 collects, 0 cancels.
        val to = if (startState.value == 1) 0 else 1
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandCollect(demandId, to.toString()) }
            if (resp.ok(true)) {
                startState.value = to
                try {
                    // The same adjustment as the like count: "5" becomes "6" on collect or "4" on
                    // cancel, and a bad count is left unchanged.
                    statusText.value = (statusText.value!!.toInt() + if (to == 1) 1 else -1).toString()
                } catch (e: Exception) {
                }
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /** 评论开关 */
    fun toggleSwitchSet() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(demandId, "12") }
            if (resp.ok(true)) {
                // The request carries no target state, so the local switch is flipped: 1 becomes
                // 0, and 0 or null becomes 1.
                openSwitch.value = if (openSwitch.value == 1) 0 else 1
            }
        }
    }

    fun updateShare() {
        // Only calls toggleSwitchSet; it does not request a share link.
        toggleSwitchSet()
    }

    fun requestShare() {
        viewModelScope.launch {
            // A failed response leaves shareUrl unchanged, so its observers receive nothing.
            val resp = repository.requestWithDialog { ApiClient.service.getShareUrl("demand", demandId, null) }
            if (resp.ok()) {
                shareUrl.value = resp.data
            }
        }
    }

    /** 转发记录 */
    fun shareSuccess() {
        viewModelScope.launch {
            // The result is ignored, with no dialog and no state change.
            repository.request { ApiClient.service.demandTransmit(demandId) }
        }
    }

    fun sendComment(content: String?) {
        // login is only the flag the caller set; a server code of -1 below also leads to the login
        // prompt.
        if (!login) {
            toLogin()
            return
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandComment(demandId, content) }
            // Success shows the server's message and calls refreshData so the new comment appears.
            if (resp.ok()) {
                showToast(resp.msg)
                refreshData()
            } else if (resp.code == -1) {
                toLogin()
            } else {
                showToast(resp.msg)
            }
        }
    }

    fun likeItem(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandCommentTags(id) }
            if (resp.ok(true)) {
                // Set before the position so its observers read the action.
                commentAction = 1
                commentPosition.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /** 评论操作：举报，自己的评论可删除 */
    fun reportComment(id: String?, position: Int?, userId: String?) {
        val dialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm {
            // The dialog result "1" opens the report screen for this comment; any other result
            // deletes it.
            if (it == "1") {
                IntentNavigator.startActivityWithBundle(
                    repository.context, ReportActivity::class.java,
                    BundleBuilder().addString("type", "17").addString("id", id).bundle
                )
            } else {
                viewModelScope.launch {
                    // A successful deletion only reports the position with commentAction 2; unlike
                    // a like, it posts no bus event.
                    val resp = repository.requestWithDialog { ApiClient.service.demandDatchesDel(id, "2") }
                    if (resp.ok(true)) {
                        commentAction = 2
                        commentPosition.value = position
                    } else {
                        showToast(resp.msg)
                    }
                }
            }
        }
    }

    /** 二级回复：status 不为0时评论已删除 */
    fun onCommentPress(status: Int, id: String?, headimg: String?, content: String?, name: String?) {
        if (status != 0) {
            showToast("评论被删除")
            return
        }
        val dialog = PressSendDialog(repository.context!!, headimg, content, name)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        // The reply targets this comment's id, while postCommentContent sends the same way to pid.
        dialog.setOnConfirm { postSecondComment(id, it) }
    }

    /** 回复上级评论 */
    fun postCommentContent(status: Int, pid: String?) {
        if (status != 0) {
            showToast("评论被删除")
            return
        }
        val dialog = PressDialog(repository.context!!)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm { postSecondComment(pid, it) }
    }

    private fun postSecondComment(id: String?, content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.demandSecondComment(id, content) }
            if (resp.ok()) {
                showToast(resp.msg)
                refreshData()
            } else if (resp.code != -1) {
                showToast(resp.msg)
            }
        }
    }

    private fun toLogin() {
        val dialog = ToLoginDialog(repository.context!!)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.setOnConfirm {
            // Login opens only if the prompt is confirmed; dismissing the prompt does nothing.
            IntentNavigator.startActivityWithAnim(repository.context, LoginActivity::class.java)
        }
    }
}
