/*
 * Backs a press detail screen. It loads the detail for `pressId`, pages its comment list, posts
 * comments and replies, and toggles the collect, like and notification switches. It also opens
 * related screens from the four entries of `typeList`. `pressId` is sent by every server call and
 * must be assigned before any of them. State reaches the UI through LiveData. After a successful
 * server call, collect and like counts are adjusted locally as numeric strings rather than
 * reloaded. Comment changes are announced on RxBus, and `itemPositionLive` with `pageNum` tell
 * observers which comment row changed.
 */
package com.vallavel.gaogao.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.vallavel.gaogao.R
import com.vallavel.gaogao.activity.CompllActivity
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.VideoDetailsActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.model.PressDetailBean
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.bean.VideoTypeBean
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

class NewsDetailsVModel(application: Application) : BRViewModel<BRRepository>(application) {
    init {
        // Loading is not started automatically; the comment list is fetched when `refreshData`
        // runs, which `setCommentType`, `sendComment` and `sendSecondComment` call.
        setAutoLoad(false)
    }

    var source: String? = null
    var title: String? = null
    /**
     * Gates failure toasts in `getInfo`, `sendSecondComment` and comment deletion; `sendComment`
     * shows its failure toast without checking this flag.
     */
    var errorToast: Boolean = false
    /**
     * Indexed by position: 0 video, 1 image-text, 2 data, 3 supplier. The open methods throw
     * `IndexOutOfBoundsException` if the list is shorter than the index they read.
     */
    val typeList = ArrayList<VideoTypeBean>()
    val tabIndexLive = MutableLiveData<Int>()
    val enabledLive = MutableLiveData<Boolean>(false)
    val loadingLive = MutableLiveData<Boolean>(false)
    private val phoneLive = MutableLiveData<String>(User.get()?.phone)
    val detailLive = MutableLiveData<PressDetailBean.DetailBean>()
    val switchLive = MutableLiveData<Boolean>(false)
    val collectCountLive = MutableLiveData<String>()
    val zanCountLive = MutableLiveData<String>()
    /**
     * A value of 1 means collected. Any other value, including null before it is first set, is
     * treated as not collected by `toggleCollect`.
     */
    val collectStateLive = MutableLiveData<Int>()
    val zanStateLive = MutableLiveData<Int>()
    val commentCountLive = MutableLiveData<String>()
    /**
     * Starts at 1, so before any toggle the switch counts as on and the dialog offers to turn it
     * off.
     */
    val switchStateLive = MutableLiveData(1)
    var pressId: String? = ""
    /**
     * Kept as a string because it is passed straight into the comment list request;
     * `setCommentType` is the only writer.
     */
    private var commentType: String = "1"
    private val typeFlagLive = MutableLiveData(true)
    private var keyword: String = ""
    /**
     * A marker that goes with `itemPositionLive`: it is set to 2 after a comment is deleted and to
     * 1 after a comment is liked.
     */
    var pageNum = 1
    val itemPositionLive = MutableLiveData<Int>()
    val shareLive = MutableLiveData<ShareUrBean>()
    private var shareCount: String? = ""
    var transmitCount: String? = ""
    val pidLive = MutableLiveData<String>()

