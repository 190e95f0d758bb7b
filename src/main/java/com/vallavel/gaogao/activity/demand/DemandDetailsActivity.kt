/*
 * Shows the details of one demand. The demand id comes from a deep-link Uri or from intent extras,
 * and the view model loads that demand. Its detail LiveData fills in the title, the HTML body in a
 * WebView, and a small "related" list built from the demand's link and datum id. The comment list
 * is driven by the base list activity. onListReceive updates the comment count and the empty view.
 * View-model LiveData for comment position and action toggles likes or removes rows. Toolbar,
 * share, comment, phone and customer-service clicks are wired in listeners, and RxBus tags refresh
 * comments or update view-model state. The back key closes open popups first, and when the screen
 * was opened with a splash extra it goes to MainActivity.
 */
package com.vallavel.gaogao.activity.demand

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.appbar.AppBarLayout
import com.vallavel.gaogao.activity.MainActivity
import com.vallavel.gaogao.activity.ReportActivity
import com.vallavel.gaogao.activity.WebActivity
import com.vallavel.gaogao.activity.data.DataListActivity
import com.vallavel.gaogao.activity.data.DatumDetailsActivity
import com.vallavel.gaogao.adapter.DemandDetailsAdapter
import com.vallavel.gaogao.adapter.VideoFileAdapter
import com.vallavel.gaogao.base.BaseListActivity
import com.vallavel.gaogao.databinding.DemandDetailsBinding
import com.vallavel.gaogao.model.User
import com.vallavel.gaogao.model.VideoComtBean
import com.vallavel.gaogao.model.bean.VideoTypeBean
import com.vallavel.gaogao.utils.DoubleTapTouchListener
import com.vallavel.gaogao.utils.GridSpacingItemDecoration
import com.vallavel.gaogao.utils.HtmlUtils
import com.vallavel.gaogao.utils.dialog.PressDialog
import com.vallavel.gaogao.utils.dialog.PushDemandCommentDialog
import com.vallavel.gaogao.utils.dialog2.CallPhonePopup
import com.vallavel.gaogao.utils.dialog2.SharePopup
import com.vallavel.gaogao.viewmodel.DemandDetailsVModel
import com.vallavel.gaogao.callback.ConfirmCallback
import com.hyphenate.chat.ChatClient
import com.hyphenate.helpdesk.callback.Callback
import com.hyphenate.helpdesk.easeui.util.IntentBuilder
import com.lxj.xpopup.core.BasePopupView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.tencent.mmkv.MMKV
import com.torverio.base.base.BaseApplication
import com.torverio.base.net.IResp
import com.torverio.base.net.PageListData
import com.torverio.base.util.BundleBuilder
import com.torverio.base.util.DisplayUtils
import com.torverio.base.util.IntentNavigator
import com.torverio.base.util.PhoneCaller

import com.eazypermissions.coroutinespermission.PermissionManager
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.kotlin.onClick

import kotlinx.coroutines.launch

import kotlin.math.abs

/**
 * 需求详情
 */
class DemandDetailsActivity() : BaseListActivity<DemandDetailsVModel, DemandDetailsAdapter, DemandDetailsBinding>() {
    //左右间隔
    var gridItemDecorator: GridSpacingItemDecoration? = null
    override fun binding() = DemandDetailsBinding.inflate(layoutInflater)

    /**
     * Order matters: WebView settings are applied before any content can load, and the demand id
     * is stored before loadDetail so the request carries it.
     */
    override fun init(bundle: Bundle?) {
        super.init(bundle)
        MMKV.defaultMMKV().putBoolean("noView", true)
        // Pull-to-refresh is turned off, so the comment list is only reloaded through onRefresh,
        // for example from the VIDEO_PUSH_COMMENT bus event.
        binding.refreshLayout.setEnabled(false)

        // A missing or empty stored token means the user is logged out; only with a token are the
        // login flag and head image pushed to the view model.
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()) {
            //未登录
        } else {
            vm.setLogin(true)
            vm.headImg().value = User.get()?.headimg
        }

