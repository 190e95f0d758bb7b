/*
 * Holds the state and server calls for a video detail screen. It loads the detail, play
 * credentials and a paged comment list, and sends comments, likes, collects, follow and switch
 * toggles, share requests and watch-time reports through ApiClient, wrapped in repository.request
 * or requestWithDialog. Results go into MutableLiveData fields that the screen observes. Toggle
 * methods read the current LiveData state to pick the request, flip that state only on success,
 * and then post "REFRESH_OWN_OPERATE" on RxBus. Dialogs, toasts and navigation all use
 * repository.context, which must be non-null, and getReadVideo also needs it to be an Activity.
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
import com.vallavel.gaogao.activity.ImgText.ImgTextDetailsActivity
import com.vallavel.gaogao.activity.LookPptActivity
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpDetailsActivity
import com.vallavel.gaogao.activity.supplier.SpListActivity
import com.vallavel.gaogao.model.ShareUrBean
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.VideoCredentialsBean
import com.vallavel.gaogao.model.VideoDetailBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.dialog.CommentDialog
import com.vallavel.gaogao.utils.dialog.PressSendDialog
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
import java.util.concurrent.TimeUnit

class VideoDetailsVModel(application: Application) : BRViewModel<BRRepository>(application) {
    /**
     * Only checked for null: when it is set, getReadVideo starts MainActivity in a new task before
     * finishing the current screen.
     */
    var entryFrom: String? = null
    /**
     * Gates the failure toasts in setSecondContent, getInfo and ReportRequest; setVideoContent
     * shows its failure toast without checking this flag.
     */
    var toastEnabled = false
    var pageIndex = 0
    /**
     * FollowRequest sends this as the id whose follow switch is toggled.
     */
    var itemId: String? = null
    var videoId: String? = null
    var pageCount = 0
    /**
     * Supplies the comment page request: 20 items per page, repository.page as the page number,
     * then keyword, orderBy and typeValue. Because it reads these fields when it runs, a change to
     * them takes effect on the next page request.
     */
    override fun getRequestBlock(): suspend () -> IResp<*> = {
        ApiClient.service.getVideoCommentList(20, repository.page, "1", keyword, orderBy, typeValue)
    }
    // 手机号（中间四位隐藏）
    val phoneLive = MutableLiveData<String?>("")
    val initTipLive = MutableLiveData<String>("加密初始化中 需等待 30s 左右 请耐心等待 该初始化只做一次")
    //get视频详情
    val videoDetailLive = MutableLiveData<VideoDetailBean>()
    //视频数据
    val playVoucherLive = MutableLiveData<VideoCredentialsBean?>()
    val titleLive = MutableLiveData<String>()
    val contentLiveField = MutableLiveData<String>()
    val countLive = MutableLiveData<String>()
    val sharedLive = MutableLiveData<String>()
    val commentCountLive = MutableLiveData<String>()
    val zanCountLive = MutableLiveData<String>()
    val replyLive = MutableLiveData<String>()
    val contentLive = MutableLiveData<String>()
    val followStatusLive = MutableLiveData<Int>()
    val followSwitchLive = MutableLiveData<Int>()
    val switchLive = MutableLiveData<Int>(1)
    val transmitLive = MutableLiveData<Int>()
    /**
     * Serves as the current episode id: episodeShown matches it against video_arr ids, and the
     * collect, like and switch requests send it. The comment list query also passes it.
     */
    var orderBy: String? = "-1"
    var keyword: String? = ""
    /**
     * Only setTypeAndLoad can change it, and that method always pairs the change with freeLive and
     * a refresh.
     */
    var typeValue = "1"
        private set
    /**
     * True while typeValue is "1"; setTypeAndLoad keeps the two in step.
     */
    val freeLive = MutableLiveData(true)
    /**
     * Starts as false, so openPpt can read it with !! unless it is set to null elsewhere.
     */
    val dialogLive = MutableLiveData(false)
    val pptUrlLive = MutableLiveData<String>()
    val topSearchLive = MutableLiveData<Int>()
    /**
     * Read by index: 0 by openPpt, 1 by openComplete, 2 by openDatum and 3 by openSupplier. Those
     * methods throw IndexOutOfBoundsException until the list holds enough entries.
     */
    val typeList = arrayListOf<VideoTypeBean>()
    val loadingLive = MutableLiveData(false)
    /**
     * Set to 1 by toItemZan and 2 by ReportRequest, each time just before positionLive is written.
     * Code reacting to positionLive can therefore tell a like from a removal.
     */
    var refreshFlag = 1
    val shareLive = MutableLiveData(false)
    val positionLive = MutableLiveData<Int?>()
    val shareUrlLive = MutableLiveData<ShareUrBean>()
    var sourceId: String? = ""
    var sourceType: String? = ""

    init {
        var element= User.get()?.phone
        if (element !=null){
            // Only an 11-character number is masked. For example, "12345678901" keeps its first
            // three and last four characters and becomes "123****8901".
            if (element.length==11){
                element = element?.substring(0, 3) + "****" + element!!.substring(7,element.length)
            }
        }
        // Stays null when there is no user or no phone; numbers of any other length are shown as
        // they are.
        phoneLive.value = element
    }

    /**
     * Submits a reply to the comment with this id. On success it shows the server message as a
     * centred toast and reloads the list through refreshData. A failure with code -1 never shows a
     * toast; other failures show one only when toastEnabled is set.
     */
    fun setSecondContent( content :String?, id :String?) {
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                SecondCommentSubmit(id, content)
            }
            if (resp.ok()) {
                showCenterToast(resp.msg)
                refreshData()
            } else if (toastEnabled && resp.code != -1) {
                showToast(resp.msg)
            }
        }
    }

    /**
     * On success it publishes the detail and seeds followStatusLive from detail.follow_switch,
     * which gives toFollow the state it flips.
     */
    fun getInfo(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                VideoDetailFetch()
            }
            if (resp.ok()) {
                videoDetailLive.value=resp.data
                followStatusLive.value=resp.data?.detail?.follow_switch
            }else{
                if (toastEnabled) {
                    showToast(resp.msg)
                }
            }
        }
    }

    /**
     * Fire-and-forget: no dialog is shown and the response is ignored.
     */
    fun setTransmit(){
        viewModelScope.launch {
            repository.request {
                TransmitSubmit()
            }
        }
    }

    fun getMoReadVideo(time: String){
        viewModelScope.launch {
            repository.request {
                MoReadVideoReport(time)
            }.ok()
        }
    }

    /**
     * A null time sends nothing.
     */
    fun getMoStudy(time: Long?){
        if (time == null) return
        // The conversion truncates: 90000 ms gives 1 minute and 59999 ms gives 0. Anything under a
        // minute is reported as 0.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(time)
        viewModelScope.launch {
            repository.request {
                StudyTimeReport(minutes)
            }.ok()
        }
    }

    /**
     * On success it shows a centred toast and refreshes the comment list. On failure it toasts
     * unless the code is -1, whatever toastEnabled says.
     */
    fun setVideoContent(content:String?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                VideoCommentSubmit(content)
            }
            if(resp.ok()){
                showCenterToast(resp.msg)
                refreshData()
            }
            else{
                if(resp.code != -1) showToast(resp.msg)
            }
        }
    }

    // 机型列表
    val phoneModelLive = MutableLiveData<List<String>>()
    /**
     * On failure phoneModelLive keeps its old value and no message is shown.
     */
    fun getPhoneModel(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                BanPhoneModelFetch()
            }
            if(resp.ok()){
                phoneModelLive.value = resp.data
            }
        }
    }

    val collectStatusLive = MutableLiveData<Int>()
    /**
     * Sends status "0" when collectStatusLive is 1, and "1" for anything else, including null. It
     * then flips the state and moves the count held in commentCountLive by one.
     */
    fun toCollect(){
        var status="1"
        if(collectStatusLive.value==1) status="0"
        // Captured before the request so the result is written to the episode that was shown when
        // the tap happened, even if orderBy changes while the request runs.
        val episode = episodeShown()
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ToCollectRequest(status)
            }
            if(resp.ok(true)){
                if(collectStatusLive.value!=1){
                    collectStatusLive.value=1
                    try {
                        // "12" becomes "13". A null or non-numeric value throws, the catch
                        // swallows the exception, and the count stays as it was while the status
                        // still flips.
                        val n = commentCountLive.value!!.toInt() + 1
                        commentCountLive.value=n.toString()
                    }catch (_: Exception){}
                }else{
                    collectStatusLive.value=0
                    try {
                        val n = commentCountLive.value!!.toInt() - 1
                        commentCountLive.value=n.toString()
                    }catch (_: Exception){}
                }
                episode?.is_collect = collectStatusLive.value ?: 0
                // If the count is null, the episode keeps its own collect_num; if both are null,
                // it falls back to an empty string.
                episode?.collect_num = commentCountLive.value ?: episode?.collect_num ?: ""
                RxBus.get().post("REFRESH_OWN_OPERATE", "");
            }
        }
    }

    val zanStatusLive = MutableLiveData<Int>()
    /**
     * Same flow as toCollect, but on zanStatusLive and zanCountLive, and the result is written to
     * the episode's is_praise and praise_num.
     */
    fun toZan(){
        var status="1"
        if(zanStatusLive.value==1) status="0"
        val episode = episodeShown()
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ZanRequest(status)
            }
            if(resp.ok(true)){
                if(zanStatusLive.value!=1){
                    zanStatusLive.value=1
                    try {
                        val n = zanCountLive.value!!.toInt() + 1
                        zanCountLive.value=n.toString()
                    }catch (_: Exception){}
                }else{
                    zanStatusLive.value=0
                    try {
                        val n = zanCountLive.value!!.toInt() - 1
                        zanCountLive.value=n.toString()
                    }catch (_: Exception){}
                }
                episode?.is_praise = zanStatusLive.value ?: 0
                episode?.praise_num = zanCountLive.value ?: episode?.praise_num ?: ""
                RxBus.get().post("REFRESH_OWN_OPERATE", "");
            }
        }
    }

    // 评论回复弹出框
    fun showPressSendDialog(isChoice :Int?,id :String?, headimg:String?,content:String?, nickname :String?){
        // Any value other than 0, including null, is treated as a deleted comment: only a toast is
        // shown and no dialog opens.
        if(isChoice!=0) { showToast("评论被删除"); return }
        val dialog = PressSendDialog(repository.context!!, headimg, content, nickname)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        // The text confirmed in the dialog becomes the reply body for setSecondContent, with the
        // id captured when the dialog was opened.
        dialog.onConfirm = {
            setSecondContent(it, id)
        }
    }

    /**
     * Both branches write to the same playVoucherLive. Free content uses PlayVoucherFetch;
     * otherwise ali_vid goes to MezzanineInfoFetch. A failure leaves the old value and shows
     * nothing.
     */
    fun getPlayVoucher(isFree:Boolean, ali_vid :String?){
        if(isFree){
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    PlayVoucherFetch()
                }
                if(resp.ok()){
                    playVoucherLive.value=resp.data
                }
            }
        }
        else{
            viewModelScope.launch {
                val resp = repository.requestWithDialog {
                    MezzanineInfoFetch(ali_vid)
                }
                if(resp.ok()){
                    playVoucherLive.value=resp.data
                }
            }
        }
    }

    /**
     * A null or 0 status becomes 1 and a status of 1 becomes 0, but only after the server accepts
     * the request.
     */
    fun toFollow(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                FollowRequest()
            }
            if(resp.ok()){
                if(followStatusLive.value!=1){
                    followStatusLive.value=1
                }else{
                    followStatusLive.value=0
                }
                // Mirrors the new state into followSwitchLive so its observers see the same value
                // as followStatusLive.
                followSwitchLive.value = followStatusLive.value
                RxBus.get().post("REFRESH_OWN_OPERATE", "");
            }
        }
    }

    val replyInputLive = MutableLiveData<String>()
    /**
     * Uses the same deleted-comment guard as showPressSendDialog; otherwise the content is
     * published for the reply input to pick up.
     */
    fun applyReplyInput(isChoice :Int?,content :String?){
        if(isChoice!=0) { showToast("评论被删除"); return }
        replyInputLive.value=content
    }

    fun openPpt(){
        val isMember= MMKV.defaultMMKV().getBoolean("member", false)
        // The member flag comes from getUserInfo. A non-member with dialogLive true gets
        // typeList[0].id in pptUrlLive instead of being navigated; everyone else opens
        // LookPptActivity with that id as ppt_url.
        if (dialogLive.value!! && !isMember) pptUrlLive.value = typeList[0].id
        else IntentNavigator.startActivityWithBundle(repository.context,
            LookPptActivity::class.java, BundleBuilder()
                .addString("ppt_url", typeList[0].id).bundle)
    }

    fun openSupplier(){
        // A non-empty item_id other than "0" opens the supplier detail for that item. Otherwise
        // the supplier list opens with the entry's id as supplier_id and type "1".
        if (!typeList[3].item_id.isNullOrEmpty() && typeList[3].item_id != "0"){
            IntentNavigator.startActivityWithBundle(repository.context,
                SpDetailsActivity::class.java, BundleBuilder()
                    .addString("id", typeList[3].item_id).bundle)
        }else{
            IntentNavigator.startActivityWithBundle(repository.context,
                SpListActivity::class.java, BundleBuilder()
                    .addString("supplier_id", typeList[3].id)
                    .addString("type", "1").bundle)
        }
    }

    /**
     * The activity finishes whether the report succeeds or fails, so the result only decides
     * nothing beyond waiting for the call to finish.
     */
    fun getReadVideo(time: String){
        viewModelScope.launch {
            val resp = repository.request {
                ReadVideoReport(time)
            }
            if (resp.ok()){
                // Setting NEW_TASK lets MainActivity start before this activity finishes, so a
                // screen remains to return to.
                if (entryFrom != null) {
                    (repository.context as Activity).apply {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                    (repository.context as Activity).finish()
                    }
                } else {
                    (repository.context as Activity).finish()
                }
            }
            else{
                if (entryFrom != null) {
                    (repository.context as Activity).apply {
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(intent)
                        (repository.context as Activity).finish()
                    }
                } else {
                    (repository.context as Activity).finish()
                }
            }
        }
    }

    /**
     * Same rule as openSupplier, applied to typeList[1]: a usable item_id opens the image-text
     * detail with both ids, and otherwise CompllActivity opens with type "1".
     */
    fun openComplete(){
        if (!typeList[1].item_id.isNullOrEmpty() && typeList[1].item_id != "0"){
            IntentNavigator.startActivityWithBundle(repository.context,
                ImgTextDetailsActivity::class.java, BundleBuilder()
                    .addString("id", typeList[1].id)
                    .addString("item_id", typeList[1].item_id).bundle)
        }else{
            IntentNavigator.startActivityWithBundle(repository.context, CompllActivity::class.java, BundleBuilder().addString("id", typeList[1].id).addString("type", "1").bundle)
        }
    }

    /**
     * Same rule again for typeList[2], choosing between the datum detail and the data list.
     */
    fun openDatum(){
        if (!typeList[2].item_id.isNullOrEmpty() && typeList[2].item_id != "0"){
            IntentNavigator.startActivityWithBundle(repository.context, DatumDetailsActivity::class.java, BundleBuilder().addString("id", typeList[2].id).addString("item_id", typeList[2].item_id).bundle)
        }else{
            IntentNavigator.startActivityWithBundle(repository.context, DataListActivity::class.java, BundleBuilder().addString("id", typeList[2].id).addString("type", "1").bundle)
        }
    }

    /**
     * Likes a single comment, not the episode; the position tells the list which row to update.
     */
    fun toItemZan(id :String?, position : Int?){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ItemZanRequest(id)
            }
            if (resp.ok(true)){
                refreshFlag = 1
                positionLive.value = position
                RxBus.get().post("REFRESH_OWN_OPERATE", "")
            }
        }
    }

    /**
     * Opens the action dialog for a comment. A confirmed value of "1" opens the report screen with
     * type "2"; any other value deletes the comment through ReportRequest.
     */
    fun showCommentDialog(id :String?, position: Int?, userId:String?){
        val dialog = CommentDialog(repository.context!!, userId)
        XPopup.Builder(repository.context!!).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(dialog).show()
        dialog.onConfirm ={
            if(it == "1"){
                IntentNavigator.startActivityWithBundle(repository.context,
                    ReportActivity::class.java, BundleBuilder()
                        .addString("type", "2")
                        .addString("id", id).bundle)
            }else
            viewModelScope.launch {
                ReportRequest(position, id)
            }
        }
    }

    /**
     * On success it publishes the share data for the screen; on failure the old value stays and
     * nothing is shown.
     */
    fun getShareUrl(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                ShareUrlFetch()
            }
            if (resp.ok()){
                shareUrlLive.value = resp.data
            }
        }
    }

    /**
     * switchLive starts at 1, so the first successful call sets it to 0. Every change is copied
     * into transmitLive.
     */
    fun toSwitchSet(){
        viewModelScope.launch {
            val resp = repository.requestWithDialog {
                SwitchSetRequest()
            }
            if(resp.ok(true)){
                if(switchLive.value != 1){
                    switchLive.value=1
                }else{
                    switchLive.value=0
                }
                transmitLive.value = switchLive.value
            }
        }
    }

    fun showCenterToast(msg : String?){
        // 创建一个Toast对象
        val toast = Toast.makeText(repository.context, msg, Toast.LENGTH_SHORT)
        // 加载自定义布局文件
        val toastLayout = LayoutInflater.from(repository.context).inflate(R.layout.toast_center, null)
        // 设置布局文件中的控件内容
        (toastLayout.findViewById<View>(R.id.toast_text) as TextView).text = msg
        // 取消上面创建的Toast
        toast?.cancel()
        // 新建Toast并应用自定义布局
        val centerToast = Toast(repository.context)
        // Only this second Toast is displayed. It shows the inflated custom layout centred on
        // screen, and the one from makeText is cancelled without ever appearing.
        centerToast.apply {
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_SHORT
            view = toastLayout
        }
        // 显示Toast
        centerToast.show()
    }

    /**
     * Fire-and-forget: the response is not checked.
     */
    fun getTopSearch(url_id :String?) {
        viewModelScope.launch {
            repository.request {
                TopSearchAdd(url_id)
            }
        }
    }
  // 获取用户信息并缓存会员状态
    fun getUserInfo() {
        viewModelScope.launch {
            val resp = repository.request {
                UserInfoFetch()
            }
            if (resp.ok()) {
                resp.data()?.let { it.detail.save() }
                // Any non-null user_level counts as membership, and openPpt later reads this flag.
                MMKV.defaultMMKV().putBoolean("member", resp.data?.user_level != null)
            }
        }
    }

    /**
     * Simply runs the same toggle as toSwitchSet.
     */
    fun refreshSwitch() {
        toSwitchSet()
    }
    //Tab内容显示
    val videoShowLive = MutableLiveData(true)
    val gridShowLive = MutableLiveData(false)
    val listShowLive = MutableLiveData(false)
    /**
     * Only id 1 resets grid and list; ids 2 and 3 each turn on just their own flag, and any other
     * id changes nothing.
     */
    fun setTabState(id: Int) {
        if (id == 2) {
            videoShowLive.value = false
            gridShowLive.value = true
        }
        if (id == 3) {
            videoShowLive.value = false
            listShowLive.value = true
        }
        if (id == 1) {
            videoShowLive.value = true
            gridShowLive.value = false
            listShowLive.value = false
        }
    }
    val favLive = MutableLiveData(false)
    val loadedLive =  MutableLiveData(false)

    /**
     * For example, type 2 makes typeValue "2" and sets freeLive to false before refreshData
     * reloads.
     */
    fun setTypeAndLoad(type: Int){
        typeValue = "$type"
        freeLive.value = type == 1
        refreshData()
    }

    /**
     * Sends tag kind "1" with the comment id, whereas ZanRequest sends kind "2" with the episode
     * id.
     */
    private suspend fun ItemZanRequest(id: String?): Resp<Any> {
        return ApiClient.service.videoTags("1", id)
    }

    /**
     * Switch kind "2" applied to itemId; SwitchSetRequest uses kind "7" on orderBy instead.
     */
    private suspend fun FollowRequest(): Resp<Any> {
        return ApiClient.service.switchSet(itemId, "2")
    }

    // On success refreshFlag becomes 2 and positionLive receives the position; on failure a toast
    // shows only when toastEnabled.
    private suspend fun ReportRequest(position: Int?, id: String?) {
        val resp = repository.requestWithDialog {
            reportDeleteRequest(id)
        }
        if (resp.ok(true)) {
            refreshFlag = 2
            positionLive.value = position
        } else if (toastEnabled) showToast(resp.msg)
    }

    /**
     * Passes the comment id with "1" to batchesDel.
     */
    private suspend fun reportDeleteRequest(id: String?): Resp<Any> {
        return ApiClient.service.batchesDel(id, "1")
    }

    /** The episode the bottom bar shows (orderBy): a like or collect is kept in it, so it shows again on coming back to it. */
    private fun episodeShown() = videoDetailLive.value?.detail?.video_arr?.firstOrNull { it.id == orderBy }

    /**
     * Collects or uncollects the episode named by orderBy, depending on the status chosen in
     * toCollect.
     */
    private suspend fun ToCollectRequest(status: String) =
        ApiClient.service.videoCollect(orderBy, status)

    private suspend fun SwitchSetRequest(): Resp<Any> {
        return ApiClient.service.switchSet(orderBy, "7")
    }

    /**
     * Likes the episode named by orderBy under tag kind "2".
     */
    private suspend fun ZanRequest(status: String): Resp<Any> {
        return ApiClient.service.videoTags("2", orderBy)
    }
}