    /**
     * Only the `detail` part of the response is published; a null `data` publishes null.
     */
    fun getInfo() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getPressDetail(pressId)
            }
            if (resp.ok()) {
                val bean = resp.data
                detailLive.value = bean?.detail
            } else {
                if (errorToast) showToast(resp.msg)
            }
        }
    }

    fun sendSecondComment(content: String?, id: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().pressSecondComment(
                    id,
                    content
                )
            }
            if (resp.ok()) {
                RxBus.get().post("OPERATE_NEWS_ABILITY", "")
                showCenterToast(resp.msg)
                refreshData()
            } else {
                // Failures with code -1 never toast here, even when `errorToast` is on.
                if (errorToast && resp.code != -1) showToast(resp.msg)
            }
        }
    }

    fun sendComment(content: String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().pressComment(
                    pressId,
                    content
                )
            }
            if (resp.ok()) {
                RxBus.get().post("OPERATE_NEWS_ABILITY", "")
                showCenterToast(resp.msg)
                refreshData()
            } else {
                // Unlike the reply path, this shows the failure toast regardless of `errorToast`,
                // except for code -1.
                if (resp.code != -1) showToast(resp.msg)
            }
        }
    }

    fun showSwitchDialog() {
        val title = "提示"
        // Only state 1 produces the "turn off" prompt; 0 or null produce the "turn on" prompt.
        // Confirming runs `toggleSwitch`.
        val content =
            if (switchStateLive.value == 1) "确定关关闭通知么？" else "确定关开启通知么？"
        XPopup.Builder(repository.context).asConfirm(title, content) { toggleSwitch() }
            .show()
    }

    fun returnToMain() {
        // Throws `ClassCastException` if the repository context is not an Activity.
        val activity = repository.context as (Activity)
        // A non-null `source` starts `MainActivity` in a new task before this screen finishes;
        // otherwise the screen just closes.
        if (source != null) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivity(intent)
        }
        activity.finish()
    }

    fun toggleCollect() {
        // The requested status is computed before the request: state 1 sends "0" (uncollect),
        // anything else sends "1".
        val status = if (collectStateLive.value == 1) "0" else "1"
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().pressCollect(pressId, status)
            }
            if (resp.ok()) {
                // The branch reads the state after the response returns, and the count is adjusted
                // locally, for example "12" becomes "13" on collect and "11" on uncollect.
                if (collectStateLive.value != 1) {
                    showFollowToast("收藏成功！")
                    collectStateLive.value = 1
                    // If the count is null (the `!!` throws) or not numeric, the exception is
                    // swallowed and the count stays as it was while the state still flips.
                    try {
                        collectCountLive.value =
                            (Integer.parseInt(collectCountLive.value!!) + 1).toString()
                    } catch (e: Exception) {

                    }

                } else {
                    showCenterToast("取消收藏！")
                    collectStateLive.value = 0
                    try {
                        collectCountLive.value =
                            (Integer.parseInt(collectCountLive.value!!) - 1).toString()
                    } catch (e: Exception) {

                    }
                }
                RxBus.get().post("OPERATE_NEWS_ABILITY", "")
            }
        }
    }

    /**
     * Inflates `toast_follow` with the star icon and shows it as a centred custom-view Toast.
     */
    fun showFollowToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        val view: View =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val imgView = view.findViewById<ImageView>(R.id.toast_image)
        val textView = view.findViewById<TextView>(R.id.toast_text)
        imgView.setImageResource(R.drawable.gy_start_white)
        textView.text = message
        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }


    /**
     * The video screen gets both the entry `id` and its `item_id` (as "url_id"), with no empty
     * check, unlike the other open methods.
     */
    fun openVideoDetails() {
        val id = typeList[0].id
        IntentNavigator.startActivityWithBundle(
            repository.context,
            VideoDetailsActivity::class.java,
            BundleBuilder().addString("id", id).addString("url_id", typeList[0].item_id).getBundle()
        )
    }

    fun openImgText() {
        val id = typeList[1].id
        // An `item_id` that is null, empty or "0" opens the list screen with type "1"; any other
        // value opens the single-item details screen.
        if (typeList[1].item_id.isNullOrEmpty() || typeList[1].item_id == "0") {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                CompllActivity::class.java,
                BundleBuilder().addString("id", id).addString("type", "1").getBundle()
            )
        } else {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                ImgTextDetailsActivity::class.java,
                BundleBuilder().addString("id", id).addString("item_id", typeList[1].item_id)
                    .getBundle()
            )
        }
    }

    fun openData() {
        val id = typeList[2].id
        if (typeList[2].item_id.isNullOrEmpty() || typeList[2].item_id == "0") {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                DataListActivity::class.java,
                BundleBuilder().addString("id", id).addString("type", "1").getBundle()
            )
        } else {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                DatumDetailsActivity::class.java,
                BundleBuilder().addString("id", id).addString("item_id", typeList[2].item_id)
                    .getBundle()
            )
        }
    }

    fun openSupplier() {
        val id = typeList[3].id
        // The list screen receives the entry id under "supplier_id". The details screen instead
        // receives `item_id` under "id".
        if (typeList[3].item_id.isNullOrEmpty() || typeList[3].item_id == "0") {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                SpListActivity::class.java,
                BundleBuilder().addString("supplier_id", id).addString("type", "1").getBundle()
            )
        } else {
            IntentNavigator.startActivityWithBundle(
                repository.context,
                SpDetailsActivity::class.java,
                BundleBuilder().addString("id", typeList[3].item_id).getBundle()
            )
        }
    }

    /**
     * Each comment page requests 20 rows at `repository.page`, filtered by the current
     * `commentType`.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.getService().getPressCommentList(
            20,
            repository.page,
            pressId,
            commentType
        )
    }

    /**
     * The like endpoint receives only `pressId`, with no target state. The local state flips from
     * whatever `zanStateLive` holds when the response arrives, for example 1 becomes 0 and count
     * "5" becomes "4".
     */
    fun toZan() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().PressTags(pressId)
            }
            if (resp.ok()) {
                if (zanStateLive.value != 1) {
                    showZanToast("点赞成功！")
                    zanStateLive.value = 1
                    try {
                        zanCountLive.value = (Integer.parseInt(zanCountLive.value!!) + 1).toString()
                    } catch (e: Exception) {
                    }
                } else {
                    showCenterToast("取消点赞！")
                    zanStateLive.value = 0
                    try {
                        zanCountLive.value = (Integer.parseInt(zanCountLive.value!!) - 1).toString()
                    } catch (e: Exception) {

                    }
                }
                RxBus.get().post("OPERATE_NEWS_ABILITY", "")
            }
        }
    }


    /**
     * Same construction as `showFollowToast`, but with the like icon.
     */
    fun showZanToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        val view: View =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_follow, null)
        val imgView = view.findViewById<ImageView>(R.id.toast_image)
        val textView = view.findViewById<TextView>(R.id.toast_text)
        imgView.setImageResource(R.drawable.gy_zan_white)
        textView.text = message
        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }

    /**
     * Uses the `toast_center` layout, which has text only and no icon.
     */
    fun showCenterToast(message: String?) {
        val toast = Toast.makeText(repository.context, message, Toast.LENGTH_SHORT)
        val view: View =
            LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        val textView = view.findViewById<TextView>(R.id.toast_text)

        textView.text = message
        toast?.cancel()
        val centerToast = Toast(repository.context)
        centerToast.setGravity(Gravity.CENTER, 0, 0)
        centerToast.setDuration(Toast.LENGTH_SHORT)
        centerToast.setView(view)
        centerToast.show()
    }

    /**
     * An `enable` of 0 means the comment can be replied to. Null or any other value shows the
     * deleted-comment toast instead of opening the dialog.
     */
    fun openReplyDialog(enable: Int?, id: String?, headimg: String?, content: String?, name: String) {
        if (enable != null && enable == 0) {
            val dialog = PressSendDialog(
                repository.context!!,
                headimg,
                content,
                name
            )
            XPopup.Builder(repository.context!!)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show()
            // The listener is attached after `show()`; the confirmed text is sent as a reply under
            // the comment `id`.
            dialog.setOnConfirm {
                sendSecondComment(it, id)
            }
        } else {
            showToast("评论被删除")
        }
    }

    fun showCommentOptions(
        id: String?,
        position: Int?,
        content: String?
    ) {
        val dialog = CommentDialog(
            repository.context!!, content
        )
        XPopup.Builder(repository.context!!)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
        dialog.setOnConfirm {
            // The dialog reports "1" for report, which opens `ReportActivity` with type "9". Any
            // other result deletes the comment.
            if (it == "1") {
                IntentNavigator.startActivityWithBundle(
                    repository.context,
                    ReportActivity::class.java,
                    BundleBuilder().addString("type", "9").addString("id", id).getBundle()
                )
            } else {
                viewModelScope.launch {
                    val resp = repository.requestWithDialog {
                        ApiClient.getService().pressDelComment(id)
                    }
                    if (resp.ok(true)) {
                        RxBus.get().post("OPERATE_NEWS_ABILITY", "")
                        // After deletion, `pageNum` 2 together with the position tells the
                        // observer which row to update.
                        pageNum = 2
                        itemPositionLive.value = position
                    } else if (errorToast) {
                        showToast(resp.msg)
                    }
                }
            }
        }
    }













    fun getTypeFlagLive(): MutableLiveData<Boolean> = typeFlagLive

    fun getCommentType(): String = commentType

    /**
     * For example, type 2 stores "2", sets the flag false and reloads the comment list with the
     * new filter.
     */
    fun setCommentType(type: Int) {
        commentType = type.toString()
        typeFlagLive.value = type == 1
        refreshData()
    }






    /**
     * Requests a share link of kind "press" for this item; on success the bean is published for
     * the UI to share.
     */
    fun shareUrl() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().getShareUrl("press", pressId, null)
            }
            if (resp.ok()) shareLive.value = resp.data
        }
    }


    fun getShareCount(): String? = shareCount

    fun setShareCount(count: String?) {
        this.shareCount = count
    }




    /**
     * Calls the read endpoint for `pressId`; the response is not inspected.
     */
    fun getRedNumber() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().pressRead(pressId)
            }
        }
    }



    /**
     * Uses `request` instead of `requestWithDialog`, and the result is not inspected.
     */
    fun transmit() {
        viewModelScope.launch {
            val resp = repository.request {
                ApiClient.getService().pressTransmit(pressId)
            }
        }
    }


    fun toItemZan(id: String?, position: Int?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().pressCommentTags(id)
            }
            if (resp.ok(true)) {
                // `pageNum` is reset to 1, unlike the 2 used after deletion. "REFRESH_OWN_OPERATE"
                // is posted rather than "OPERATE_NEWS_ABILITY".
                pageNum = 1
                itemPositionLive.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * Sends `pressId` with type "9" and no target state. The local state flips only after the
     * server succeeds: 1 becomes 0, and 0 or null becomes 1.
     */
    fun toggleSwitch() {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ApiClient.getService().switchSet(pressId, "9")
            }
            if (resp.ok(true)) {
                if (switchStateLive.value != 1) {
                    switchStateLive.value = 1
                } else {
                    switchStateLive.value = 0
                }
                // Copies the new state into the loaded detail bean, if there is one; the value was
                // assigned just above, so `!!` does not fail.
                detailLive.value?.switch_open = switchStateLive.value!!
            }
        }
    }

    /**
     * Uses the same `enable == 0` rule as `openReplyDialog`. It publishes the parent id for the
     * observer instead of opening a dialog.
     */
    fun selectPid(enable: Int?, pid: String) {
        if (enable != null && enable == 0) {
            pidLive.value = pid
        } else {
            showToast("评论被删除")
        }
    }

}