        //初始化WEB
        initWebContent()
        // A deep-link Uri wins and takes the id from its "id" query parameter. Splash is only read
        // from extras, so a deep link never sets it here.
        intent.data?.let {
            vm.setDemandId(it.getQueryParameter("id"))
        } ?: run {
            vm.setDemandId(intent.extras?.getString("id"))
            vm.setSplash(intent.extras?.getString("splash"))
        }
        vm.loadDetail()
        //监听返回数据
        vm.detail().observe(this) {
            //标题
            binding.titleView.setContent(false, it.title, null)
            binding.titleView.setOnClickListener {
                binding.titleView.toggle()
            }

            // The body is passed through HtmlUtils.formatHtml and loaded with a null base URL; a
            // null content leaves the WebView untouched.
            if (it.content != null) {
                binding.webContent.loadDataWithBaseURL(
                    null,
                    HtmlUtils.formatHtml(it.content),
                    "text/html",
                    "utf-8",
                    null
                )
            }
            // The list is cleared on every detail emission so a reload does not duplicate entries;
            // at most two entries can be added below.
            vm.fileList().clear()

            if (it.link.isNullOrEmpty().not())
                // Type 7 is a link entry whose id field carries the URL itself.
                vm.fileList().add(VideoTypeBean(it.link!!, "", "相关链接", 7, 1))

            if (it.datum_id != 0)
                // Type 3 is a document entry. For example, datum_id 42 with datum_item "0" later
                // opens the data list instead of a single datum.
                vm.fileList().add(VideoTypeBean(it.datum_id.toString(), it.datum_item, "相关资料", 3, 1))

            if (vm.fileList().size == 0) {
                binding.relatedLayout.visibility = View.GONE
            } else {
                binding.relatedLayout.visibility = View.VISIBLE
            }

            val videoAdapter = VideoFileAdapter(vm.fileList().size)
            // The previous grid spacing is removed first so repeated emissions never stack
            // decorations; it is only re-added in the two-item case.
            if (gridItemDecorator != null) binding.relatedList.removeItemDecoration(gridItemDecorator!!)
            //适配
            if (vm.fileList().size == 1) {
                // One entry uses a vertical list, two entries use a 2-column grid with 15dp
                // vertical spacing. With zero entries the old layout manager stays, but the
                // section is hidden.
                binding.relatedList.layoutManager = LinearLayoutManager(this)
            }
            //适配
            if (vm.fileList().size == 2) {
                binding.relatedList.layoutManager = GridLayoutManager(this, 2)
                gridItemDecorator =
                    GridSpacingItemDecoration
                        .Builder(this)
                        .setVerticalSize(DisplayUtils.dp2pxNoContext(15f))
                        .build()
                binding.relatedList.addItemDecoration(gridItemDecorator!!)
            }

            binding.relatedList.adapter = videoAdapter
            videoAdapter.setList(vm.fileList())
            // Clicks dispatch on the entry type set above; unknown types do nothing.
            videoAdapter.setOnItemClickListener { adapter, view, i ->
                val vb = adapter.getItem(i) as VideoTypeBean
                val to_id = vb.id
                val type = vb.type
                when (type) {
                    3 -> { //文档
                        // An empty or "0" item_id opens DataListActivity with type "1"; any other
                        // item_id opens that specific datum.
                        if (vb.item_id.isNullOrEmpty() || vb.item_id == "0") {
                            //列表
                            IntentNavigator.startActivityWithBundle(
                                context(),
                                DataListActivity::class.java,
                                BundleBuilder()
                                    .addString("id", to_id)
                                    .addString("type", "1")
                                    .getBundle()
                            )
                        } else {
                            IntentNavigator.startActivityWithBundle(
                                context(),
                                DatumDetailsActivity::class.java,
                                BundleBuilder()
                                    .addString("id", to_id)
                                    .addString("item_id", vb.item_id)
                                    .getBundle()
                            )
                        }
                    }
                    7 -> { //相关链接
                        // Opens the stored URL in WebActivity with type "2".
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            WebActivity::class.java,
                            BundleBuilder()
                                .addString("url", to_id)
                                .addString("title", "相关链接")
                                .addString("type", "2")
                                .getBundle()
                        )
                    }
                }
            }
        }

        // Fires after requestShare resolves a URL, which opens the share popup.
        vm.shareUrl().observe(this) {
            //分享
            setToShare(it.url)
        }

        //评论点赞
        vm.commentPosition().observe(this) {
            // Action 1 toggles a like on the comment at the emitted position. The count is a
            // string: liking "5" gives "6", liking "" or "0" gives "1", and unliking "6" gives
            // "5".
            if (vm.commentAction() == 1) {
                val comtBean = adapter().getItem(it) as VideoComtBean
                if (comtBean.is_praise == 1) {
                    comtBean.is_praise = 0
                    comtBean.praise_num = (comtBean.praise_num.toInt() - 1).toString()
                } else {
                    comtBean.is_praise = 1
                    if (comtBean.praise_num.isNullOrEmpty() || comtBean.praise_num == "0") {
                        comtBean.praise_num = "1"
                    } else {
                        comtBean.praise_num = (comtBean.praise_num.toInt() + 1).toString()
                    }
                }
                // Only the changed row is redrawn, which keeps the list's scroll position.
                adapter().apply {
                    notifyItemChanged(it)
                }
            } else if (vm.commentAction() == 2) {
                //删除评论
                try {
                    // Action 2 removes the row and lowers the count. For example, "1" becomes "",
                    // which blanks the count. Any exception from the index or the count parse is
                    // caught and ignored.
                    adapter().removeAt(it)
                    val comtNum = vm.commentCount().value!!.toInt() - 1
                    if (comtNum <= 0) {
                        vm.commentCount().value = ""
                    } else {
                        vm.commentCount().value = comtNum.toString()
                    }
                } catch (e: Exception) {

                }
            }
        }

        // Scans the loaded comments for the matching id. return@observe stops at the first match,
        // and no match means no scroll.
        vm.locateCommentId().observe(this) {
            adapter().apply {
                var i = 0
                this.data.forEach { bean: VideoComtBean ->
                    if (bean.id == it) {
                        scrollListTo(i)
                        return@observe
                    }
                    i++
                }
            }
        }
    }

    /**
     * 评论列表滚动到指定位置
     */
    private fun scrollListTo(position: Int) {
        // -1 is treated as "not found". The cast assumes the comment list uses a
        // LinearLayoutManager, and offset 0 puts the item at the top edge.
        if (position != -1) {
            binding.recyclerView.scrollToPosition(position)
            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * 初始化WEB
     */
    fun initWebContent() {
        // Later calls override earlier ones, so zoom support ends enabled while the built-in zoom
        // controls stay hidden.
        val webSetting = binding.webContent.settings
        webSetting.setSupportZoom(false) //设置缩放 false 隐藏放大缩小按钮
        webSetting.builtInZoomControls = false //隐藏缩放按钮
        webSetting.setBuiltInZoomControls(false); //隐藏原生的缩放控件
        webSetting.javaScriptEnabled = true //启用js脚本
        webSetting.setAllowFileAccess(true)
        webSetting.setSupportZoom(true)
        webSetting.setDatabaseEnabled(true);
        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        binding.webContent.setOnLongClickListener { true }
        // On key down, back steps through the WebView's own history first. Returning false lets
        // the activity handle back once history is empty.
        binding.webContent.setOnKeyListener { v, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK && binding.webContent.canGoBack()) {
                    binding.webContent.goBack()
                    return@setOnKeyListener true
                }
            }
            false
        }

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        binding.webContent.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {

            }
        }
    }

    override fun vmClass(): Class<DemandDetailsVModel> = DemandDetailsVModel::class.java

    /**
     * The adapter gets the view model so row actions can report comment position and action back
     * to it.
     */
    override fun initAdapter(): DemandDetailsAdapter = DemandDetailsAdapter(vm)

    override fun title(): String? {
        return null
    }

    override fun isRxbus() = true

    /**
     * Kept so onKeyDown can close these popups before the activity handles back.
     */
    var allPingDialog: BasePopupView? = null
    var putPingDialog: BasePopupView? = null

    override fun listeners() {
        super.listeners()

        // Double-tapping the toolbar fully expands the app bar and hides the go-top button.
        binding.toolbar.setOnTouchListener(DoubleTapTouchListener {
            scrollToTop(true)
            vm.showGoTop().value = false
        })

        //关闭标题
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            vm.showGoTop().value = abs(verticalOffset) != 0
        })
        // The share popup is not opened here; it opens from the shareUrl observer once the view
        // model supplies a URL.
        binding.llShare.onClick {
            vm.requestShare()
            vm.showGoTop().value = false
        }
        //切换到顶部
        binding.imgGoTop.onClick {
            scrollToTop(true)
            vm.showGoTop().value = false
        }

        //发评论
        binding.llPushCommit.onClick {
            // Text confirmed in PressDialog is sent as a new comment through the view model.
            val putDialog = PressDialog(context())
            putPingDialog = XPopup.Builder(context())
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(putDialog)
                .show()
            putDialog.setOnConfirm { s: String ->
                vm.sendComment(s)
            }
        }

        //全部评论
        binding.llPing.onClick {
            // demandId and openSwitch are force-unwrapped, so both must be set before this is
            // tapped.
            val pushDialog = PushDemandCommentDialog(this, vm.demandId()!!, vm.openSwitch().value!!.toString())
            allPingDialog = XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(pushDialog)
                .show()
        }

        binding.butPhone.onClick {
            // The popup shows QR code, phone and email from the loaded detail. Its callback
            // requests CALL_PHONE with code 1000 in a coroutine and dials only when permission is
            // granted and a phone number exists.
            CallPhonePopup.show(context(),vm.detail().value?.solve_qrcode,vm.detail().value?.solve_phone,vm.detail().value?.solve_email,binding.butPhone,object :ConfirmCallback{
                override fun onRestuse(type: String) {
                    this@DemandDetailsActivity.launch {
                        val perm = PermissionManager.requestPermissions(
                            this@DemandDetailsActivity,
                            1000,
                            android.Manifest.permission.CALL_PHONE
                        )
                        if (perm is com.eazypermissions.common.model.PermissionResult.PermissionGranted) {
                            vm.detail().value?.solve_phone?.let {
                                PhoneCaller.instance.callPhone(context(), it)
                            }
                        }
                    }
                }
            })
        }


        binding.butKefu.onClick{
            // Customer service is blocked unless the stored "Enable" flag is true.
            if(MMKV.defaultMMKV().getBoolean("Enable",false))
                toInitKefu()
            else
                toast("您没有同意隐私政策无法进行该操作！")
        }

    }

    /**
     * Requires a stored token. A loading tip is shown, then an existing chat session is reused or
     * a login is attempted with the user's hx credentials; the tip is dismissed on both success
     * and error.
     */
    fun toInitKefu(){
        if (MMKV.defaultMMKV().decodeString("token", "").isNullOrEmpty()){
            toast("请先去登录")
            return
        }
        val dialog = QMUITipDialog.Builder(context())
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("正在联系客服，请稍等…")
            .create()
        dialog.show()
        //环信登入
        if (ChatClient.getInstance().isLoggedInBefore) {
            intoKeFu()
            dialog.dismiss()
        } else {
            ChatClient.getInstance().login(
                User.get()?.hx_username,
                User.get()?.hx_password,
                object : Callback {
                    override fun onSuccess() {
                        intoKeFu()
                        dialog.dismiss()
                    }

                    override fun onError(code: Int, error: String?) {
                        Log.e("-zz-", "code=: $code")
                        Log.e("-zz-", "error=: $error")
                        toast("登入客服失败！")
                        dialog.dismiss()
                    }

                    override fun onProgress(progress: Int, status: String?) {}
                })
        }

    }

    /**
     * The WebView is destroyed before the base teardown runs.
     */
    override fun onDestroy() {
        binding.webContent.destroy()
        super.onDestroy()
    }

    /**
     * A total_count of 0 sets the count to "0", shows the empty view and resets the adapter.
     * Otherwise the count becomes the total as a string.
     */
    override fun onListReceive(res: IResp<*>) {
        super.onListReceive(res)
        binding.recyclerView.visibility = View.VISIBLE
        // Unchecked cast: the list response is assumed to page VideoComtBean items.
        val data = res.data() as PageListData<VideoComtBean>
        if (data.total_count == 0) {
            vm.commentCount().value = "0"
            binding.emptyComment.visibility = View.VISIBLE
            adapter()?.reset()
        } else {
            vm.commentCount().value = data.total_count.toString()
            binding.emptyComment.visibility = View.GONE
        }
    }

    @Subscribe(tags = [Tag("VIDEO_PUSH_COMMENT")])
    fun pushComment(type: String) {
        // A newly posted comment reloads the comment list.
        onRefresh()
    }

    @Subscribe(tags = [Tag("VIDEO_SWITCH_OPEN")])
    fun switchOpen(type: String) {
        // The payload is parsed with toInt, so a non-numeric string throws NumberFormatException.
        vm.openSwitch().value = type.toInt()
    }

    @Subscribe(tags = [Tag("PAY_COMPLETE")])
    fun setPayComplete(type: String) {
        // Records a completed payment by setting the "member" flag in the default MMKV store.
        MMKV.defaultMMKV().putBoolean("member", true)
    }

    @Subscribe(tags = [Tag("SHARE_WX_SUCCESS")])
    fun shareWxSuccess(type: String) {
        vm.shareSuccess()
    }

    /**
     * 分享点击处理
     */
    fun setToShare(url: String) {
        // Null title or description is replaced with "" so the force-unwraps below cannot fail.
        if (vm.shareTitle() == null) vm.setShareTitle("")
        if (vm.shareDesc() == null) vm.setShareDesc("")
        SharePopup.showShareDialog(
            context(), url,
            vm.shareTitle()!!,
            vm.shareDesc()!!,
            8,
            vm.openSwitch().value!!,
            binding.llShare,
            object : ConfirmCallback {
                override fun onRestuse(type: String) {
                    //修改分享
                    if (type == "5") {
                        vm.updateShare()
                    }
                    if (type == "4") {
                        IntentNavigator.startActivityWithBundle(
                            context(),
                            ReportActivity::class.java,
                            BundleBuilder()
                                .addString("type", "16")
                                .addString("id", vm.demandId())
                                .getBundle()
                        )
                    }
                }
            })
    }

    /**
     * true sets the offset to 0, which fully expands the app bar; false sets it to minus the bar's
     * height, which collapses it. Nothing happens unless the behavior is an AppBarLayout.Behavior.
     */
    fun scrollToTop(type: Boolean) {
        val params =
            binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (type) behavior.topAndBottomOffset = 0
            else behavior.topAndBottomOffset =
                -binding.appBar.height
        }
    }


    /**
     * 客服
     */
    fun intoKeFu() {
        // The session uid is used as the service IM number, and both the application instance and
        // the session are force-unwrapped.
        val intent = IntentBuilder(context())
            .setServiceIMNumber(BaseApplication.getInstance()!!.session!!.uid)
            .build()
        startActivity(intent)
    }

    /**
     * Back first closes the all-comments popup, then the comment-input popup, each consuming the
     * key. With a splash value it starts MainActivity in a new task and finishes, then still
     * passes the key to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (allPingDialog != null && allPingDialog!!.isShow) {
                allPingDialog!!.dismiss()
                allPingDialog = null
                return true
            }
            if (putPingDialog != null && putPingDialog!!.isShow) {
                putPingDialog!!.dismiss()
                putPingDialog = null
                return true
            }
            if (vm.splash() != null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
