/*
 * Drives a detail screen for one datum and one of its items. It loads the detail and the item's
 * praise and collect counts through ApiClient, publishes them in LiveData for the screen to
 * observe, and toggles praise, collect, follow and a switch setting locally once the server
 * accepts each request. The base class pages the comment list through getRequestBlock, so itemId
 * must be set before any list loads; posting, replying and changing pageType all reload the list
 * with refreshData. Every request sends datumId and/or itemId as they stand, so the screen sets
 * them before calling anything else. Dialogs, toasts and new activities all use the repository's
 * context.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.LookPdfActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.model.DatumDetailBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.torverio.base.base.BRViewModel
import com.torverio.base.base.BRRepository
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

/**
 * The repository supplies the network wrappers (request, requestWithDialog, paging) and the
 * context used for toasts, dialogs and navigation.
 */
class DatumDetailsVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Both ids start as empty strings and go into requests unchanged until setDatumId and
     * setItemId replace them.
     */
    private var datumId: String? = ""
    private var itemId: String? = ""
    private var commentText: String? = null
    private var keyword: String = ""
    /**
     * Holds the last loaded detail; toFollow writes follow_switch back into this object so it
     * agrees with followSwitch without a reload.
     */
    private val detail = MutableLiveData<DatumDetailBean.DetailBean>()
    private val loading = MutableLiveData(false)
    private val contentLive = MutableLiveData<String?>()
    private val errorText = MutableLiveData<String>()
    private val successText = MutableLiveData<String>()
    private val positionChanged = MutableLiveData<Int>()
    /**
     * Stored and read only through its getter and setter; toItemZan sets it to 1 and a comment
     * delete sets it to 2 before posting positionChanged.
     */
    private var pageIndex = 1
    private var commentNum = MutableLiveData<String>()
    private var showError = false
    private var commentContent: String? = ""
    private var praiseCountText: String? = ""
    private var transmitCount = MutableLiveData<String>()
    private val switchState = MutableLiveData<Int>()
    private val collectCount = MutableLiveData<String>()
    private val praiseCount = MutableLiveData<String>()
    private var praiseState = MutableLiveData<Int>()
    private var collectState = MutableLiveData<Int>()
    private val shareUrl = MutableLiveData<ShareUrBean>()
    private val commentHint = MutableLiveData<String>()
    private val reportState = MutableLiveData<Int>()
    /**
     * Kept as a string because it is sent as-is to the comment list request; setPageType converts
     * the int.
     */
    private var pageType = "1"
    private var selectedId: String? = null
    private val showActions = MutableLiveData(true)
    private var videoType = "1"
    private var pdfUrl: String? = ""
    private val phone = MutableLiveData(User.get()?.phone)
    val secondContent = MutableLiveData<String>()
    /**
     * Starts at 1, so the first accepted toSwitchSet turns it to 0 and the next one back to 1.
     */
    private val followSetting = MutableLiveData(1)
    private var followSwitch = MutableLiveData<Int>()
    // 获取资料详情
    fun loadInfo() {
        // Failed loads stay silent unless setShowError(true) was called.
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.getDatumDetail(datumId,null) }
            if (resp.ok()) {
                detail.value = resp.data?.detail
                // followSwitch is copied out of the detail so toFollow can toggle it locally
                // without loading the detail again.
                followSwitch.value = resp.data?.detail?.follow_switch
            } else if (showError) showToast(resp.msg)
        }
    }
    //获取点赞、收藏的数量和状态
    fun loadItemInfo(itemId:String){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.getDatumItemInfo(itemId)
            }
            if (resp.ok()){
                // Each field is forced non-null, so a successful response missing any of them
                // throws inside the coroutine, and the LiveData from that point on keep their old
                // values.
                praiseCount.value = resp.data?.detail?.praise_num!!.toString()
                praiseState.value = resp.data?.detail?.is_praise!!
                collectCount.value = resp.data?.detail?.collect_num!!.toString()
                collectState.value = resp.data?.detail?.is_collect!!
            }
        }
    }

    override fun getRequestBlock(): (suspend () -> IResp<*>)? {
        // Pages hold 20 comments. The page number comes from the repository, and pageType picks
        // which list is fetched. Comments belong to a file: none are asked for before it is known.
        if (itemId.isNullOrEmpty()) return null
        return { ApiClient.service.getDatumCommentList(20,repository.getPage(), itemId,pageType) }
    }

    // 一级评论
    fun setVideoContent(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // The new top-level comment is tied to both the datum and the item. On success,
                // refreshData reloads the comment list so it appears.
                ApiClient.service.datumComment(datumId, itemId, content)
            }
            if (resp.ok()) {
                showToastSuccess(resp.msg)
                refreshData()
            } else if (resp.code != -1) {
                showToast(resp.msg)
            }
        }
    }
    // 二级回复评论
        fun setSecondContent(content: String?, id: String?) {
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    // Only the parent comment id and the text are sent. On success the list
                    // reloads the same way as for top-level comments.
                    ApiClient.service.secondDatumCommend(id, content)
                }
                if (resp.ok()) {
                    showToastSuccess(resp.msg)
                    refreshData()
                } else if (showError && resp.code != -1) {
                    showToast(resp.msg)
                }
            }
        }

    fun getPraiseCount() = praiseCount

    fun getSwitchState() = switchState

    fun getCommentText() = errorText

    fun getCommentLive() = commentNum

    fun applyCommentResult(status: Int?, comment: String?) {
        // Only status 0 counts as an existing comment; null or any other value shows the
        // deleted-comment toast and leaves secondContent unchanged.
        if (status == null || status != 0) {
            showToast("评论被删除")
            return
        }
        secondContent.value = comment
    }

    fun getTransmitCount() = transmitCount
    //资料详情
    fun getDetail() = detail

    fun getShowActions() = showActions

    fun getSuccessText() = successText

    fun getCollectCount() = collectCount

    fun getCommentHint() = commentHint

    fun getContentLive() = contentLive

    fun getPageIndex() = pageIndex

    fun getShowError() = showError

    fun getDatumId() = datumId

    fun getFollowSwitch() = followSwitch

    fun getCollectState() = collectState

    fun getPraiseState() = praiseState

    fun getItemId() = itemId

    fun onResume() {}

    fun onPause() {}

    fun setCommentContent(text: String?) {
        commentText = text
    }

    fun setVideoType(type: String) {
        videoType = type
    }

    fun setShowError(showError: Boolean) {
        this.showError = showError
    }

    fun getPraiseCountText() = praiseCountText

    fun setPraiseCountText(text: String?) {
        praiseCountText = text
    }

    fun setPdfUrl(url: String?) {
        pdfUrl = url
    }

    fun openPdf() {
       // videoType travels as pdfType and pdfUrl as url; they default to "1" and "" unless
       // setVideoType and setPdfUrl ran first.
       IntentNavigator.startActivityWithBundle(repository.getContext(), LookPdfActivity::class.java, BundleBuilder()
               .addString("pdfType",videoType)
               .addString("url",pdfUrl)
               .bundle)
    }

    fun setItemId(id: String?) {
        itemId = id
    }

    fun setPageIndex(index: Int) {
        pageIndex = index
    }

    fun setTransmitCount(text: String?) {
        commentContent = text
    }

    fun setDatumId(datumId: String?) {
        this.datumId = datumId
    }

    fun showFollowToast(text: String?) {
        // The Toast from makeText is cancelled and never shown. A second Toast that carries the
        // inflated toast_follow layout is shown centred on screen instead.
        val toast = Toast.makeText(repository.getContext(), text, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(repository.getContext())
                .inflate(R.layout.toast_follow, null)
        val toastText = layout.findViewById<TextView>(R.id.toast_text)
        toastText.text = text
        toast?.cancel()
        val toastStart = Toast(repository.getContext())
        toastStart.setGravity(Gravity.CENTER, 0, 0)
        toastStart.duration = Toast.LENGTH_SHORT
        toastStart.view = layout
        toastStart.show()
    }

    fun setTransmit() {
        viewModelScope.launch {
            // Uses request rather than requestWithDialog and ignores the response, so no count or
            // state changes here.
            repository.request {
                ApiClient.service.datumTransmit(datumId,itemId)
            }
        }
    }

    fun backToMain() {
        // The cast requires the repository's context to be an Activity. When a comment text was
        // stored, MainActivity starts in a new task before this activity finishes.
        val activity = repository.getContext() as Activity
        if (commentText != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    //收藏
    fun toCollect() {
        val checkCollect = collectState.value
        if (checkCollect != null) {
        }
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // A null itemId is sent as an empty string.
                ApiClient.service.datumCollect(datumId, itemId ?: "")
            }
            if (resp.ok(true)) {
                // Null or any value other than 1 counts as not collected. Example: state 0, count
                // "5" gives state 1, count "6"; calling again gives 0, "5". If the count is null
                // or not a number, the catch keeps the old count while the state still flips.
                if (collectState.value == null || collectState.value != 1) {
                    collectState.setValue(1)
                    try {
                        collectCount.value = (collectCount.value!!.toInt() + 1).toString()
                    } catch (e: Exception) {
                    }
                } else {
                    collectState.setValue(0)
                    try {
                        collectCount.value = (collectCount.value!!.toInt() - 1).toString()
                    } catch (e: Exception) {
                    }
                }
                // Tells other RxBus subscribers of "REFRESH_OWN_OPERATE", with an empty payload,
                // that the user's own operations changed.
                com.hwangjr.rxbus.RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    //点赞
    fun toZan() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.datumTags(datumId,itemId)
            }
            if (resp.ok(true)) {
                // Same toggle as collecting. Example: state 1, count "3" becomes state 0, count
                // "2". A null or non-numeric count is left as it is.
                if (praiseState.value == null || praiseState.value != 1) {
                    praiseState.setValue(1)
                    try {
                        praiseCount.setValue((praiseCount.getValue()!!.toInt() + 1).toString())
                    } catch (e: Exception) {
                    }
                } else {
                    praiseState.setValue(0)
                    try {
                        praiseCount.setValue((praiseCount.getValue()!!.toInt() - 1).toString())
                    } catch (e: Exception) {
                    }
                }
                com.hwangjr.rxbus.RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    // 评论点赞
    fun toItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.commentTags(id) }
            if (resp.ok(true)) {
                // The adapter position is posted so an observer can update just that comment row
                // instead of reloading the list.
                setPageIndex(1)
                positionChanged.value = position
                com.hwangjr.rxbus.RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    // 回复评论弹窗
    fun showReplyDialog(status: Int?, id: String?, headimg: String?, content: String?, name: String?) {
        // Replies are offered only to comments whose status is 0.
        if (status == null || status != 0) {
            showToast("评论被删除")
            return
        }
        val pressSendDialog = PressSendDialog(repository.getContext()!!, headimg, content, name)
        com.lxj.xpopup.XPopup.Builder(repository.getContext()!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(pressSendDialog)
                .show()
        // The listener is attached after show(); confirming sends the typed text as a reply to
        // comment id through setSecondContent.
        pressSendDialog.setOnConfirm { setSecondContent(it, id) }
    }

    // 加关注
    fun toFollow() {
        viewModelScope.launch {
            // This is the same switchSet call that toSwitchSet makes, but keyed by datumId with a
            // different type argument.
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(datumId, "4") }
            if (resp.ok()) {
                // A null value counts as not following, so it becomes 1 with the follow toast; 1
                // becomes 0 with the success toast.
                if (followSwitch.value == null || followSwitch.value != 1) {
                    followSwitch.value = 1
                    showFollowToast("订阅成功!")
                } else {
                    followSwitch.value = 0
                    showToastSuccess("取消订阅")
                }
                // followSwitch was assigned just above, so it is non-null here; the detail is
                // updated only if one has loaded.
                detail.getValue()?.follow_switch = followSwitch.value!!
            }
        }
    }

    fun showToastSuccess(str: String?) {
        // Same pattern as showFollowToast: the makeText toast is only cancelled, and a new centred
        // Toast shows the toast_center layout.
        val toast = Toast.makeText(repository.getContext(), str, Toast.LENGTH_SHORT)
        val layout = LayoutInflater.from(repository.getContext())
                .inflate(R.layout.toast_center, null)
        val text = layout.findViewById<TextView>(R.id.toast_text)
        text.text = str
        toast?.cancel()
        val toastStart = Toast(repository.getContext())
        toastStart.setGravity(Gravity.CENTER, 0, 0)
        toastStart.duration = Toast.LENGTH_SHORT
        toastStart.view = layout
        toastStart.show()
    }

    fun getKeyword(): String? {
        return commentText
    }

    fun showCommentDialog(id: String?, position: Int?, userId: String?) {
        // The dialog reports "1" for report; any other string is treated as delete.
        val commentDialog = CommentDialog(repository.getContext()!!, userId)
        com.lxj.xpopup.XPopup.Builder(repository.getContext()!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(commentDialog)
                .show()
        commentDialog.setOnConfirm { str ->
            if (str == "1") { //举报
                // Opens ReportActivity with type "2" and the comment id.
                IntentNavigator.startActivityWithBundle(repository.getContext(), ReportActivity::class.java, BundleBuilder()
                        .addString("type", "2")
                        .addString("id", id)
                        .bundle)
            } else { //删除
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {  ApiClient.service.delComment(id)}
                    if (resp.ok(true)) {
                        // On a successful delete, pageIndex becomes 2 and the row position is
                        // posted for observers. Failures are shown only when showError is set.
                        setPageIndex(2)
                        positionChanged.setValue(position)
                    } else if (showError) showToast(resp.msg)
                }
            }
        }

    }


    fun setPageType(type: Int) {
        // Action buttons are shown only for type 1. refreshData then reloads the comment list
        // using the new pageType.
        pageType = type.toString()
        showActions.value = type == 1
        refreshData()
    }

    fun getPositionChanged() = positionChanged

    fun getReportState() = reportState

    fun getShareUrlLive() = shareUrl

    fun loadShareUrl() {
        //获取分享url
        viewModelScope.launch {
            // Share links are requested with the "datum" kind plus both ids; failures leave
            // shareUrl unchanged.
            val resp = repository.requestWithDialog {  ApiClient.service.getShareUrl("datum", datumId,itemId) }
            if (resp.ok()) shareUrl.value = resp.data
        }
    }

    fun setSelectedId(selectedId: String?) {
        this.selectedId = selectedId
    }

    fun getSelectedId() = selectedId

    fun toSwitchSet() {
        viewModelScope.launch {
            // Keyed by itemId, while toFollow sends datumId.
            val resp = repository.requestWithDialog { ApiClient.service.switchSet(itemId, "9") }
            if (resp.ok(true)) {
                // Null or any value other than 1 becomes 1; 1 becomes 0.
                if (followSetting.value == null || followSetting.value != 1) {
                    followSetting.value = 1
                } else followSetting.value = 0
                // switchState mirrors followSetting after each accepted toggle, so observers of
                // either see the same value.
                switchState.value = followSetting.value
            }
        }
    }

    fun onSwitchClick() {
        toSwitchSet()
    }

    fun getFollowSetting() = followSetting

    fun getPageType() = pageType

    fun getCommentContent() = commentContent

    fun getLoading() = loading

    fun openDataList(){
        // Opens the data list with datumId under the "id" key.
        IntentNavigator.startActivityWithBundle(repository.context, DataListActivity::class.java,
                BundleBuilder().addString("id",datumId).bundle)
    }

}
