/*
 * Backs an article detail screen: it holds the article's display values as LiveData, loads the
 * detail through ApiClient, and sends the user's actions on the article and its comments as
 * requests (like, collect, follow, switch, reply, report, delete, share). Each action runs in
 * viewModelScope and changes local state only after the response reports success, flipping the
 * matching 0/1 state and adjusting the shown count in place rather than reloading. The comment
 * list is fetched by the base class through getRequestBlock, which reads contentId, replyId and
 * commentOrder each time it runs, so those fields must be set before refreshData is called.
 * Dialogs, toasts and navigation all go through repository.context, which must be non-null and,
 * for the exit and result paths, an Activity.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.model.ArticalDetailBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
import com.vallavel.gaogao.utils.net.ApiClient
import com.hwangjr.rxbus.RxBus
import com.lxj.xpopup.XPopup
import com.torverio.base.base.BRRepository
import com.torverio.base.base.BRViewModel
import com.torverio.base.net.IResp
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.IntentNavigator
import kotlinx.coroutines.launch

class ImgTextDetailsVModel(application: Application) :
    BRViewModel<BRRepository>(application) {

    /**
     * Gates the failure toasts in comment delete, both detail loads and reply posting; while it
     * stays false those failures pass silently.
     */
    var showError: Boolean = false
    var detailId: String? = null// 图文详情id
    var page: Int = 0
    /**
     * Only tested for null in exitToMain; its value is never read.
     */
    var source: String? = null

    val phoneLive = MutableLiveData<String?>(User.get()?.phone)
    val loading = MutableLiveData(false)
    /**
     * loadInfo and loadInfoAgain fill only this and followState; title, counts and the other
     * states are not derived from the detail anywhere in this class.
     */
    val detail = MutableLiveData<ArticalDetailBean.DetailBean>()
    val contentText = MutableLiveData<String>()
    val title = MutableLiveData<String>()// 标题
    val authorName = MutableLiveData<String>()// 昵称
    val appLogo = MutableLiveData<String>()
    val publishTime = MutableLiveData<String>()
    val viewCount = MutableLiveData<String>()// 浏览多少次
    /**
     * Counts are kept as text and parsed as Int when toggled; a null or non-numeric value makes
     * the parse fail silently, so the count stays unchanged while the state still flips.
     */
    val collectCount = MutableLiveData<String>()// 收藏数
    val zanCount = MutableLiveData<String>()// 点赞数
    /**
     * Toggles compare against 1 only, so 0, null or any other value counts as not set and the next
     * successful toggle sets 1.
     */
    val collectState = MutableLiveData<Int>()// 收藏状态
    val zanState = MutableLiveData<Int>()// 点赞状态
    val commentCount = MutableLiveData<String>()// 评论数
    val shareCount = MutableLiveData<String>()// 分享多少次
    val tags = arrayListOf<VideoTypeBean>()// 标签
    val followState = MutableLiveData<Int>()// 关注状态
    val switchState = MutableLiveData(1)// 开关状态，1或0
    /**
     * Empty until the first successful toggleSwitchSet, which copies the new switchState into it.
     */
    val switchValue = MutableLiveData<Int>()// 开关值

    /**
     * Used by switch, like, collect, share, transmit and the comment list and post requests, while
     * detailId drives loading, follow and the complete screen.
     */
    var contentId: String? = ""// 文章id
    var replyId: String? = "-1"
    /**
     * Holds the orderId from applyCommentOrder as text; the default "1" matches commentAscending
     * starting as true.
     */
    var commentOrder: String? = "1"// 评论排序
    val commentAscending = MutableLiveData(true)
    var itemKey: String? = ""
    var extraKey: String? = ""

    /**
     * Must be assigned before positionData, because setting positionData notifies active observers
     * at once and they read this to tell a like from a delete.
     */
    var commentStatus = 1// 1为点赞成功，2为删除成功
    val positionData = MutableLiveData<Int>() // 被操作评论的位置

    init {
        pageable = false
    }

    val shareUrl = MutableLiveData<ShareUrBean>()// 分享链接
    var shareTitle: String? = ""// 系统分享标题
    var shareLink: String? = ""// 系统分享链接
    val commentText = MutableLiveData<String?>() // 评论内容

    /**
     * 评论点赞
     */
    fun zanComment(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.commentArticleTags(id) }
            // Failures are dropped without a toast; on success the empty-payload
            // REFRESH_OWN_OPERATE event lets RxBus subscribers refresh.
            if (resp.ok(true)) {
                commentStatus = 1
                positionData.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * 评论操作弹窗：举报或删除
     */
    fun showCommentOptions(id: String?, position: Int?, userId: String?) {
        // The confirm handler is attached after show, so it is in place only for choices made
        // after the popup opens.
        val delAndReportDialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(delAndReportDialog)
            .show()

        delAndReportDialog.setOnConfirm {
            // Exactly "1" opens the report screen with the comment id; any other confirm value
            // deletes the comment.
            if (it == "1") {//举报
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ReportActivity::class.java,
                    BundleBuilder()
                        .addString("type", "8")
                        .addString("id", id)
                        .bundle
                )
            } else {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.service.articleBatchesDel(id)
                    }
                    if (resp.ok(true)) {
                        commentStatus = 2
                        positionData.value = position
                    } else {
                        if (showError) {
                            showToast(resp.msg)
                        }
                    }
                }
            }
        }
    }

    fun loadInfo() {
        viewModelScope.launch {
            // Same request and response handling as loadInfoAgain; only the repository wrapper
            // differs. A null data leaves both detail and followState null.
            val resp =
                repository.requestWithPlaceholder { ApiClient.service.getArticleDetail(detailId, "1") }

            if (resp.ok()) {
                val data = resp.data
                detail.value = data?.detail
                followState.value = data?.detail?.follow_switch
            } else {

                if (showError) {

                    showToast(resp.msg)
                }
            }

        }
    }

    fun loadInfoAgain() {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog { ApiClient.service.getArticleDetail(detailId, "1") }

            if (resp.ok()) {
                val data = resp.data
                detail.value = data?.detail
                followState.value = data?.detail?.follow_switch
            } else {

                if (showError) {

                    showToast(resp.msg)
                }

            }
        }
    }

    /**
     * The switch state flips only when the server accepts the request, never optimistically here.
     */
    fun onSwitchSetClicked() {

        toggleSwitchSet()
    }

    /**
     * 二级回复点击事件
     * type 不为0时提示评论被删除
     */
    fun showPressSendDialog(
        type: Int?,
        id: String?,
        headimg: String?,
        content: String?,
        name: String?
    ) {
        // Only type 0 is a live comment; null or any other value shows the deleted notice and no
        // dialog opens.
        if (type != 0) {
            showToast("评论被删除")

            return
        }
        val ignoreDelDialog = PressSendDialog(
            repository.context!!,
            headimg,
            content,
            name
        )
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(ignoreDelDialog)
            .show()

        // The text confirmed in the dialog becomes the reply content, sent under the comment id
        // captured here.
        ignoreDelDialog.setOnConfirm {
            postSecondContent(it, id)
        }

    }

    /**
     * 获取条目信息
     */
    fun loadItemInfo(itemId: String) {
        viewModelScope.launch {
            val resp =
                repository.request { ApiClient.service.getArticleItemInfo(itemId, "APP") }

        }
    }

    /**
     * 获取系统分享链接
     */
    fun loadShareUrl() {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog {
                    ApiClient.service.getShareUrl(
                        "article",
                        replyId,
                        contentId
                    )
                }
            // On failure shareUrl keeps its previous value, so observers see no change.
            if (resp.ok()) {
                shareUrl.value = resp.data
            }
        }
    }

    /**
     * 切换开关状态，1或0
     */
    fun toggleSwitchSet() {
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog {
                    ApiClient.service.switchSet(
                        contentId,
                        "8"
                    )
                }
            if (resp.ok(true)) {
                // For example switchState 1 becomes 0 and switchValue 0; 0 or null becomes 1.
                if (switchState.value == 1) {
                    switchState.value = 0
                } else {
                    switchState.value = 1
                }
                switchValue.value = switchState.value
            }
        }
    }

    /**
     * 设置点赞和取消点赞
     */
    fun toggleZan() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog { ApiClient.service.articleTags(contentId) }
            if (resp.ok(true)) {
                // Example: zanState 1 with zanCount "12" becomes 0 and "11"; zanState 0 or null
                // with "12" becomes 1 and "13".
                if (zanState.value == 1) {
                    zanState.value = 0
                    try {
                        zanCount.value = (zanCount.value?.toInt()!! - 1).toString()
                    } catch (e: Exception) {
                    }
                } else {
                    zanState.value = 1
                    try {
                        zanCount.value = (zanCount.value?.toInt()!! + 1).toString()
                    } catch (e: Exception) {
                    }
                }
                // Posted for both like and unlike so other screens can refresh the user's own
                // operations.
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    fun toggleCollect() {
        collectState.value?.toInt()
        viewModelScope.launch {
            val resp =
                repository.requestWithDialog { ApiClient.service.articleCollect(replyId, contentId) }
            if (resp.ok(true)) {
                // Same flip-and-adjust pattern as toggleZan, but the request also carries replyId.
                if (collectState.value == 1) {
                    collectState.value = 0
                    try {
                        collectCount.value = (collectCount.value?.toInt()!! - 1).toString()
                    } catch (e: Exception) {
                    }
                } else {
                    collectState.value = 1
                    try {
                        collectCount.value = (collectCount.value?.toInt()!! + 1).toString()
                    } catch (e: Exception) {
                    }
                }
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    fun exitToMain() {
        // A context that is not an Activity throws ClassCastException here.
        val appCompatActivity = repository.context as Activity
        // With a source set, MainActivity is started in a new task before this screen finishes;
        // without one the screen just finishes and returns to whatever is beneath it.
        if (source != null) {
            val intent = Intent(appCompatActivity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appCompatActivity.startActivity(intent)
        }
        appCompatActivity.finish()
    }

    /**
     * 设置关注和取消关注
     */
    fun toggleFollow() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                // Follow uses detailId, unlike the switch toggle, and each direction shows its own
                // centered toast.
                ApiClient.service.switchSet(
                    detailId,
                    "3"
                )
            }
            if (resp.ok()) {
                if (followState.value == 1) {
                    followState.value = 0
                    showCenterToast("取消订阅")
                } else {
                    followState.value = 1
                    showFollowToast("订阅成功!")
                }
            }
        }
    }

    fun openCompleteActivity() {
        // The result is delivered to the Activity's onActivityResult under this request code, not
        // to this view model.
        IntentNavigator.startActivityForResultWithBundle(
            repository.context as Activity,
            CompllActivity::class.java,
            BundleBuilder().addString("id", detailId).bundle,
            10086
        )
    }

    /**
     * Page size is fixed at 20 and the page comes from repository.page; because the lambda reads
     * the fields when invoked, a new commentOrder from applyCommentOrder takes effect on the
     * refresh it triggers.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getArticleCommentList(
            20,
            repository.page,
            replyId,
            contentId,
            commentOrder
        )
    }

    /**
     * 页面中间提示文字
     */
    fun showCenterToast(text: String?) {
        // Inflates toast_center, puts the text into its toast_text view and shows that view in a
        // new Toast centered on screen.
        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        val view = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val textView = view.findViewById<View>(R.id.toast_text) as TextView
        textView.setText(text)
        if (toast != null) {
            toast.cancel()
        }
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }

    /**
     * 页面中间提示文字
     */
    fun showFollowToast(text: String?) {
        val toast = Toast.makeText(repository.context, text, Toast.LENGTH_SHORT)
        // Same as showCenterToast but with the toast_follow layout, used for the subscribe success
        // message.
        val view = LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val textView = view.findViewById<View>(R.id.toast_text) as TextView
        textView.setText(text)
        if (toast != null) {
            toast.cancel()
        }
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }

    /**
     * 发二级评论
     */
    fun postSecondContent(it: String?, commentId: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.articleSecondCommend(commentId, it)
            }
            // On success the server message is shown centered and refreshData reloads the comment
            // list so the new reply appears; failures toast only when showError is on and the code
            // is not -1.
            if (resp.ok()) {
                showCenterToast(resp.msg)
                refreshData()
            } else {
                if (showError && resp.code != -1) {

                    showToast(resp.msg)
                }
            }
        }
    }

    /**
     * 图文评论
     */
    fun postVideoContent(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.service.articleComment(replyId, contentId, content)
            }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                refreshData()
            } else {
                // Unlike reply posting, this failure toast ignores showError and is skipped only
                // for code -1.
                if (resp.code != -1) {

                    showToast(resp.msg)
                }
            }
        }
    }

    /**
     * 文章转载记录
     */
    fun postTransmit() {
        viewModelScope.launch {
            val resp = repository.request { ApiClient.service.articleTransmit(contentId) }
        }
    }


    /**
     * 设置评论的提交内容
     */
    fun updateCommentText(type: Int?, text: String?) {
        // Same live-comment check as showPressSendDialog; commentText changes only for type 0.
        if (type != 0) {
            showToast("评论被删除")

            return
        }
        commentText.value = text
    }

    /**
     * 设置评论的排序
     */
    fun applyCommentOrder(orderId: Int) {
        commentOrder = orderId.toString()
        // For example orderId 1 gives commentOrder "1" and ascending true; 2 gives "2" and false.
        // refreshData then reloads through getRequestBlock with the new order.
        commentAscending.value = orderId == 1
        refreshData()
    }


}
